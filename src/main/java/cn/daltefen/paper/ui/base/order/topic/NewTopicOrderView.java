/*
 * Shows a topic's attention state as a card button and starts an attention request when tapped.
 * While attached to a window it is registered with the shared TopicOrderManager, which calls
 * onTopicStateChanged whenever a topic's pending mark changes. The view then redraws from the
 * manager's pending and attended sets. bindTopic must be called before any click, since onClick
 * hands the stored topic to the manager. Settled states reached through manager notifications are
 * passed on to an optional OnCardOrderListener.
 */
package cn.daltefen.paper.ui.base.order.topic;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

public class NewTopicOrderView extends FrameLayout implements View.OnClickListener, TopicOrderListener {
    public ViewGroup cardLayout;
    public ImageView orderIcon;
    public TextView orderText;
    public ImageView orderedIcon;
    public TextView orderedText;
    public ProgressBar progressBar;

    private String source;
    private TopicInfo topicInfo;
    private OnCardOrderListener orderListener;
    /**
     * Read from the first OrderView attribute, defaulting to 1. The value 7 picks the detail
     * layout and leaves the card background unset in every state.
     */
    protected int style;

    public NewTopicOrderView(Context context) {
        this(context, null);
    }

    public NewTopicOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTopicOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OrderView);
        this.style = array.getInteger(0, 1);
        array.recycle();
        setupView();
    }

    private void setupView() {
        setOnClickListener(this);
        View root;
        // The layout is inflated without attaching and then added by hand. findViews then searches
        // this whole view, so both layouts must define all six ids it looks up.
        if (style != 7) {
            root = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_subject_view, this,  false);
        } else {
            root = LayoutInflater.from(getContext()).inflate(R.layout.topic_order_detail_infinite_item_view, this,  false);
        }
        addView(root);
        findViews(this);
    }

    public void bindTopic(TopicInfo info, String source) {
        this.topicInfo = info;
        this.source = source;
        // Passing false draws the current state without firing the card listener, so binding or
        // rebinding a recycled view reports nothing.
        onTopicStateChanged(info.getTopicId(), false);
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) return;
        // The view may have missed notifications while detached, so it registers again and redraws
        // from the manager's current sets.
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

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        // A visible progress bar means a request for this topic is pending, so taps are ignored
        // until it settles. The manager's own operators update state and listeners, so the result
        // is not used here.
        if (LoginGuard.checkLoginForContext(getContext(), true) && progressBar.getVisibility() != View.VISIBLE) {
            TopicOrderManager.getInstance().attentionTopic(topicInfo, true, source)
                    .compose(RxCacheUtils.errorToEmpty())
                    .subscribe();
        }
    }

    @Override
    public void onTopicStateChanged(String topicId, boolean notify) {
        if (topicInfo==null||!TextUtils.equals(topicId, topicInfo.getTopicId())) {
            return;
        }
        // Everything is hidden and the background cleared first, so each branch below only turns
        // on its own parts. Pending wins over attended. For example, a tap on an unattended topic
        // first shows the spinner. After a successful add, the manager records the id and unmarks
        // it, and this method then shows the ordered icon and, with notify true, reports
        // onCardOrdered(true).
        progressBar.setVisibility(GONE);
        orderIcon.setVisibility(GONE);
        orderText.setVisibility(GONE);
        orderedIcon.setVisibility(GONE);
        orderedText.setVisibility(GONE);
        cardLayout.setBackground(null);
        if (TopicOrderManager.getInstance().isPending(topicInfo)) {
            progressBar.setVisibility(VISIBLE);
            if (style != 7) {
                cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
            }
        } else if (TopicOrderManager.getInstance().isAttended(topicInfo)) {
            orderedIcon.setVisibility(VISIBLE);
            orderedText.setVisibility(VISIBLE);
            if (style != 7) {
                cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
            }
            if (notify) {
                notifyCardOrdered(true);
            }
        } else {
            orderIcon.setVisibility(VISIBLE);
            orderText.setVisibility(VISIBLE);
            if (style != 7) {
                cardLayout.setBackgroundResource(R.drawable.background_new_order_ff333333);
            }
            if (notify) {
                notifyCardOrdered(false);
            }
        }
    }

    @Override
    public void onUserStateChanged(boolean isLogin) {

    }

    public void setOnCardOrderListener(OnCardOrderListener orderListener) {
        this.orderListener = orderListener;
    }

    public void notifyCardOrdered(boolean ordered) {
        if (orderListener != null) orderListener.onCardOrdered(ordered);
    }

    public void findViews(View view) {
        cardLayout = view.findViewById(R.id.card_layout);
        orderIcon = view.findViewById(R.id.order_icon);
        orderText = view.findViewById(R.id.order_txt);
        orderedIcon = view.findViewById(R.id.ordered_icon);
        orderedText = view.findViewById(R.id.ordered_txt);
        progressBar = view.findViewById(R.id.progressbar);
    }
}
