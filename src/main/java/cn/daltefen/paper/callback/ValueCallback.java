package cn.daltefen.paper.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// An observer that only wants the values (AdHolder); a failure or the end is dropped.
public interface ValueCallback<T> extends Observer<T> {

    void onReceiveValue(T value);

    @Override
    default void onSubscribe(Disposable d) {
    }

    @Override
    default void onNext(T t) {
        onReceiveValue(t);
    }

    @Override
    default void onError(Throwable e) {
    }

    @Override
    default void onComplete() {
    }
}
