/*
 * Adapts an RxJava Observer so that subclasses only implement onSuccess and onFailure. Each
 * emitted item is passed to onSuccess, and any error is logged with a timeout message and reported
 * as code 4097.
 */
package com.obrelor.old.router.retrofit;

import com.obrelor.router.network.net.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.i("RequestTimeout","BaseObserver request timeout");
        onFailure(4097);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(int code);
}
