/*
 * Adapts an RxJava Observer to three hooks: subscription, each item as a success, and an error
 * tagged with a network flag. The routing methods are final, so subclasses only fill in the
 * abstract hooks, and completion does nothing unless overridden.
 */
package cn.daltefen.paper.observer;

import java.io.IOException;

import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// A request's result for SubjectBigColumnViewHolder: subscribed, success, failure (whether the network failed).
public abstract class ApiObserver<T> implements Observer<T> {

    @Override
    public final void onSubscribe(Disposable d) {
        onSubscribed(d);
    }

    @Override
    public final void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        // An IOException counts as a network failure, and so does an ApiException that reports
        // itself as one; any other error passes false.
        boolean network = e instanceof IOException
                || (e instanceof ApiException && ((ApiException) e).isNetworkError());
        onFailure(e, network);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSubscribed(Disposable d);

    protected abstract void onSuccess(T body);

    protected abstract void onFailure(Throwable e, boolean isNetworkError);
}
