/*
 * Base for presenters. BaseActivity and BaseFragment build one through create, attach their IView,
 * and detach it when their view goes. Subclasses register each subscription with addDisposable so
 * detachView can dispose all of them at once. They report back through showError and showContent,
 * which do nothing while no view is attached.
 */
package com.dalrotia.client.base;

import com.dalrotia.client.http.exception.ApiException;
import com.dalrotia.client.net.ApiClient;
import com.dalrotia.client.net.ApiService;
import com.dalrotia.client.net.IView;

import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the requests in flight; both are dropped when the view goes.
 */
public abstract class BasePresenter<V extends IView> {

    protected V mView;

    /**
     * Read when the presenter is constructed, so ApiClient must already be initialized, which App
     * does in onCreate.
     */
    protected ApiService apiService = ApiClient.getApiService();

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    static BasePresenter<?> create(Type type) {
        // A type variable or a class that is not a presenter gives null instead of an exception. A
        // presenter class needs a no-argument constructor, or creating the screen throws.
        if (!(type instanceof Class) || !BasePresenter.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        try {
            return (BasePresenter<?>) ((Class<?>) type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    void attachView(IView view) {
        mView = (V) view;
    }

    void detachView() {
        mView = null;
        // clear disposes every tracked request but leaves the container usable, so the presenter
        // can be attached again and track new requests.
        mDisposables.clear();
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    protected void showError(ApiException e) {
        if (mView != null) {
            mView.showError(e);
        }
    }

    protected void showContent() {
        if (mView != null) {
            mView.showContent();
        }
    }
}
