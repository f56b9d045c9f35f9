/*
 * Reports every outcome of a request to the single callback held by event, on whichever thread
 * delivers the result. Code "1" passes the received response to the callback. Any other code, or
 * any upstream error, is copied into the info object given at construction, and the callback
 * receives that object instead. Callback exceptions are printed and swallowed, and each error also
 * reaches LoginRetryManager.
 */
package cn.daltefen.paper.data.observer;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.event.CallbackHolder;
import cn.daltefen.paper.lib.pending.LoginRetryManager;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 通用网络观察者
 */
public class CommonNetObserver<T extends BaseInfo, Event extends CallbackHolder<T>> implements Observer<T> {

    /**
     * Reused for failures; onError overwrites its code and message before handing it to the
     * callback.
     */
    private T info;
    private Event event;
    private CompositeDisposable upstream;

    public CommonNetObserver(T info, Event event, CompositeDisposable upstream) {
        this.info = info;
        this.event = event;
        this.upstream = upstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // With a null or disposed container the subscription is not tracked, so disposing upstream
        // later does not cancel this request.
        if (upstream != null && !upstream.isDisposed()) {
            upstream.add(d);
        }
    }

    @Override
    public void onNext(T info) {
        handleResult(info);
    }

    /**
     * 处理返回结果
     */
    public final void handleResult(T info) {
        String resultCode = info.getResultCode();
        if (TextUtils.equals("1", resultCode)) {
            try {
                if (event.callback != null) {
                    event.callback.accept(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onError(new ServerException(resultCode, info.getResultMsg()));
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (t instanceof ServerException) {
            ServerException e = (ServerException) t;
            info.setResultCode(e.getResultCode());
            info.setResultMsg(e.getResultMsg());
        }
        else {
            LogUtils.e(String.format("CommonNetObserver onError, %s", t.getMessage()));
            // Errors that are not ServerException become code "0" with the localized network_error
            // text.
            info.setResultCode("0");
            info.setResultMsg(PaperApp.appContext.getResources().getString(R.string.network_error));
        }
        try {
            event.callback.accept(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Runs in finally, so LoginRetryManager receives the original throwable even when the
            // callback throws.
            LoginRetryManager.getInstance().handleError(t);
        }
    }

    @Override
    public final void onComplete() {
    }
}
