/*
 * Shows an order button for one node inside a card. It inflates a layout with order and ordered
 * labels plus a progress bar, binds them with ButterKnife, and listens to the shared
 * BannerOrderManager while attached and visible. A click, when online, logged in and not loading,
 * asks the manager to change the order. State events then switch the labels and the card
 * background, and for real changes they notify a CardOrderListener.
 */
package cn.daltefen.paper.ui.base.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.LoginChecker;
import cn.daltefen.paper.util.SchedulerUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import skin.support.widget.SkinCompatFrameLayout;

public class DetailNewBannerOrderView extends SkinCompatFrameLayout implements OnClickListener, BannerOrderStateListener {

    protected NodeObject node;

    @BindView(R.id.card_layout)
    protected ViewGroup mCardLayout;

    @BindView(R.id.order_txt)
    protected TextView mOrderTxt;

    @BindView(R.id.ordered_txt)
    protected TextView mOrderedTxt;

    @BindView(R.id.progressbar)
    protected ProgressBar mProgressBar;

    private CardOrderListener cardOrderListener;

    public DetailNewBannerOrderView(Context context) {
        this(context, null);
    }

    public DetailNewBannerOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailNewBannerOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(this);
        // The layout is inflated with attachToRoot false and then added, so the root becomes this
        // view's child before ButterKnife.bind looks up the fields.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.detail_order_item_view, this, false);
        addView(root);
        ButterKnife.bind(this);
    }

    /**
     * nodeObject must not be null. The refresh passes changeState false, so the card listener is
     * not told.
     */
    public void setOrderState(NodeObject nodeObject) {
        node = nodeObject;
        onOrderStateChanged(nodeObject.getNodeId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view registers only when visible and not in the layout editor, then resyncs at once
        // from the manager.
        if (!isInEditMode() && getVisibility() == VISIBLE) {
            BannerOrderManager.getInstance().addListener(this);
            if (node != null) {
                onOrderStateChanged(node.getNodeId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getVisibility() == VISIBLE) {
            BannerOrderManager.getInstance().removeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Each return path closes the instrumentation with onClickEventExit.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // 登录
        if (LoginChecker.checkLogin(getContext(), true) && mProgressBar.getVisibility() != VISIBLE) {
            // The tracking event is sent only when the node is not yet ordered. The change request
            // is sent either way, once login passes and the progress bar is hidden.
            if (!BannerOrderManager.getInstance().isOrdered(node)) {
                EventTracker.trackEvent("", "");
            }
            BannerOrderManager.getInstance().changeOrder(node, true, true)
                .a(SchedulerUtils.applySchedulers())
                .g();
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onOrderStateChanged(String nodeId, boolean changeState) {
        if (node != null && TextUtils.equals(nodeId, node.getNodeId())) {
            // Ordering is checked before ordered, so a pending request shows the progress bar even
            // for an ordered node. Both of these states use the loading background.
            if (BannerOrderManager.getInstance().isOrdering(node)) {
                // processing
                mProgressBar.setVisibility(VISIBLE);
                mOrderTxt.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);
                mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
            } else if (BannerOrderManager.getInstance().isOrdered(node)) {
                // processed
                mProgressBar.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);
                mOrderedTxt.setVisibility(VISIBLE);
                mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
                // Only events with changeState true reach the card listener, so refreshes from
                // setOrderState and from attach stay silent.
                if (changeState) {
                    notifyCardOrdered(true);
                }
            } else {
                // not process
                mProgressBar.setVisibility(GONE);
                mOrderTxt.setVisibility(VISIBLE);
                mOrderedTxt.setVisibility(GONE);
                mCardLayout.setBackgroundResource(R.drawable.background_new_order);
                if (changeState) {
                    notifyCardOrdered(false);
                }
            }
        }
    }

    @Override
    public void refreshOrderState(boolean subscribe) {
    }

    public void setOnCardOrderListener(CardOrderListener cardOrderListener) {
        this.cardOrderListener = cardOrderListener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void notifyCardOrdered(boolean ordered) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(ordered);
        }

    }
}
