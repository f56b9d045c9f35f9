/*
 * An icon-only follow toggle for one topic. It stacks a spinner, an "order" icon and an "ordered"
 * icon at full size, and shows exactly one of them at a time. Follow state lives in the
 * TopicOrderManager singleton. The view registers as its listener while attached and redraws
 * whenever the manager reports a change for the topic given to setOrderState. A click hands the
 * follow request to the manager, and the manager's later callback moves the view from spinner to
 * its final icon.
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
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.ui.base.order.topic.TopicOrderListener;
import cn.daltefen.paper.ui.base.order.topic.TopicOrderManager;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

public class TopicOrderView extends FrameLayout implements View.OnClickListener, TopicOrderListener {

    protected ImageView orderIcon;
    protected ImageView orderedIcon;
    protected ProgressBar progressBar;
    protected int orderResId, orderedResId, orderingResId;
    private TopicInfo topicInfo;

    public TopicOrderView(Context context) {
        this(context, null);
    }

    public TopicOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicOrderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopicOrderView);
        // Indices 0, 1 and 2 of the TopicOrderView styleable hold the three drawable ids; 0 means
        // the attribute was not set.
        orderResId = array.getResourceId(0, 0);
        orderedResId = array.getResourceId(1, 0);
        orderingResId = array.getResourceId(2, 0);
        array.recycle();
        initViews();
    }

    private void initViews() {
        setOnClickListener(this);
        // All three children get MATCH_PARENT, so they overlap exactly; visibility alone decides
        // which one is seen.
        setForegroundGravity(Gravity.CENTER);
        orderIcon = new ImageView(getContext());
        orderIcon.setImageResource(orderResId);
        orderedIcon = new ImageView(getContext());
        orderedIcon.setImageResource(orderedResId);
        orderedIcon.setVisibility(GONE);
        // The progress bar must exist before setOrderingResources, which sets its drawable.
        progressBar = new ProgressBar(getContext());
        setOrderingResources(orderingResId);
        progressBar.setVisibility(GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(progressBar, layoutParams);
        addView(orderIcon, layoutParams);
        addView(orderedIcon, layoutParams);
    }

    /**
     * topicInfo must not be null, since its id is read at once. Later updates for other topic ids
     * are ignored.
     */
    public void setOrderState(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
        refreshOrderState(topicInfo.getTopicId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Registering on each attach and refreshing keeps the icon in step with changes made
            // while detached, for example on a recycled list row.
            TopicOrderManager.getInstance().addListener(this);
            if (topicInfo != null) {
                refreshOrderState(topicInfo.getTopicId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TopicOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onUserStateChanged(boolean isOut) {

    }

    public void setOrderingResources(int orderingResId) {
        // A zero id keeps the progress bar's default spinner drawable.
        if (orderingResId != 0) {
            this.orderingResId = orderingResId;
            progressBar.setIndeterminateDrawable(
                    getResources().getDrawable(orderingResId));
        }
    }

    @Override
    public void onClick(View v) {
        // The network check comes before the login check, so an offline user only sees the toast
        // and no login prompt.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            // While the spinner shows, the manager already has a request pending for this topic.
            if (progressBar.getVisibility() == View.VISIBLE) {
                return;
            }
            TopicOrderManager.getInstance().attentionTopic(topicInfo, false, null).compose(RxCacheUtils.subscribeTransformer()).subscribe();
        }
    }

    @Override
    public void onTopicStateChanged(String topicId, boolean needListener) {
        refreshOrderState(topicId, needListener);
    }

    public void refreshOrderState(String topicId, boolean needListener) {
        if (topicInfo != null && TextUtils.equals(topicId, topicInfo.getTopicId())) {
            // isPending wins over the attended state, so a pending request shows the spinner even
            // for a topic that is already followed.
            if (TopicOrderManager.getInstance().isPending(topicInfo)) {
                progressBar.setVisibility(VISIBLE);
                orderIcon.setVisibility(GONE);
                orderedIcon.setVisibility(GONE);
            } else {
                if (TopicOrderManager.getInstance().isAttended(topicInfo)) {
                    progressBar.setVisibility(GONE);
                    orderIcon.setVisibility(GONE);
                    orderedIcon.setVisibility(VISIBLE);
                } else {
                    progressBar.setVisibility(GONE);
                    orderIcon.setVisibility(VISIBLE);
                    orderedIcon.setVisibility(GONE);
                }
            }
        }
    }

}
