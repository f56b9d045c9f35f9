package cn.daltefen.paper.data.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that hands each step of its stream to its subclass: the subscription, every value, and the error that
 * ends the stream (always its final step). The live channel's main window (LiveViewHolder) polls its bullet comments
 * with it.
 */
public abstract class StepObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        doSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doNext(t);
    }

    @Override
    public void onError(Throwable e) {
        doError(e, true);
    }

    @Override
    public void onComplete() {
    }

    public abstract void doSubscribe(Disposable d);

    public abstract void doNext(T t);

    public abstract void doError(Throwable throwable, boolean aFinally);
}
