/*
 * Bridges a request's Observable to three screen-side callbacks. Presenters subclass it
 * anonymously and subscribe it after RxScheduler.sync().
 */
package com.dalrotia.client.net;

import com.dalrotia.client.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the value goes to onSuccess, any failure to onError as an
 * ApiException, and finished tells whether the request completed.
 */
public abstract class ApiCallBack<T> implements Observer<T> {

    /**
     * The Disposable is not kept here; presenters register it through doOnSubscribe instead.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handle(e));
        // finished always comes after the error callback. finished(true) comes only from
        // onComplete.
        finished(false);
    }

    @Override
    public void onComplete() {
        finished(true);
    }

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);

    public abstract void finished(boolean isFinished);
}
