/*
 * Subscribe button for an institution node. It inflates a card layout and shows one of three
 * states, loading, subscribed or not subscribed, read from SubjectOrderManager. A click sends an
 * order request through that manager. While attached, the view is registered as a
 * SubjectOrderCallback, so every loading mark and unmark in the manager calls onOrderStateChanged
 * here and the view redraws. setOrderState must supply a node first: with a null node, the manager
 * returns an empty Observable and nothing is sent.
 */
package cn.daltefen.paper.ui.base.order.subject;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import skin.support.widget.SkinCompatFrameLayout;

/**
 * 机构号 新
 *
 */
public class NewSubjectOrderView extends SkinCompatFrameLayout implements View.OnClickListener, SubjectOrderCallback {

    /**
     * Child views filled in by bindViews from the inflated layout. onOrderStateChanged switches
     * their visibility.
     */
    public ViewGroup cardLayout;
    public ImageView orderIcon;
    public TextView orderTxt;
    public ImageView orderedIcon;
    public TextView orderedTxt;
    public ProgressBar progressBar;
    /**
     * The node being shown. It is null until setOrderState is called, and every state callback is
     * ignored while it is null.
     */
    protected NodeObject nodeObject;
    protected int pageType;
    /**
     * Read from the OrderView styleable. Only the value 1 gets the card backgrounds, and 1 is also
     * the default when the attribute is absent.
     */
    protected int orderStyle;
    private OnCardOrderListener cardOrderListener;
    /**
     * Cleared by each setOrderState, so a reused view does not report to the previous item's
     * listener. Whether it is set is also passed as hasUpdateListener, which decides whether the
     * clipboard check can suppress the success toast.
     */
    private OnCardOrderUpdateListener cardOrderUpdateListener;

    public NewSubjectOrderView(Context context) {
        this(context, null);
    }

    public NewSubjectOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSubjectOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 of the OrderView styleable gives the style, defaulting to 1. recycle returns the
        // TypedArray to the framework so it can be reused.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OrderView);
        orderStyle = ta.getInteger(0, 1);
        ta.recycle();

        init();
    }

    private void init() {
        setOnClickListener(this);
        // Inflating without attaching and then calling addView makes the layout this frame's
        // child. bindViews has to run afterwards so its findViewById lookups succeed.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_subject_view, this, false));
        bindViews(this);
    }

    /**
     * 外部设置订阅状态
     *
     * @param object 节点对象
     */
    public void setOrderState(NodeObject object) {
        // The update listener is reset here, so a caller that wants update callbacks must set it
        // again after each setOrderState.
        nodeObject = object;
        cardOrderUpdateListener = null;
        // Posting defers the redraw to the main-thread queue. The false flag means listeners are
        // told the state without a real change, so the card listener stays silent.
        post(this::refreshState);
    }

    private void refreshState() {
        onOrderStateChanged(nodeObject.getNodeId(), false);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor nothing is registered with the manager.
        if (isInEditMode()) {
            return;
        }
        // Registering on attach and removing on detach keeps this view in the manager's list only
        // while it is on screen. The immediate refresh picks up changes made while the view was
        // detached.
        SubjectOrderManager.getInstance().addListener(this);
        if (nodeObject != null) {
            onOrderStateChanged(nodeObject.getNodeId(), false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SubjectOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Offline, a click only shows a toast. Every early return calls onClickEventExit to match
        // the enter call above.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // A visible progress bar means a request for this node is in flight, so a second click is
        // dropped.
        if (progressBar.getVisibility() == View.VISIBLE) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // submitOrder runs only through LoginGuard.runIfLoggedIn, so that guard decides whether
        // and when it runs.
        LoginGuard.runIfLoggedIn(() -> {
            submitOrder();
        });
        NBSActionInstrumentation.onClickEventExit();
    }

    private void submitOrder() {
        // The result is discarded. The view learns the outcome only through the manager's listener
        // callbacks.
        SubjectOrderManager.getInstance()
                .order(nodeObject, pageType, cardOrderUpdateListener != null)
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
    }

    @Override
    public void onOrderStateChanged(String targetId, boolean isRealSubscribe) {
        // The manager broadcasts every node's id to every listener, so ids for other nodes are
        // ignored here.
        if (nodeObject == null || !TextUtils.equals(targetId, nodeObject.getNodeId())) {
            return;
        }
        // Everything is hidden and the background is cleared first, so only the views for the
        // chosen state end up visible.
        progressBar.setVisibility(View.GONE);
        orderIcon.setVisibility(View.GONE);
        orderTxt.setVisibility(View.GONE);
        orderedIcon.setVisibility(View.GONE);
        orderedTxt.setVisibility(View.GONE);
        // 清空背景
        cardLayout.setBackground(null);
        // Loading is checked before subscription, so an in-flight request shows the spinner even
        // when a subscribed state is already known.
        if (SubjectOrderManager.getInstance().isLoading(nodeObject)) {
            progressBar.setVisibility(View.VISIBLE);
            if (orderStyle == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
            }
        } else if (SubjectOrderManager.getInstance().isSubscribed(nodeObject)) {
            orderedIcon.setVisibility(View.VISIBLE);
            orderedTxt.setVisibility(View.VISIBLE);
            if (orderStyle == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
            }
            // The card listener hears only real changes. The update listener hears every redraw
            // together with the flag: for example, a setOrderState refresh of a subscribed node
            // sends (true, false).
            if (isRealSubscribe) {
                notifyCardListener(true);
            }
            notifyUpdateListener(true, isRealSubscribe);
        } else {
            orderIcon.setVisibility(View.VISIBLE);
            orderTxt.setVisibility(View.VISIBLE);
            if (orderStyle == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_new_order_ff333333);
            }
            if (isRealSubscribe) {
                notifyCardListener(false);
            }
            notifyUpdateListener(false, isRealSubscribe);
        }
    }

    @Override
    public void onUserStateChanged(boolean isLoggedIn) {

    }

    /**
     * 用来实现响应订阅/取消订阅之后UI回调
     *
     * @param cardOrderListener 监听器
     */
    public void setOnCardOrderListener(OnCardOrderListener cardOrderListener) {
        // Only called from onOrderStateChanged, and only when isRealSubscribe is true.
        this.cardOrderListener = cardOrderListener;
    }

    public void notifyCardListener(boolean order) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(order);
        }
    }

    /**
     * 用来实现响应订阅/取消订阅之后数据回调（不涉及UI
     *
     * @param cardOrderOnlyForUpdateListener 监听器
     */
    public void setOnCardOrderOnlyForUpdateListener(
            OnCardOrderUpdateListener cardOrderOnlyForUpdateListener) {
        // Unlike the card listener, this one is cleared by setOrderState.
        this.cardOrderUpdateListener = cardOrderOnlyForUpdateListener;
    }

    public void notifyUpdateListener(boolean order, boolean orderStateChanged) {
        // Receives the subscribed flag and whether the change was real.
        if (cardOrderUpdateListener != null) {
            cardOrderUpdateListener.onCardOrdered(order, orderStateChanged);
        }
    }

    /**
     * init passes this view, so the lookups search the inflated child.
     */
    public void bindViews(View v) {
        cardLayout = v.findViewById(R.id.card_layout);
        orderIcon = v.findViewById(R.id.order_icon);
        orderTxt = v.findViewById(R.id.order_txt);
        orderedIcon = v.findViewById(R.id.ordered_icon);
        orderedTxt = v.findViewById(R.id.ordered_txt);
        progressBar = v.findViewById(R.id.progressbar);
    }
}
