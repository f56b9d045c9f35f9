/*
 * Observer for payment responses, judged by the status field rather than the result code. Status
 * "1" stamps the amount and pay type given at construction onto the response before onSuccess. Any
 * other status becomes a ServerException with the response message; it is reported to
 * LoginRetryManager first and then to onNetError with isServerError true. onFinish runs from
 * onComplete and after upstream errors, not directly for a failed status.
 */
package cn.daltefen.paper.data.observer;

import android.text.TextUtils;

import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.lib.pending.LoginRetryManager;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 支付信息
 */
public abstract class PayInfoObserver implements Observer<PayInfo> {

    /**
     * Copied onto each successful PayInfo, overwriting whatever amount and pay type it held.
     */
    private String amount;
    private int payType;

    public PayInfoObserver(String amount, int payType) {
        this.amount = amount;
        this.payType = payType;
    }

    protected abstract void handleSubscribe(Disposable disposable);

    @Override
    public final void onSubscribe(Disposable disposable) {
        handleSubscribe(disposable);
    }

    @Override
    public void onNext(PayInfo payInfo) {
        handleResult(payInfo);
    }

    /**
     * 处理返回结果
     * @param info 结果
     */
    public final void handleResult(PayInfo info) {
        String status = info.getStatus();
        if (TextUtils.equals("1", status)) {
            info.setAmount(amount);
            info.setPayType(payType);
            onSuccess(info);
        } else {
            ServerException serverException = new ServerException(status, info.getMsg());
            LoginRetryManager.getInstance().handleError(serverException);
            onNetError(serverException, true);
        }
    }

    @Override
    public final void onError(Throwable e) {
        boolean isServerError = e instanceof ServerException;
        if (!isServerError) {
            LogUtils.e(String.format("PayInfoObserver onError, %s", e.getMessage()));
        }
        // LoginRetryManager is told before onNetError runs, as in handleResult.
        LoginRetryManager.getInstance().handleError(e);
        onNetError(e, isServerError);
        onFinish();
    }

    @Override
    public final void onComplete() {
        onFinish();
    }

    /**
     * 网络请求成功
     * @param info 支付信息
     */
    protected abstract void onSuccess(PayInfo info);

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
