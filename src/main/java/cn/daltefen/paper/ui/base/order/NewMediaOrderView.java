/*
 * Draws a subscribe control for one user account and keeps it in step with MediaOrderManager, a
 * singleton that holds the order state. A style integer read from XML picks the inflated child
 * layout at construction, and later picks backgrounds, icon visibility and one click side effect.
 * Callers bind a UserInfo through setOrderState, bindUser or bindUserWithContent, and each of
 * these ends in updateOrderState. That method asks the manager whether the user is loading,
 * ordered, isUnordered or none of these, then shows the matching views. While the view is attached
 * it is registered with the manager as an OrderStateListener, and a tap asks the manager to send
 * an order request.
 */
package cn.daltefen.paper.ui.base.order;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;
import cn.daltefen.paper.ui.base.order.people.media.MediaOrderManager;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.ui.EventBusUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 说明：新版订阅状态view
 */
public class NewMediaOrderView extends FrameLayout implements View.OnClickListener, OrderStateListener {
    /**
     * Read once from attribute index 0 of the NewMediaOrderView styleable. Layout choice in
     * initView, backgrounds in updateOrderState and the tab event in onClick all branch on it.
     */
    protected int style;
    /**
     * Null until a bind method runs; updateOrderState ignores every call while it is null.
     */
    private UserInfo userInfo;
    /**
     * Optional content passed along with the order request; setOrderState and bindUser leave it
     * null.
     */
    private ListContObject contObject;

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
     * Shown only in the isUnordered state; every other state hides it.
     */
    @BindView(R.id.ordered_eachother_txt)
    public TextView mOrderedEachOtherTxt;
    /**
     * Receives a result only when an update is made with needNotifyCard set to true.
     */
    private OnCardOrderListener cardOrderListener;
    //订阅来源
    protected String orderSource="";

    public NewMediaOrderView(Context context) {
        this(context, null);
    }

