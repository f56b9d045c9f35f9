/*
 * Observer for raw Retrofit responses: onNext casts each item to Response, so T is expected to be
 * a Response type. Only HTTP 200 counts as success. handleSubscribe and the success and error
 * callbacks are posted to the main thread, each outcome followed by onFinish. Unlike the BaseInfo
 * observers, errors are not passed to LoginRetryManager.
 */
package cn.daltefen.paper.data.observer;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Response;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MainThreadObserver<T> implements Observer<T> {
    private Handler handler;

    public MainThreadObserver() {
        handler = new Handler(Looper.getMainLooper());
    }

    protected abstract void handleSubscribe(Disposable disposable);

    private void dispatchSubscribe(Disposable disposable) {
        handleSubscribe(disposable);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        handler.post(() -> dispatchSubscribe(disposable));
    }

    private void dispatchNext(Object data) {
        onSuccess((T) data);
        onFinish();
    }

    @Override
    public final void onNext(T t) {
        Response response = (Response) t;
        // 仅在响应码为200时视为成功
        if (response != null && response.code() == 200) {
            handler.post(() -> dispatchNext(t));
        } else {
            onError(new ServerException("", ""));
        }
    }

    private void dispatchError(Throwable throwable, boolean isServerError) {
        onNetError(throwable, isServerError);
        onFinish();
    }

    @Override
    public final void onError(Throwable e) {
        // The non-200 case above arrives as a ServerException, so it is not logged.
        boolean isServerError = e instanceof ServerException;
        if (!isServerError) {
            LogUtils.e(String.format("NetObserver onError, %s", e.getMessage()));
        }
        handler.post(() -> dispatchError(e, isServerError));
    }

    @Override
    public final void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected void onFinish() {
    }

    protected abstract void onNetError(Throwable e, boolean isServerError);
}
