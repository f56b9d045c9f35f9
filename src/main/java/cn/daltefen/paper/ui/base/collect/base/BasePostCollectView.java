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

import check.RequestChecker;

import transformer.Transformers;

import stream.Stream;

import api.ApiRepository;

import subscription.Subscriptions;
import subscription.Subscription;

import cn.daltefen.paper.lib.click.ClickGuard;

/**
 * Base collect button. Subclasses report state 1 (collected) or 2 (not collected); on any other
 * value a click sends no request.
 */
public abstract class BasePostCollectView extends FrameLayout implements View.OnClickListener {

    private final Subscriptions subscriptions;

    public BasePostCollectView(@NonNull Context context) {
        this(context, null);
    }

    public BasePostCollectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePostCollectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        subscriptions = new Subscriptions();
        // Runs from the constructor, so subclass overrides of getLayoutId and bindViews run before
        // the subclass's own field initializers. Fields set in bindViews must therefore have no
        // initializer.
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
        // Inflated with attachToRoot true, so the layout's views become children of this view.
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
        if (body.isOk()) {
            // The state is updated before the success and done hooks run, so they see the new
            // state.
            updateCollectState(1);
            onCollectSuccess(body);
            onCollectDone();
        } else {
            onCollectError(body);
        }
    }

    protected Stream<ApiResult<Object>> getContentCollect() {
        // An empty content id yields an empty stream and no request is made.
        return TextUtils.isEmpty(getContId()) ?
                Stream.empty() :
                ApiRepository.getInstance().collectContent(getContId(), 1);
    }

    protected Stream<ApiResult<Object>> getContentCollectNet() {
        return getContentCollect().transform(Transformers.forRequest()).onEach(data -> onCollectResult(data));
    }

    protected Stream<ApiResult<Object>> getContentUnCollect() {
        return TextUtils.isEmpty(getContId()) ?
                Stream.empty() :
                ApiRepository.getInstance().uncollectContent(getContId(), 1);
    }

    protected Stream<ApiResult<Object>> getContentUnCollectNet() {
        return getContentUnCollect().transform(Transformers.forRequest()).onEach(data -> onUncollectResult(data));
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
        if (RequestChecker.getInstance().canRequest()) {
            // State 2 sends collect and state 1 sends uncollect; state 0 does nothing.
            if (getCollectState() == 2) {
                Subscription subscription = getContentCollectNet().transform(Transformers.forSubscribe()).start();
                subscriptions.add(subscription);
            } else if (getCollectState() == 1) {
                Subscription subscription = getContentUnCollectNet().transform(Transformers.forSubscribe()).start();
                subscriptions.add(subscription);
            }
        }
    }
}
