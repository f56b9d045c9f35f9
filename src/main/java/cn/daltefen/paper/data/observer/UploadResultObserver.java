/*
 * Observer for upload responses, judged by status "13", with the desc field as the error message.
 * Any other status goes through onError, which calls onNetError, runs onFinish and reports to
 * LoginRetryManager. Callbacks run on the emitting thread, and a successful result gets onFinish
 * only when the stream completes.
 */
package cn.daltefen.paper.data.observer;

import android.text.TextUtils;

import cn.daltefen.paper.bean.UploadResult;
import cn.daltefen.paper.lib.pending.LoginRetryManager;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class UploadResultObserver implements Observer<UploadResult> {

    /**
     * Reset on each subscribe and set by onError, so onComplete skips onFinish when an error was
     * already reported; e.g. status "0" then completion gives a single onFinish.
     */
    private boolean errorDelivered;

    protected abstract void handleSubscribe(Disposable disposable);

    @Override
    public final void onSubscribe(Disposable disposable) {
        errorDelivered = false;
        handleSubscribe(disposable);
    }

    @Override
    public void onNext(UploadResult uploadResult) {
        handleResult(uploadResult);
    }

    /**
     * 处理返回结果
     */
    public final void handleResult(UploadResult result) {
        String status = result.getStatus();
        if (TextUtils.equals("13", status)) {
            // onFinish is left to onComplete.
            onSuccess(result);
        } else {
            onError(new ServerException(status, result.getDesc()));
        }
    }

    @Override
    public final void onError(Throwable e) {
        boolean isServerError = e instanceof ServerException;
        errorDelivered = true;
        if (!isServerError) {
            LogUtils.e(String.format("UploadResultObserver onError, %s", e.getMessage()));
        }
        onNetError(e, isServerError);
        onFinish();
        LoginRetryManager.getInstance().handleError(e);
    }

    @Override
    public final void onComplete() {
        if (!errorDelivered) {
            onFinish();
        }
    }

    /**
     * 网络请求成功
     * @param result UploadResult
     */
    protected abstract void onSuccess(UploadResult result);

    /**
     * 完成和错误时触发的事件
     */
    protected void onFinish() {
    }

    /**
     * 网络错误
     * @param e 异常
     * @param isServerError 服务器错误
     */
    protected abstract void onNetError(Throwable e, boolean isServerError);
}
