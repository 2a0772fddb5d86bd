/*
 * Presenters report request state through these calls. The shop screens also end a pending
 * load-more in showError.
 */
package com.dalrotia.client.net;

import com.dalrotia.client.http.exception.ApiException;

/**
 * What a presenter may ask of its screen: a request started, failed with the server's message, or
 * brought content.
 */
public interface IView {

    void showLoading();

    void showError(ApiException e);

    void showContent();
}
