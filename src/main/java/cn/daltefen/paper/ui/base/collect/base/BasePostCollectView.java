/*
 * A template for collect buttons. Subclasses supply the layout, the content id and a state code
 * where 1 means collected and 2 means not collected. The base inflates the layout, turns a click
 * into an add or delete favourite request, and maps each reply onto hooks. On success it calls
 * updateCollectState, then the success toast hook, then onCollectDone; on failure it calls only
 * the error hook. Requests are held in a CompositeDisposable that is cleared on detach.
 */
package cn.daltefen.paper.ui.base.collect.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bratetia.utils.ToastUtils;

import cn.daltefen.network.response.ApiResult;

import com.calnolor.paper.R;

import androidx.collection.ArrayMap;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import cn.daltefen.paper.lib.click.ClickGuard;

public abstract class BasePostCollectView extends FrameLayout implements View.OnClickListener {

    private final CompositeDisposable subscriptions;

    public BasePostCollectView(@NonNull Context context) {
        this(context, null);
    }

    public BasePostCollectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initLayout runs here, so getLayoutId and bindViews are called before the subclass
     * constructor body and field initializers, and they must not rely on subclass state.
     */
    public BasePostCollectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        subscriptions = new CompositeDisposable();
        initLayout();
    }

    protected abstract int getLayoutId();

    protected abstract int getCollectState();

    public abstract String getContId();

    protected void bindViews(View rootView) {

    }

    protected void updateCollectState(int collectState) {

    }

    protected void onCollectError(ApiResult body) {
        if (!TextUtils.isEmpty(body.getDesc())) {
            ToastUtils.showToast(body.getDesc());
        } else {
            ToastUtils.showToast(R.string.collect_failed);
        }
    }

    protected void onCollectSuccess(ApiResult body) {
        ToastUtils.showToast(R.string.collect_success);
    }

    protected void initLayout() {
        // attachToRoot is true, so the layout joins this view directly before bindViews looks up
        // children in it.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bindViews(this);
        setOnClickListener(this);
    }

    /**
     * 收藏请求结果
     *
     * @param body body
     */
    private void onCollectResult(ApiResult body) {
        // The state is updated before the success toast and onCollectDone, so those hooks see the
        // new state.
        if (body.isOk()) {
            updateCollectState(1);
            onCollectSuccess(body);
            onCollectDone();
        } else {
            onCollectError(body);
        }
    }

    protected Observable<ApiResult<Object>> getContentCollect() {
        // An empty or null id yields an empty Observable, so no request is sent and no result hook
        // runs.
        return TextUtils.isEmpty(getContId()) ?
                Observable.empty() :
                RemoteDataSource.getInstance().addFavorite(getContId()).map(BasePostCollectView::toApiResult);
    }

    protected Observable<ApiResult<Object>> getContentCollectNet() {
        // The Net variants add result handling; the plain ones only send and map, for callers that
        // handle replies themselves.
        return getContentCollect().doOnNext(data -> onCollectResult(data));
    }

    protected Observable<ApiResult<Object>> getContentUnCollect() {
        return TextUtils.isEmpty(getContId()) ?
                Observable.empty() :
                RemoteDataSource.getInstance().deleteFavorite(getContId()).map(BasePostCollectView::toApiResult);
    }

    protected Observable<ApiResult<Object>> getContentUnCollectNet() {
        return getContentUnCollect().doOnNext(data -> onUncollectResult(data));
    }

    /** The favourite endpoints answer a plain result; it is handed on as an ApiResult. */
    private static ApiResult<Object> toApiResult(BaseInfo info) {
        // Success becomes ApiResult.CODE and failure 0, and the result message is carried along;
        // the other fields stay empty.
        int code = PaperCheckUtils.isResultSuccess(info) ? ApiResult.CODE : 0;
        return new ApiResult<>(code, null, info.getResultMsg(), null, null, new ArrayMap<>());
    }

    protected void onCollectDone() {

    }

    protected void onUncollectError(ApiResult body) {
        if (!TextUtils.isEmpty(body.getDesc())) {
            ToastUtils.showToast(body.getDesc());
        } else {
            ToastUtils.showToast(R.string.uncollect_failed);
        }
    }

    protected void onUncollectSuccess(ApiResult body) {
        ToastUtils.showToast(R.string.uncollect_success);
    }

    /**
     * 取消收藏请求结果
     *
     * @param body body
     */
    private void onUncollectResult(ApiResult body) {
        if (body.isOk()) {
            updateCollectState(2);
            onUncollectSuccess(body);
            onCollectDone();
        } else {
            onUncollectError(body);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isRepeatedClick(v.getId())) {
            return;
        }
        if (NetworkUtils.isConnected()) {
            // State 2 collects and 1 uncollects; any other value, such as 0, does nothing.
            if (getCollectState() == 2) {
                Disposable subscription = getContentCollectNet().compose(RxCacheUtils.errorToEmpty()).subscribe();
                subscriptions.add(subscription);
            } else if (getCollectState() == 1) {
                Disposable subscription = getContentUnCollectNet().compose(RxCacheUtils.errorToEmpty()).subscribe();
                subscriptions.add(subscription);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending requests are disposed before the detach is handed to the superclass.
        subscriptions.clear();
        super.onDetachedFromWindow();
    }
}
