package cn.daltefen.paper.callback;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// A request's result for the live and subject holders (LiveMoreViewHolder, SubjectExpandMoreViewHolder):
// onSuccess with the body, or onError telling whether the network failed.
public abstract class ResponseCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e, e instanceof IOException);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T result);

    public abstract void onError(Throwable throwable, boolean networkError);
}
