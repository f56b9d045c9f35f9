/*
 * Draws a subscribe control for one node and keeps it in step with SubjectOrderManager, a
 * singleton that tracks loading and subscription per node. Built on a skin-aware frame layout, it
 * reads a style integer from XML, and only style 9 gets its own layout and backgrounds.
 * setOrderState binds a NodeObject and redraws through onOrderStateChanged, which shows one of
 * three states: loading, subscribed or the order prompt. The view is registered as a
 * SubjectOrderCallback only while attached, and a tap sends the order through the manager once the
 * user is logged in.
 */
package cn.daltefen.paper.ui.base.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.subject.SubjectOrderCallback;
import cn.daltefen.paper.ui.base.order.subject.SubjectOrderManager;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import skin.support.widget.SkinCompatFrameLayout;

public class NewSubjectOrderView extends SkinCompatFrameLayout implements View.OnClickListener, SubjectOrderCallback {
    /**
     * From index 0 of the NewSubjectOrderView styleable, default 1; only the value 9 is treated
     * differently.
     */
    protected int style;
    /**
     * Null until setOrderState runs; onOrderStateChanged ignores every call before then.
     */
    protected NodeObject nodeObject;

    @BindView(R.id.progressbar)
    protected ProgressBar mProgressBar;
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
    /**
     * Receives results only when an update asks for notification.
     */
    private OnCardOrderListener cardOrderListener;

    public NewSubjectOrderView(Context context) {
        this(context, null);
    }

    public NewSubjectOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSubjectOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NewSubjectOrderView);
        // With no value in XML this stays 1, which selects the default layout.
        style = ta.getInteger(0, 1);
        ta.recycle();
        initView();
    }

    private void initView() {
        // The entire frame handles taps.
        setOnClickListener(this);

        View childView;

        switch (style) {
            case 9:
                // Style 9 uses its own layout; any other value uses big_order_item_view. Either
                // layout must define the six bound ids, because binding follows.
                childView = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_subject_view, this, false);
                break;
            default:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
        }

        addView(childView);
        // Must come after addView, since the bound views are inside the child.
        ButterKnife.bind(this);
    }

    /**
     * nodeObject must be non-null because its id is read at once. The redraw does not notify the
     * card listener.
     */
    public void setOrderState(NodeObject nodeObject) {
        this.nodeObject = nodeObject;
        onOrderStateChanged(nodeObject.getNodeId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Edit mode skips registration. The redraw catches up with any changes made while the view
        // was detached.
        if (!isInEditMode()) {
            SubjectOrderManager.getInstance().addListener(this);
            if (nodeObject != null) {
                onOrderStateChanged(nodeObject.getNodeId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Matches the addListener call made on attach.
        SubjectOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // A visible progress bar means an order is in flight, so the tap is ignored. Otherwise
        // ordering goes through LoginGuard.runIfLoggedIn instead of the tip and the two login
        // checks the other order views use.
        if (mProgressBar.getVisibility() != View.VISIBLE) {
            LoginGuard.runIfLoggedIn(this::submitOrder);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void submitOrder() {
        // Results are discarded by subscribe(); this method does not redraw the view.
        SubjectOrderManager.getInstance().order(nodeObject, style, false)
                .compose(RxCacheUtils.applySchedulers())
                .subscribe();
    }


    @Override
    public void onOrderStateChanged(String nodeId, boolean needNotifyCard) {
        // Only the bound node is drawn; other ids, or calls made before binding, change nothing.
        if (nodeObject == null || !TextUtils.equals(nodeId, nodeObject.getNodeId())) {
            return;
        }
        // Loading is checked before subscription. Each branch sets all five state views and the
        // background, and loading never notifies the card listener.
        if (SubjectOrderManager.getInstance().isLoading(nodeObject)) {
            mProgressBar.setVisibility(View.VISIBLE);
            mOrderIcon.setVisibility(View.GONE);
            mOrderTxt.setVisibility(View.GONE);
            mOrderedIcon.setVisibility(View.GONE);
            mOrderedTxt.setVisibility(View.GONE);
            // Style 9 uses its own loading drawable; all other styles share
            // background_new_order_loading.
            switch (style) {
                case 9:
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading_ffdfdfdf);
                    break;
                default:
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
            }
        } else {
            if (SubjectOrderManager.getInstance().isSubscribed(nodeObject)) {
                mProgressBar.setVisibility(View.GONE);
                mOrderIcon.setVisibility(View.GONE);
                mOrderTxt.setVisibility(View.GONE);
                mOrderedIcon.setVisibility(View.VISIBLE);
                mOrderedTxt.setVisibility(View.VISIBLE);
                // For example, style 9 gets background_new_ordered_fff0f0f0 and style 1 gets
                // background_new_ordered.
                switch (style) {
                    case 9:
                        mCardLayout.setBackgroundResource(R.drawable.background_new_ordered_fff0f0f0);
                        break;
                    default:
                        mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
                }
                // The subscribed state reports true when asked.
                if (needNotifyCard) {
                    notifyCardOrdered(true);
                }
            } else {
                mProgressBar.setVisibility(View.GONE);
                mOrderIcon.setVisibility(View.VISIBLE);
                mOrderTxt.setVisibility(View.VISIBLE);
                mOrderedIcon.setVisibility(View.GONE);
                mOrderedTxt.setVisibility(View.GONE);
                // The prompt background is style specific as well: background_new_order_ff999999
                // for 9 and background_new_order for all others.
                switch (style) {
                    case 9:
                        mCardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                        break;
                    default:
                        mCardLayout.setBackgroundResource(R.drawable.background_new_order);
                }
                // The not-subscribed state reports false.
                if (needNotifyCard) {
                    notifyCardOrdered(false);
                }
            }
        }
    }

    /**
     * Setting null stops card notifications.
     */
    public void setOnCardOrderListener(OnCardOrderListener listener) {
        this.cardOrderListener = listener;
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifyCardOrdered(boolean isOrdered) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(isOrdered);
        }
    }

    @Override
    public void onUserStateChanged(boolean isSuccess) {

    }
}
