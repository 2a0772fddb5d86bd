/*
 * Gives presenters one thread switch to compose into each request.
 */
package com.dalrotia.client.http.transformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the IO scheduler and delivers its result on the main thread.
 */
public class RxScheduler {

    /**
     * Compose it before subscribe. Each call makes a new transformer, and the transformer holds no
     * state.
     */
    public static <T> ObservableTransformer<T, T> sync() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
