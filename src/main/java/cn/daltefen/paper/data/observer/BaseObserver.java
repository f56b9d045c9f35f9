/*
 * Base RxJava observer for responses that carry a BaseInfo result code. onNext treats code "1" as
 * success and turns any other code into a ServerException sent through onError. Subscription,
 * success and error callbacks are all posted to the main thread through one Handler, so they run
 * there in the order posted. onFinish follows both onSuccess and onNetError, and each error is
 * also handed to LoginRetryManager; onComplete does nothing.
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

public abstract class BaseObserver<T extends BaseInfo> implements Observer<T> {
    /**
     * Bound to the main looper in the constructor, so the observer can be created on any thread.
     */
    private Handler handler;

    public BaseObserver() {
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
        // TextUtils.equals handles null, so a missing code counts as a failure and yields a
        // ServerException with a null code.
        if (TextUtils.equals("1", resultCode)) {
            handler.post(() -> dispatchNext(info));
        } else {
            onError(new ServerException(resultCode, info.getResultMsg()));
        }
    }

    /**
     * LoginRetryManager sees the error only after onNetError and onFinish have run.
     */
    private void dispatchError(Throwable throwable, boolean isServerError) {
        onNetError(throwable, isServerError);
        onFinish();
        LoginRetryManager.getInstance().handleError(throwable);
    }

    @Override
    public final void onError(Throwable e) {
        // A JSON parse error is rewrapped with an empty code, so subclasses receive it with
        // isServerError true.
        if (e instanceof JsonParseException) {
            e = new ServerException("", e.getMessage());
        }
        boolean isServerError = e instanceof ServerException;
        LogUtils.e(String.format("NetObserver onError, %s", e.getMessage()));
        // e was reassigned above, so the lambda needs this effectively final copy.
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
