/*
 * Shows a follow button for a topic and keeps it in sync with the shared TopicOrderManager. It
 * always inflates the big order layout and binds the same six child views as the tag variant. It
 * registers with the manager while attached and unregisters on detach. A click sends an order
 * request, and the manager reports back through refreshOrderState. That method switches between a
 * loading, an ordered and an unordered look, and it can forward the ordered result to a
 * CardOrderListener.
 */
package cn.daltefen.paper.ui.base.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.util.LoginChecker;
import cn.daltefen.paper.util.SchedulerUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NewTopicOrderView extends FrameLayout implements View.OnClickListener, TopicOrderListener {
    @BindView(R.id.card_layout)
    protected ViewGroup mCardLayout;
    @BindView(R.id.order_icon)
    protected ImageView mOrderIcon;
    @BindView(R.id.order_txt)
    protected TextView mOrderTxt;
    @BindView(R.id.ordered_icon)
    protected ImageView mOrderedIcon;
    @BindView(R.id.ordered_txt)
    protected TextView mOrderedTxt;
    @BindView(R.id.progressbar)
    protected ProgressBar mProgressBar;

    /**
     * Stays null until setOrderState is called, and refreshes are ignored until then.
     */
    private TopicInfo topicInfo;
    private CardOrderListener cardOrderListener;

    public NewTopicOrderView(Context context) {
        this(context, null);
    }

    public NewTopicOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTopicOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No styled attributes are read, so there is only one look, whatever the XML declares.
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        View root;
        root = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
        addView(root);
        ButterKnife.bind(this);
    }

    public void setOrderState(TopicInfo item) {
        this.topicInfo = item;
        // item must be non-null because its topic id is read right away.
        refreshOrderState(item.getTopicId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            TopicOrderManager.getInstance().register(this);
            // Redraws on attach, since changes broadcast while detached were missed after the
            // listener was removed.
            if (topicInfo != null) {
                refreshOrderState(topicInfo.getTopicId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TopicOrderManager.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (LoginChecker.checkLogin(getContext(), true)) {
            // The spinner doubles as an in-flight guard, so repeated taps during a request send
            // nothing.
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                // The returned stream is moved to the main thread and subscribed with no handlers.
                // The visible state comes from the manager's later refreshOrderState calls.
                TopicOrderManager.getInstance().order(topicInfo,true).compose(SchedulerUtils.mainThread()).subscribe();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onOrderStatusChanged(boolean isOrdered) {

    }

    @Override
    public void refreshOrderState(String topicId, boolean isAlert) {
        // The manager's calls carry a topic id, and any id not equal to this view's topic, or any
        // call made before a topic is set, is ignored.
        if (topicInfo != null && TextUtils.equals(topicId, topicInfo.getTopicId())) {
            // The ordering check comes first, so a topic that is both ordering and ordered shows
            // the loading look.
            if (TopicOrderManager.getInstance().isOrdering(topicInfo)) {
                mProgressBar.setVisibility(VISIBLE);
                mOrderIcon.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);

                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);
                mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
            } else if (TopicOrderManager.getInstance().isOrdered(topicInfo)) {
                mProgressBar.setVisibility(GONE);
                mOrderIcon.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);

                mOrderedIcon.setVisibility(VISIBLE);
                mOrderedTxt.setVisibility(VISIBLE);

                mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);

                // Only refreshes that pass isAlert=true reach the card listener. The refreshes
                // from setOrderState and attach pass false.
                if (isAlert) {
                    notifyCardOrdered(true);
                }
            } else {
                mProgressBar.setVisibility(GONE);
                mOrderIcon.setVisibility(VISIBLE);
                mOrderTxt.setVisibility(VISIBLE);

                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);

                mCardLayout.setBackgroundResource(R.drawable.background_new_order);

                if (isAlert) {
                    notifyCardOrdered(false);
                }
            }
        }
    }
    public void setOnCardOrderListener(CardOrderListener listener) {
        this.cardOrderListener = listener;
    }

    public void notifyCardOrdered(boolean ordered) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(ordered);
        }
    }
}
