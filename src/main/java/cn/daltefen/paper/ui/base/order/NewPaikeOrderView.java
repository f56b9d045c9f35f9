/*
 * Draws a subscribe control for one account handled by PaikeOrderManager and keeps it in step with
 * that singleton. A style integer read from XML picks the child layout when the view is built, and
 * later picks backgrounds and icon visibility. A bound UserInfo is drawn through updateOrderState,
 * which checks the manager for loading, ordered, isUnordered or none of these and shows the
 * matching views. The view listens to the manager only while attached, and a tap checks network
 * and login before it asks the manager to send an order request.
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
import cn.daltefen.paper.ui.base.order.people.paike.PaikeOrderManager;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.ui.EventBusUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NewPaikeOrderView extends FrameLayout implements View.OnClickListener, OrderStateListener {
    /**
     * Read once from index 0 of the NewPaikeOrderView styleable; initView, updateOrderState and
     * onClick all branch on it.
     */
    protected int style;
    /**
     * Stays null until bindUserWithContent runs, and while it is null every state update is
     * dropped.
     */
    private UserInfo userInfo;
    /**
     * Passed unchanged to the order request; setOrderState leaves it null.
     */
    private ListContObject contObject;
    /**
     * Sent as the third argument of requestOrder, after the fixed source label.
     */
    private String orderSource = "";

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
     * Visible only when the manager reports isUnordered.
     */
    @BindView(R.id.ordered_eachother_txt)
    public TextView mOrderedEachOtherTxt;
    /**
     * Receives results only from updates made with needNotifyCard set to true.
     */
    private OnCardOrderListener cardOrderListener;

    public NewPaikeOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no XML value, getInteger yields 1, and 1 takes the default layout branch.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NewPaikeOrderView);
        style = ta.getInteger(0, 1);
        ta.recycle();
        // Must come after style is read, because initView switches on it.
        initView();
    }

    public NewPaikeOrderView(Context context) {
        this(context, null);
    }

    public NewPaikeOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        // Taps anywhere on the frame trigger onClick.
        setOnClickListener(this);
        View childView;
        switch (style) {
            case 6:
                // Each layout is inflated without attaching and then added once below, so this
                // frame supplies the layout params.
                childView = LayoutInflater.from(getContext()).inflate(R.layout.pengyouquan_mainpage_view, this, false);
                break;
            case 5:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.pengpaihao_card_view, this, false);
                break;
            case 7:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.pengyouquan_detailed_page_yonghu_view, this, false);
                break;
            case 10:
            case 11:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
                break;
            case 12:
                childView = LayoutInflater.from(getContext()).inflate(R.layout.imgtxt_order_item_view, this, false);
                break;
            default:
                // Styles outside the listed cases, such as 1, share the layout of 10 and 11.
                childView = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
        }
        addView(childView);
        // Runs after addView because the bound ids are inside the child; each layout must define
        // all seven.
        ButterKnife.bind(this);
    }

    public void setOrderState(UserInfo userInfo) {
        // Uses an empty source and no content.
        bindUserWithContent(userInfo, "", null);
    }

    /**
     * Overwrites the previous user, source and content, then redraws without notifying the card
     * listener. userInfo must be non-null, since getUserId is called at once.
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
        // Skipped in layout editor preview. The redraw catches up on manager changes that arrived
        // while the view had no registration.
        if (!isInEditMode()) {
            PaikeOrderManager.getInstance().addListener(this);
            if (userInfo != null) {
                refreshOrderState(userInfo.getUserId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the registration made in onAttachedToWindow.
        PaikeOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View view) {
        // Must be balanced by onClickEventExit on every return path, which both exits below do.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // When the check with false reports no login and style is 11, a tab event is posted. The
        // check with true then decides whether an order is sent.
        if (!LoginGuard.checkLoginForContext(getContext(), false)) {
            if (style == 11)
                EventBusUtils.postTabEvent();
        }
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            // While the progress bar is visible the request is already loading, so extra taps are
            // ignored.
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                // The second argument is always a fixed label, and the caller's orderSource goes
                // in the third.
                PaikeOrderManager.getInstance().requestOrder(userInfo, "湃客", orderSource, contObject, style, false)
                        .compose(RxCacheUtils.applySchedulers())
                        .subscribe();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void refreshOrderState(String userId, boolean needNotifyCard) {
        // An empty isOrder only redraws and does not change the user's stored flag.
        updateOrderState(userId, "", needNotifyCard);
    }

    @Override
    public void updateOrderState(String userId, String isOrder, boolean needNotifyCard) {
        // Calls for a different id, or made before any user is bound, leave the view untouched.
        if (userInfo == null || !TextUtils.equals(userId, userInfo.getUserId())) {
            return;
        }
        // A non-empty isOrder updates the bound user's flag before the manager is asked about the
        // state.
        if (userInfo != null && !TextUtils.isEmpty(isOrder)) {
            userInfo.setIsOrder(isOrder);
        }
        // The four states are checked in priority order. Each branch sets the progress bar, four
        // icons and texts, the each-other text and the card background, so no leftover visibility
        // survives a change of state.
        if (PaikeOrderManager.getInstance().isOrderLoading(userInfo)) {
            mProgressBar.setVisibility(View.VISIBLE);
            mOrderIcon.setVisibility(View.GONE);
            mOrderTxt.setVisibility(View.GONE);
            mOrderedIcon.setVisibility(View.GONE);
            mOrderedTxt.setVisibility(View.GONE);
            mOrderedEachOtherTxt.setVisibility(View.GONE);
            // Styles 7 and 12 have no loading background; the rest use
            // background_new_order_loading.
            if (style == 7){
                mCardLayout.setBackground(null);
            }else if (style == 12) {
                mCardLayout.setBackground(null);
            }else {
                mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
            }
        } else {
            if (PaikeOrderManager.getInstance().isOrdered(userInfo)) {
                mProgressBar.setVisibility(View.GONE);
                mOrderIcon.setVisibility(View.GONE);
                mOrderTxt.setVisibility(View.GONE);
                mOrderedEachOtherTxt.setVisibility(View.GONE);
                /** 样式：pengyouquan_detailed_page_yonghu_view  去掉icon */
                if (style == 7){
                    mOrderedIcon.setVisibility(View.GONE);
                }else {
                    mOrderedIcon.setVisibility(View.VISIBLE);
                }
                mOrderedTxt.setVisibility(View.VISIBLE);
                /** 样式：pengyouquan_detailed_page_yonghu_view  "已订阅"无背景 */
                if (style == 7){
                    mCardLayout.setBackground(null);
                }else if (style == 12) {
                    mCardLayout.setBackground(null);
                }else {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
                }
                // The ordered state reports true.
                if (needNotifyCard) {
                    notifyCardOrdered(true);
                }
            } else {
                if (PaikeOrderManager.getInstance().isUnordered(userInfo)) {
                    mProgressBar.setVisibility(View.GONE);
                    mOrderIcon.setVisibility(View.GONE);
                    mOrderTxt.setVisibility(View.GONE);
                    mOrderedIcon.setVisibility(View.GONE);
                    mOrderedTxt.setVisibility(View.GONE);
                    mOrderedEachOtherTxt.setVisibility(View.VISIBLE);
                    /** 样式：pengyouquan_detailed_page_yonghu_view  "互相已订阅"无背景 */
                    if (style == 7){
                        mCardLayout.setBackground(null);
                    }else if (style == 12) {
                        mCardLayout.setBackground(null);
                    }else {
                        mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
                    }
                    // The isUnordered state also reports true to the card listener.
                    if (needNotifyCard) {
                        notifyCardOrdered(true);
                    }
                } else {
                    // The not-ordered prompt; style 7 keeps the text but hides the icon.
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
                    /** 样式：pengyouquan_detailed_page_yonghu_view  "订阅"无背景 */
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
                    // The only state that reports false; the loading state reports nothing.
                    if (needNotifyCard) {
                        notifyCardOrdered(false);
                    }
                }
            }
        }
    }

    /**
     * null disables card notifications.
     */
    public void setOnCardOrderListener(OnCardOrderListener listener) {
        this.cardOrderListener = listener;
    }

    /**
     * Silent when no listener is set.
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
