/*
 * Subscribe button for one node. It inflates one of two layouts by orderStyle, listens to
 * BannerOrderManager while attached, and on click asks the manager to toggle the node's
 * subscription. Each notification for this node's id redraws the button into one of three states
 * (in progress, ordered or not ordered) and forwards the state to the optional card callbacks.
 * setOrderState supplies the node; until then, notifications and attach do nothing.
 */
package cn.daltefen.paper.ui.base.order.column;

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

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import skin.support.widget.SkinCompatFrameLayout;

public class NewBannerOrderView extends SkinCompatFrameLayout implements View.OnClickListener, OrderStateListener {

    public ImageView orderedIcon;
    public TextView orderedTxt;
    public ImageView orderIcon;
    public TextView orderTxt;
    public ProgressBar progressBar;
    public ViewGroup cardLayout;

    protected NodeObject orderNode;
    protected int pageType;

    /**
     * Style 5 selects the section layout and hides both texts; style 1 adds card backgrounds;
     * other values use the big layout without backgrounds.
     */
    protected int orderStyle;

    protected OnCardOrderListener cardOrderListener;
    /**
     * Cleared on every setOrderState, so it must be set again after binding a new node; while set,
     * clicks send fromUpdate true.
     */
    protected OnCardOrderUpdateListener cardOrderUpdateListener;

    public NewBannerOrderView(Context context) {
        this(context, null);
    }

    public NewBannerOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBannerOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.OrderView);
        // Index 0 of the OrderView styleable, defaulting to 1 when absent.
        orderStyle = styled.getInteger(0, 1);
        styled.recycle();

        initView();
    }

    private void initView() {
        setOnClickListener(this);

        View addView;
        if (orderStyle == 5) {
            addView = LayoutInflater.from(getContext()).inflate(R.layout.section_order_item_view, this, false);
        } else {
            addView = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_subject_view, this, false);
        }

        addView(addView);
        // Looks up ids from this view so the inflated child is searched; both layouts must contain
        // all six ids.
        bindViews(this);
    }

    public void setOrderState(final NodeObject orderNode){
        this.orderNode = orderNode;
        //清除更新监听
        cardOrderUpdateListener = null;
        // Deferred to the view's message queue; resetNode false means notifyCardOrdered is not
        // called. The node must be non-null when the runnable runs.
        post(this::refreshState);
    }

    private void refreshState(){
        onOrderStateChanged(orderNode.getNodeId(), false);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            // Registers on every attach and re-syncs, because notifications missed while detached
            // are not replayed.
            BannerOrderManager.getInstance().addListener(this);
            if (orderNode != null){
                onOrderStateChanged(orderNode.getNodeId(), false);
            }
        }
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing also prunes collected listener references.
        BannerOrderManager.getInstance().removeListener(this);
    }

    @Override public void onClick(View v) {
        // Checks run in order: network, login (LoginGuard may prompt), then the spinner, which is
        // visible while the manager has this node pending, so repeated taps are ignored.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        // 需要登录
        if (!LoginGuard.checkLoginForContext(getContext(), true)) {
            return;
        }

        // 正在操作中
        if(progressBar.getVisibility() == VISIBLE){
            return;
        }

        // fromUpdate is true exactly when an update listener is set, which lets silent mode
        // suppress the toast.
        BannerOrderManager.getInstance()
                .requestOrder(orderNode, true, pageType, cardOrderUpdateListener != null)
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
    }

    @Override public void onUserStateChanged(boolean nodesLoaded) {
        // do noting
    }

    /**
     * Hides all indicators, then shows one state, with pending taking precedence over ordered.
     * resetNode is true for manager notifications and false for the view's own refreshes.
     * notifyCardOrdered therefore fires only on manager events, while the update listener hears
     * both with the flag.
     */
    @Override public void onOrderStateChanged(String nodeId, boolean resetNode) {
        //判断是否是本对象
        if (orderNode != null && TextUtils.equals(nodeId, orderNode.getNodeId())) {
            progressBar.setVisibility(GONE);
            orderIcon.setVisibility(GONE);
            orderTxt.setVisibility(GONE);
            orderedIcon.setVisibility(GONE);
            orderedTxt.setVisibility(GONE);
            cardLayout.setBackground(null);

            if (BannerOrderManager.getInstance().isOrderPending(orderNode)) {
                progressBar.setVisibility(VISIBLE);
                // Style 1 uses the same background for pending and ordered, and a different one
                // for not ordered.
                if (orderStyle == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                }
            } else if (BannerOrderManager.getInstance().isOrdered(orderNode)) {
                orderedIcon.setVisibility(VISIBLE);
                orderedTxt.setVisibility(VISIBLE);

                if (orderStyle == 5) {
                    orderedTxt.setVisibility(GONE);
                }
                if (orderStyle == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                }

                if (resetNode){
                    notifyCardOrdered(true);
                }
                notifyCardOrderedForUpdate(true, resetNode);
            } else {
                orderIcon.setVisibility(VISIBLE);
                orderTxt.setVisibility(VISIBLE);

                if (orderStyle == 5) {
                    orderTxt.setVisibility(GONE);
                }
                if (orderStyle == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff333333);
                }

                if (resetNode){
                    notifyCardOrdered(false);
                }
                notifyCardOrderedForUpdate(false, resetNode);
            }
        }
    }

    public void setOnCardOrderListener(OnCardOrderListener listener) {
        cardOrderListener = listener;
    }

    public void notifyCardOrdered(boolean ordered) {
        // Does nothing when no listener is set.
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(ordered);
        }
    }

    public void setOnCardOrderOnlyForUpdateListener(OnCardOrderUpdateListener listener){
        cardOrderUpdateListener = listener;
    }

    public void notifyCardOrderedForUpdate(boolean ordered, boolean update){
        if (cardOrderUpdateListener != null){
            cardOrderUpdateListener.onCardOrdered(ordered, update);
        }
    }

    public void bindViews(View rootView) {
        cardLayout = rootView.findViewById(R.id.card_layout);

        orderIcon = rootView.findViewById(R.id.order_icon);
        orderTxt = rootView.findViewById(R.id.order_txt);

        orderedIcon = rootView.findViewById(R.id.ordered_icon);
        orderedTxt = rootView.findViewById(R.id.ordered_txt);

        progressBar = rootView.findViewById(R.id.progressbar);
    }
}
