/*
 * Main-thread observer for BaseInfo responses whose success code is "12". Any other code becomes a
 * ServerException sent through onError. Subscription, success and error callbacks are all posted
 * to the main looper through one Handler and run in that order. onFinish follows onSuccess or
 * onNetError, errors then go to LoginRetryManager, and onComplete does nothing.
 */
package cn.daltefen.paper.data.observer;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.lib.pending.LoginRetryManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class TaskObserver<T extends BaseInfo> implements Observer<T> {
    private Handler handler;

    public TaskObserver() {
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

    @Override
    public void onNext(T t) {
        handleResult(t);
    }

    private void dispatchNext(BaseInfo info) {
        onSuccess((T) info);
        onFinish();
    }

    public final void handleResult(T info) {
        String resultCode = info.getResultCode();
        // Only "12" succeeds here; a response with code "1" goes to onNetError as a
        // ServerException.
        if (TextUtils.equals("12", resultCode)) {
            handler.post(() -> dispatchNext(info));
        } else {
            onError(new ServerException(resultCode, info.getResultMsg()));
        }
    }

    private void dispatchError(Throwable throwable, boolean isServerError) {
        onNetError(throwable, isServerError);
        onFinish();
        LoginRetryManager.getInstance().handleError(throwable);
    }

    @Override
    public final void onError(Throwable e) {
        // A JSON parse error becomes a ServerException with an empty code and its original
        // message.
        if (e instanceof JsonParseException) {
            e = new ServerException("", e.getMessage());
        }
        boolean isServerError = e instanceof ServerException;
        LogUtils.e(String.format("NetObserver onError, %s", e.getMessage()));
        // e is reassigned above, so the lambda needs this effectively final copy; isServerError is
        // also computed before posting.
        Throwable error = e;
        handler.post(() -> dispatchError(error, isServerError));
    }

    @Override
    public final void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected void onFinish() {
    }

    protected abstract void onNetError(Throwable e, boolean isServerError);
}
