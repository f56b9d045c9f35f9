/*
 * A standalone subscribe button for one object id that calls RemoteDataSource directly, without
 * TopicQaOrderManager. It stacks three children: a progress bar, the not-subscribed icon and the
 * subscribed icon. updateState shows exactly one of them for state 0, 1 or 2. The field state
 * holds the confirmed value 0 or 2 set by bind. A click shows 1 while the request runs; the result
 * handler flips the field on success or redraws the old value on failure. Requests in flight are
 * disposed on bind and on detach.
 */
package cn.daltefen.paper.ui.base.order.topic.qa;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AttentionResult;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class TopicQaOrderView extends FrameLayout implements View.OnClickListener {
    protected String objectId = "";

    protected ImageView orderIcon;
    protected ImageView orderedIcon;
    protected ProgressBar progressBar;
    /**
     * Image resources from the TopicQaOrderView styleable at indices 0, 1 and 2, each 0 when
     * unset.
     */
    protected int orderResId;
    protected int orderedResId;
    protected int orderingResId;
    /**
     * The confirmed subscription state, -1 until bind. With -1, clicks do nothing, because onClick
     * acts only on 0 or 2.
     */
    protected int state = -1;

    /**
     * Holds the click requests so bind and detach can dispose them before a late result touches a
     * rebound or detached view.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;


    public TopicQaOrderView(Context context) {
        this(context, null);
    }

    public TopicQaOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicQaOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopicQaOrderView);
        orderResId = a.getResourceId(0, 0);
        orderedResId = a.getResourceId(1, 0);
        orderingResId = a.getResourceId(2, 0);

        disposables = new io.reactivex.disposables.CompositeDisposable();

        a.recycle();
        initViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    private void initViews() {
        setOnClickListener(this);
        setForegroundGravity(Gravity.CENTER);

        orderIcon = new ImageView(getContext());
        orderIcon.setImageResource(orderResId);

        orderedIcon = new ImageView(getContext());
        orderedIcon.setImageResource(orderedResId);
        orderedIcon.setVisibility(GONE);

        progressBar = new ProgressBar(getContext());
        // Goes through the setter, which ignores 0 and so keeps the ProgressBar's default
        // indeterminate drawable.
        setOrderingResources(orderingResId);
        progressBar.setVisibility(GONE);

        // All three children fill the frame and overlap, so visibility alone decides which one
        // appears.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        addView(progressBar, params);
        addView(orderIcon, params);
        addView(orderedIcon, params);
    }

    /**
     * 绑定订阅对象与状态（0 未订阅，2 已订阅）
     */
    public void bind(String objectId, int state) {
        // Clearing first drops any request for the previous id, so its result cannot change the
        // state of the new one.
        disposables.clear();
        this.objectId = objectId;
        this.state = state;
        updateState(state);
    }

    /**
     * 设置订阅样式（未订阅）
     */
    public void setOrderResources(int orderResId) {
        this.orderResId = orderResId;
        orderIcon.setImageResource(orderResId);

        // Redraws with the current state; while state is still -1, updateState changes nothing.
        if (objectId != null) {
            updateState(state);
        }
    }

    /**
     * 设置订阅样式（已订阅）
     */
    public void setOrderedResources(int orderedResId) {
        this.orderedResId = orderedResId;
        orderedIcon.setImageResource(orderedResId);

        if (objectId != null) {
            updateState(state);
        }
    }

    /**
     * 设置订阅样式（等待中）
     */
    public void setOrderingResources(int orderingResId) {
        // Zero means no resource and leaves the current drawable in place.
        if (orderingResId == 0) {
            return;
        }
        this.orderingResId = orderingResId;
        progressBar.setIndeterminateDrawable(getResources().getDrawable(orderingResId));
    }

    @Override
    public void onClick(View v) {
        // A visible progress bar means a request is in flight, so repeated taps are ignored.
        // updateState(1) changes only visibility, and the field keeps 0 or 2, so the handlers know
        // which way to flip or what to restore.
        if (progressBar.getVisibility() != VISIBLE && LoginGuard.checkLoginForContext(getContext(), true)) {
            if (state == 0) {
                io.reactivex.disposables.Disposable disposable = requestAttention(objectId, "1")
                        .compose(RxCacheUtils.errorToEmpty())
                        .subscribe();
                disposables.add(disposable);
                updateState(1);
            } else if (state == 2) {
                io.reactivex.disposables.Disposable disposable = requestAttention(objectId, "2").compose(RxCacheUtils.errorToEmpty())
                        .subscribe();
                disposables.add(disposable);
                updateState(1);
            }
        }
    }

    /**
     * 请求服务器订阅
     */
    public Observable<AttentionResult> requestAttention(String objectId, final String attention) {
        // Returns null for any attention other than "1" or "2"; onClick passes only those two
        // values.
        Observable<AttentionResult> mObservable;
        if (TextUtils.equals(attention, "1")) {
            mObservable = RemoteDataSource.getInstance().addAttention(objectId, "0");
        } else if (TextUtils.equals(attention, "2")) {
            mObservable = RemoteDataSource.getInstance().cancelAttention(objectId, "0");
        } else {
            return null;
        }

        // On error the confirmed state is redrawn, which removes the spinner.
        return mObservable
                .delay(0, TimeUnit.MILLISECONDS)
                .compose(RxCacheUtils.ioToMain())
                .doOnNext(result -> handleAttentionResult(attention, result))
                .doOnError(e -> updateState(state));
    }

    private void handleAttentionResult(String attention, AttentionResult result) throws Exception {
        // Success is a result code of "1". The new state comes from the field, not from attention:
        // 0 becomes 2 and 2 becomes 0. For example, a successful tap on an unsubscribed button
        // ends at state 2 and shows orderedIcon.
        if (TextUtils.equals(result.getResultCode(), "1")) {
            showSubscribeToast(attention);
            if (state == 0) {
                AnalyticsHelper.track("");
                state = 2;
            } else if (state == 2) {
                state = 0;
            }
            updateState(state);
        } else {
            // 更新订阅状态
            updateState(state);
            // A non-empty server message takes precedence over the default failure toast.
            if (!TextUtils.isEmpty(result.getResultMsg())) {
                ToastUtils.showShort(result.getResultMsg());
            } else {
                showUnsubscribeToast(attention);
            }
        }
    }

    protected void showSubscribeToast(String attention) {
        if (TextUtils.equals(attention, "1")) {
            ToastUtils.showShort(R.string.politics_subscribe_do);
        } else {
            ToastUtils.showShort(R.string.politics_subscribe_cancel);
        }
    }

    protected void showUnsubscribeToast(String attention) {
        if (TextUtils.equals(attention, "1")) {
            ToastUtils.showShort(R.string.politics_subscribe_un);
        } else {
            ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
        }
    }

    /**
     * 更新订阅状态
     */
    public void updateState(int state) {
        // The parameter shadows the field, so this only changes visibility and never stores the
        // state. Values other than 0, 1 and 2 leave the views as they are.
        switch (state) {
            case 0:
                progressBar.setVisibility(GONE);
                orderIcon.setVisibility(VISIBLE);
                orderedIcon.setVisibility(GONE);
                break;
            case 1:
                progressBar.setVisibility(VISIBLE);
                orderIcon.setVisibility(GONE);
                orderedIcon.setVisibility(GONE);
                break;
            case 2:
                progressBar.setVisibility(GONE);
                orderIcon.setVisibility(GONE);
                orderedIcon.setVisibility(VISIBLE);
                break;
        }
    }

}