    public NewMediaOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMediaOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When the XML sets no value, getInteger returns the default 1, which takes the default
        // layout branch in initView.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NewMediaOrderView);
        style = ta.getInteger(0, 1);
        ta.recycle();
        // initView switches on style, so it must run after the attribute has been read.
        initView();
    }

    private void initView() {
        // The whole frame, not only the inflated child, is the click target.
        setOnClickListener(this);
        View childView;
        switch (style) {
            case 5:
                // attachToRoot is false so the layout params come from this parent; addView below
                // attaches the child exactly once.
                childView = LayoutInflater.from(getContext()).inflate(R.layout.pengpaihao_card_view, this, false);
                break;
            case 7:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.pengyouquan_detailed_page_yonghu_view, this, false);
                break;
            case 10:
            case 11:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
                break;
            case 6:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.pengyouquan_mainpage_view, this, false);
                break;
            case 12:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.imgtxt_order_item_view, this, false);
                break;
            // Any other value, including the default 1, uses the same layout as styles 10 and 11.
            default:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
        }
        addView(childView);
        // Binding must follow addView because the seven ids live in the inflated child, and every
        // layout above must contain all of them or the lookup throws.
        ButterKnife.bind(this);
    }

    /**
     * Shorthand for an empty source and no content.
     */
    public void setOrderState(UserInfo userInfo) {
        bindUser(userInfo, "");
    }

    public void bindUser(UserInfo userInfo, String orderSource) {
        bindUserWithContent(userInfo, orderSource, null);
    }

    /**
     * Replaces any earlier binding, then redraws without notifying the card listener. userInfo
     * must be non-null because its id is read at once.
     */
    public void bindUserWithContent(UserInfo userInfo, String orderSource, ListContObject contObject) {
        this.userInfo = userInfo;
        this.orderSource = orderSource;
        this.contObject = contObject;
        refreshOrderState(userInfo.getUserId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Edit mode is the layout editor preview, where no listener is registered. Otherwise the
        // view redraws from the manager, because it received no listener updates while it was
        // detached.
        if (!isInEditMode()) {
            MediaOrderManager.getInstance().addListener(this);
            if (userInfo != null) {
                refreshOrderState(userInfo.getUserId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the addListener call in onAttachedToWindow.
        MediaOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every exit path must reach onClickEventExit to balance this call, including the early
        // return for no network.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The two login checks pass different flags. When the first reports no login and style is
        // 11, a tab event is posted, and the second check still decides whether the request is
        // sent.
        if (!LoginGuard.checkLoginForContext(getContext(), false)) {
            if (style == 11)
                EventBusUtils.postTabEvent();
        }
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            // A visible progress bar means the loading state is on screen, so a repeat tap sends
            // no second request.
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                // A null or empty orderSource falls back to a fixed default label.
                String source = TextUtils.isEmpty(orderSource) ? "媒体" : orderSource;
                // subscribe() with no handlers discards the stream's results, and the view is not
                // redrawn from here.
                MediaOrderManager.getInstance().requestOrder(userInfo, source, "", contObject, style, false)
                        .compose(RxCacheUtils.applySchedulers())
                        .subscribe();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void refreshOrderState(String userId, boolean needNotifyCard) {
        // The empty isOrder leaves the user's stored flag as it is, so this only redraws from the
        // manager's current state.
        updateOrderState(userId, "", needNotifyCard);
    }

    @Override
    public void updateOrderState(String userId, String isOrder, boolean needNotifyCard) {
        // Only the bound user is drawn: a call made before binding, or for another id, returns
        // with no change. TextUtils.equals treats two nulls as equal.
        if (userInfo == null || !TextUtils.equals(userId, userInfo.getUserId())) {
            return;
        }
        // A non-empty isOrder is written into the bound UserInfo before any manager check runs.
        if (userInfo != null && !TextUtils.isEmpty(isOrder)) {
            userInfo.setIsOrder(isOrder);
        }
        // States are tested in this order: loading, ordered, isUnordered, then the not-ordered
        // prompt. Each branch sets all seven views, so the result never depends on what was shown
        // before, and the loading branch never notifies the card listener.
        if (MediaOrderManager.getInstance().isOrderLoading(userInfo)) {
            mProgressBar.setVisibility(View.VISIBLE);
            mOrderIcon.setVisibility(View.GONE);
            mOrderTxt.setVisibility(View.GONE);
            mOrderedIcon.setVisibility(View.GONE);
            mOrderedTxt.setVisibility(View.GONE);
            mOrderedEachOtherTxt.setVisibility(View.GONE);
            // Styles 7 and 12 show no background while loading; every other style uses the loading
            // drawable.
            if (style == 7){
                mCardLayout.setBackground(null);
            }else if (style == 12) {
                mCardLayout.setBackground(null);
            }else {
                mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
            }
        } else {
            if (MediaOrderManager.getInstance().isOrdered(userInfo)) {
                mProgressBar.setVisibility(View.GONE);
                mOrderIcon.setVisibility(View.GONE);
                mOrderTxt.setVisibility(View.GONE);
                mOrderedEachOtherTxt.setVisibility(View.GONE);
                // Style 7 shows the ordered text without its icon.
                if (style == 7){
                    mOrderedIcon.setVisibility(View.GONE);
                }else {
                    mOrderedIcon.setVisibility(View.VISIBLE);
                }
                mOrderedTxt.setVisibility(View.VISIBLE);
                // Styles 7 and 12 clear the background; others, for example 10, get
                // background_new_ordered.
                if (style == 7){
                    mCardLayout.setBackground(null);
                }else if (style == 12) {
                    mCardLayout.setBackground(null);
                }else {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
                }
                // Both the ordered and the isUnordered states report true to the card listener.
                if (needNotifyCard) {
                    notifyCardOrdered(true);
                }
            } else {
                if (MediaOrderManager.getInstance().isUnordered(userInfo)) {
                    mProgressBar.setVisibility(View.GONE);
                    mOrderIcon.setVisibility(View.GONE);
                    mOrderTxt.setVisibility(View.GONE);
                    mOrderedIcon.setVisibility(View.GONE);
                    mOrderedTxt.setVisibility(View.GONE);
                    mOrderedEachOtherTxt.setVisibility(View.VISIBLE);
                    if (style == 7){
                        mCardLayout.setBackground(null);
                    }else if (style == 12) {
                        mCardLayout.setBackground(null);
                    }else {
                        mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
                    }
                    if (needNotifyCard){
                        notifyCardOrdered(true);
                    }
                } else {
                    // The fallback state shows the order prompt; style 7 again drops the icon and
                    // keeps only the text.
                    mProgressBar.setVisibility(View.GONE);
                    if (style == 7){
                        mOrderIcon.setVisibility(View.GONE);
                    }else {
                        mOrderIcon.setVisibility(View.VISIBLE);
                    }
                    mOrderTxt.setVisibility(View.VISIBLE);
                    mOrderedIcon.setVisibility(View.GONE);
                    mOrderedTxt.setVisibility(View.GONE);
                    mOrderedEachOtherTxt.setVisibility(View.GONE);
                    // The background depends on style: 7 and 12 none, 5 the loading drawable, 6
                    // the mainpage drawable, and all others, for example 11, background_new_order.
                    if (style == 7){
                        mCardLayout.setBackground(null);
                    }else if (style == 5) {
                        mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
                    }else if (style == 6) {
                        mCardLayout.setBackgroundResource(R.drawable.background_new_order_mainpage);
                    }else if (style == 12) {
                        mCardLayout.setBackground(null);
                    }else {
                        mCardLayout.setBackgroundResource(R.drawable.background_new_order);
                    }
                    // This is the only state that reports false to the card listener.
                    if (needNotifyCard) {
                        notifyCardOrdered(false);
                    }
                }
            }
        }
    }

    /**
     * Passing null turns card notifications off.
     */
    public void setOnCardOrderListener(OnCardOrderListener listener) {
        this.cardOrderListener = listener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void notifyCardOrdered(boolean isOrdered) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(isOrdered);
        }
    }

    @Override
    public void onUserStateChange(boolean isSuccess) {

    }
}
