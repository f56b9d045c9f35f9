/*
 * A follow toggle for one topic that tracks its own state in orderState instead of using a shared
 * manager. bind sets the topic and its start state. A click sends an add or cancel request, shows
 * the spinner, and flips orderState only when the server reports success. renderState maps 0, 1
 * and 2 onto the three stacked children. Pending requests sit in a CompositeDisposable that is
 * cleared on detach and on each bind, so a result never lands on a view that was rebound to
 * another topic.
 */
package cn.daltefen.paper.ui.base.order;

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
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.TimeUnit;

public class TopicQaOrderView extends FrameLayout implements View.OnClickListener {

    /**
     * Holds the in-flight follow requests. Clearing it disposes them, so their doOnNext and
     * doOnError never run.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    protected ImageView orderIcon;
    protected ImageView orderedIcon;
    protected ProgressBar progressBar;
    protected int orderResId, orderedResId, orderingResId;
    protected String topicId;
    // 0: not subscribed, 1: request in progress, 2: subscribed
    protected int orderState;

    public TopicQaOrderView(Context context) {
        this(context, null);
    }

    public TopicQaOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicQaOrderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        topicId = "";
        // -1 matches no case in renderState or onClick, so the view shows its initial icons and
        // ignores clicks until bind is called.
        orderState = -1;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopicQaOrderView);
        orderResId = array.getResourceId(0, 0);
        orderedResId = array.getResourceId(1, 0);
        orderingResId = array.getResourceId(2, 0);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        array.recycle();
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
        setOrderingResources(orderingResId);
        progressBar.setVisibility(GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(progressBar, layoutParams);
        addView(orderIcon, layoutParams);
        addView(orderedIcon, layoutParams);
    }

    public void bind(String topicId, int state) {
        // Drops any pending request for the previous topic first; otherwise its result would
        // change orderState for the new topic.
        disposables.clear();
        this.topicId = topicId;
        orderState = state;
        renderState(state);
    }

    public void setOrderResources(int orderResId) {
        this.orderResId = orderResId;
        orderIcon.setImageResource(this.orderResId);
        // Redraws right away so the new drawable shows in the current state; with state -1,
        // renderState changes nothing.
        if (topicId != null) {
            renderState(orderState);
        }
    }

    public void setOrderedResources(int orderedResId) {
        this.orderedResId = orderedResId;
        orderedIcon.setImageResource(this.orderedResId);
        if (topicId != null) {
            renderState(orderState);
        }
    }

    public void setOrderingResources(int orderingResId) {
        if (orderingResId != 0) {
            this.orderingResId = orderingResId;
            progressBar.setIndeterminateDrawable(
                getResources().getDrawable(orderingResId));
        }
    }

    @Override
    public void onClick(View v) {
        // orderState never becomes 1 itself; 1 is only rendered. The stored 0 or 2 therefore stays
        // intact for handleOrderResult to flip, or for the error path to restore.
        if (progressBar.getVisibility() != VISIBLE && LoginGuard.checkLoginForContext(getContext(), true)) {
            if (orderState == 0) {
                //点击关注
                io.reactivex.disposables.Disposable disposable = requestOrder(topicId, "1")
                    .compose(RxCacheUtils.subscribeTransformer())
                    .subscribe();
                disposables.add(disposable);
                // The request is delayed by 500 ms, so its result always arrives after this
                // spinner call. The spinner then shows for at least half a second.
                renderState(1);
            } else if (orderState == 2) {
                //点击取消关注
                io.reactivex.disposables.Disposable disposable = requestOrder(topicId, "2")
                    .compose(RxCacheUtils.subscribeTransformer())
                    .subscribe();
                disposables.add(disposable);
                renderState(1);
            }
        }
    }

    /**
     * "1" means follow and "2" means cancel; any other value returns null before any request is
     * made. The returned Observable does nothing until subscribed. On error it redraws the state
     * stored before the click.
     */
    public io.reactivex.Observable<AttentionResult> requestOrder(String topicId, final String isOrder) {
        io.reactivex.Observable<AttentionResult> observable;
        if (TextUtils.equals(isOrder, "1")) {
            observable = RemoteDataSource
                .getInstance().addAttention(topicId, "0");
        } else if (TextUtils.equals(isOrder, "2")) {
            observable = RemoteDataSource
                .getInstance().cancelAttention(topicId, "0");
        } else {
            return null;
        }
        return observable
            .delay(500, TimeUnit.MILLISECONDS)
            .compose(RxCacheUtils.requestTransformer())
            .doOnNext((x) -> handleOrderResult(isOrder, x))
            .doOnError((e) -> renderState(orderState));
    }


    private void handleOrderResult(String isOrder, AttentionResult result)
        throws Exception {
        // Only result code "1" flips the state, 0 to 2 or 2 to 0. Any other code redraws the
        // unchanged state, and shows the server message if there is one or a failure toast chosen
        // by isOrder otherwise.
        if (TextUtils.equals(result.getResultCode(), "1")) {
            showSubscribeToast(isOrder);
            if (orderState == 0) {
                EventTracker.trackEvent("");
                orderState = 2;
            } else if (orderState == 2) {
                orderState = 0;
            }
            renderState(orderState);
        } else {
            renderState(orderState);
            if (!TextUtils.isEmpty(result.getResultMsg())) {
                ToastUtils.showShort(result.getResultMsg());
            } else {
                showUnsubscribeToast(isOrder);
            }
        }
    }

    protected void showSubscribeToast(String isOrder) {
        if (TextUtils.equals(isOrder, "1")) {
            ToastUtils.showShort(R.string.politics_subscribe_do);
        } else {
            ToastUtils.showShort(R.string.politics_subscribe_cancel);
        }
    }

    protected void showUnsubscribeToast(String isOrder) {
        if (TextUtils.equals(isOrder, "1")) {
            ToastUtils.showShort(R.string.politics_subscribe_un);
        } else {
            ToastUtils.showShort(R.string.politics_subscribe_cancel_fail);
        }
    }

    /**
     * States other than 0, 1 and 2 leave every child's visibility as it is.
     */
    public void renderState(int state) {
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
