/*
 * SingleObserver for one BaseInfo response, calling back on the emitting thread. Code "1" goes to
 * handleSuccess, and any other code is turned into a ServerException passed to onError, which
 * calls onNetError and then LoginRetryManager. Each outcome gets exactly one onFinish.
 */
package cn.daltefen.paper.data.observer;

import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.lib.pending.LoginRetryManager;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class NetSingleObserver<T extends BaseInfo> implements SingleObserver<T> {
    protected abstract void handleSubscribe(Disposable disposable);

    @Override
    public final void onSubscribe(Disposable disposable) {
        handleSubscribe(disposable);
    }

    @Override
    public final void onSuccess(T info) {
        String resultCode = info.getResultCode();
        if (TextUtils.equals("1", resultCode)) {
            handleSuccess(info);
        } else {
            onError(new ServerException(resultCode, info.getResultMsg()));
            // onError has already run onFinish; without this return a failed result would call it
            // twice.
            return;
        }
        onFinish();
    }

    @Override
    public final void onError(Throwable e) {
        boolean isServerError = e instanceof ServerException;
        if (!isServerError) {
            LogUtils.e(String.format("NetSingleObserver onError, %s", e.getMessage()));
        }
        onNetError(e, isServerError);
        onFinish();
        LoginRetryManager.getInstance().handleError(e);
    }

    protected abstract void handleSuccess(T t);

    protected void onFinish() {
    }

    protected abstract void onNetError(Throwable e, boolean isServerError);
}
