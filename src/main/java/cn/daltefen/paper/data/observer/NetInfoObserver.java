/*
 * Observer for BaseInfo responses that calls back on whichever thread emits, without posting. Code
 * "1" goes to onSuccess. Any other code goes to onNetError together with the received info, while
 * upstream errors pass null info. onFinish runs after an error and otherwise on completion, and
 * errors reach LoginRetryManager after the subclass has seen them.
 */
package cn.daltefen.paper.data.observer;

import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.lib.pending.LoginRetryManager;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class NetInfoObserver<T extends BaseInfo> implements Observer<T> {
    private boolean finishDispatched;

    protected abstract void handleSubscribe(Disposable disposable);

    @Override
    public final void onSubscribe(Disposable disposable) {
        handleSubscribe(disposable);
    }

    @Override
    public void onNext(T t) {
        handleResult(t);
    }

    public final void handleResult(T info) {
        String resultCode = info.getResultCode();
        if (TextUtils.equals("1", resultCode)) {
            // Success does not call onFinish; it comes from onComplete.
            onSuccess(info);
        } else {
            dispatchError(new ServerException(resultCode, info.getResultMsg()), info);
        }
    }

    @Override
    public final void onError(Throwable e) {
        boolean isServerError = e instanceof ServerException;
        if (!isServerError) {
            LogUtils.e(String.format("NetObserver onError, %s", e.getMessage()));
        }
        onNetError(e, isServerError, null);
        onFinish();
        LoginRetryManager.getInstance().handleError(e);
    }

    private void dispatchError(Throwable e, T info) {
        boolean isServerError = e instanceof ServerException;
        if (!isServerError) {
            LogUtils.e(String.format("NetObserver onError, %s", e.getMessage()));
        }
        onNetError(e, isServerError, info);
        // Set before onFinish so the later onComplete skips it; e.g. an item with code "0"
        // followed by completion gives one onNetError and one onFinish. The flag is never cleared.
        finishDispatched = true;
        onFinish();
        LoginRetryManager.getInstance().handleError(e);
    }

    @Override
    public final void onComplete() {
        if (!finishDispatched) {
            onFinish();
        }
    }

    protected abstract void onSuccess(T t);

    protected void onFinish() {
    }

    protected abstract void onNetError(Throwable e, boolean isServerError, T info);
}
