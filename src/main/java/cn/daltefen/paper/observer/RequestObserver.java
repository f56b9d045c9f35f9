/*
 * Routes an RxJava Observer's subscribe, item and error events to three abstract hooks through
 * final methods. Completion stays empty but can be overridden.
 */
package cn.daltefen.paper.observer;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// A request's result for LiveUnSubscribeItemView: subscribe, success and error (whether the network failed).
public abstract class RequestObserver<T> implements Observer<T> {

    @Override
    public final void onSubscribe(Disposable disposable) {
        onRequestSubscribe(disposable);
    }

    @Override
    public final void onNext(T t) {
        onRequestSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        // Only an IOException counts as a network failure here, so an error of any other type
        // passes false even when it wraps a network problem.
        onRequestError(e, e instanceof IOException);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onRequestSubscribe(Disposable disposable);

    protected abstract void onRequestSuccess(T t);

    protected abstract void onRequestError(Throwable throwable, boolean isNetwork);
}
