/*
 * An icon-only variant of the topic attention button whose three images are built in code from XML
 * attributes rather than from a layout. Like the card view, it registers with TopicOrderManager
 * while attached and redraws when notified about its bound topic. It always shows exactly one of
 * the spinner, the order icon or the ordered icon. A flag set in XML decides whether clicks go
 * through attentionTopicDirect or attentionTopic.
 */
package cn.daltefen.paper.ui.base.order.topic;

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
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

public class TopicOrderView extends FrameLayout implements View.OnClickListener, TopicOrderListener {

    protected ImageView orderIcon;
    protected ImageView orderedIcon;
    protected ProgressBar progressBar;

    protected int orderIconRes;
    protected int orderedIconRes;
    protected int orderingRes;
    /**
     * Final because it is fixed from XML. True sends taps to attentionTopicDirect, which takes no
     * source.
     */
    private final boolean directAttention;

    private TopicInfo topicInfo;
    private String source;

    public TopicOrderView(Context context) {
        this(context, null);
    }

    public TopicOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopicOrderView);

        // Attribute indices 0 to 3 are the order icon, the ordered icon, the spinner drawable and
        // the direct flag, and missing resources read as 0. They must be read before initViews,
        // which uses them.
        orderIconRes = array.getResourceId(0, 0);
        orderedIconRes = array.getResourceId(1, 0);
        orderingRes = array.getResourceId(2, 0);
        directAttention = array.getBoolean(3, false);
        array.recycle();

        initViews();
    }

    private void initViews() {
        setOnClickListener(this);
        setForegroundGravity(Gravity.CENTER);

        orderIcon = new ImageView(getContext());
        orderIcon.setImageResource(orderIconRes);

        orderedIcon = new ImageView(getContext());
        orderedIcon.setImageResource(orderedIconRes);
        orderedIcon.setVisibility(GONE);

        progressBar = new ProgressBar(getContext());
        // Called after progressBar exists, since setOrderingResources draws on it. A resource id
        // of 0 keeps the progress bar's default drawable.
        setOrderingResources(orderingRes);
        progressBar.setVisibility(GONE);

        // All three children fill the view in the same spot and are added spinner first.
        // Visibility alone decides which one shows.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(progressBar, params);
        addView(orderIcon, params);
        addView(orderedIcon, params);
    }

    public void bindTopic(TopicInfo topic, String source) {
        this.topicInfo = topic;
        this.source = source;
        // Draws the current state immediately. This view ignores notify.
        onTopicStateChanged(topic.getTopicId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) return;
        // Registering on each attach pairs with removal on detach. The redraw catches changes made
        // while the view was detached.
        TopicOrderManager.getInstance().addListener(this);
        if (topicInfo != null) {
            onTopicStateChanged(topicInfo.getTopicId(), false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TopicOrderManager.getInstance().removeListener(this);
    }

    public void setOrderingResources(int orderingRes) {
        if (orderingRes != 0) {
            this.orderingRes = orderingRes;
            progressBar.setIndeterminateDrawable(getResources().getDrawable(orderingRes));
        }
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        // A visible spinner means this topic already has a request pending, so repeated taps are
        // dropped.
        if (LoginGuard.checkLoginForContext(getContext(), true)&&progressBar.getVisibility() != View.VISIBLE) {
            if(directAttention){
                TopicOrderManager.getInstance().attentionTopicDirect(topicInfo)
                        .compose(RxCacheUtils.errorToEmpty())
                        .subscribe();
            }else{
                // With preTrack false, no analytics fire when the topic is already attended.
                TopicOrderManager.getInstance().attentionTopic(topicInfo, false, source)
                        .compose(RxCacheUtils.errorToEmpty())
                        .subscribe();
            }
        }
    }

    @Override
    public void onTopicStateChanged(String topicId, boolean notify) {
        if (topicInfo==null||!TextUtils.equals(topicId, topicInfo.getTopicId())) {
            return;
        }
        // Pending takes priority over attended, so during a cancel the spinner shows even though
        // the id is still in attendedIds.
        if (TopicOrderManager.getInstance().isPending(topicInfo)) {

            progressBar.setVisibility(VISIBLE);
            orderIcon.setVisibility(GONE);
            orderedIcon.setVisibility(GONE);
        } else if (TopicOrderManager.getInstance().isAttended(topicInfo)) {

            progressBar.setVisibility(GONE);
            orderIcon.setVisibility(GONE);
            orderedIcon.setVisibility(VISIBLE);
        } else {

            progressBar.setVisibility(GONE);
            orderIcon.setVisibility(VISIBLE);
            orderedIcon.setVisibility(GONE);
        }
    }

    @Override
    public void onUserStateChanged(boolean isLogin) {

    }
}
