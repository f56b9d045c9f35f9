/*
 * A follow button for one user that inflates one of several layouts, picked by the orderStyle
 * attribute, and redraws itself from the state given by subclass hooks. Subclasses supply the
 * state checks (isOrderLoading, isOrdered, isOrderedEachOther), the follow request, and listener
 * registration. Callers bind a UserInfo through bindData. While attached, the view registers
 * itself as an OrderStateListener, so any updateOrderState call that carries the bound user's id
 * repaints it. A click sends requestOrder; the loading and final states then come back through
 * updateOrderState, which also passes the outcome to the two optional card listeners.
 */
package cn.daltefen.paper.ui.base.order.people.base;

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
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.EventBusUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.reactivex.Observable;

/**
 * <p/>
 * 订阅button基类 <br/>
 */
public abstract class BaseUserOrderView extends FrameLayout implements View.OnClickListener, OrderStateListener {

    /**
     * Filled by bindViews from the inflated layout; updateOrderState assumes all seven were found
     * and toggles them on every refresh.
     */
    public ViewGroup cardLayout;
    public ImageView orderIcon;
    public TextView orderTxt;
    public ImageView orderedIcon;
    public TextView orderedTxt;
    public TextView orderedEachotherTxt;
    public ProgressBar progressBar;

    protected UserInfo userInfo;
    protected OnCardOrderListener cardOrderListener;
    /**
     * Cleared on every bindData, so a caller must set it again after rebinding.
     */
    protected OnCardOrderUpdateListener cardOrderOnlyForUpdateListener;
    protected String sourceTag = "";
    protected ListContObject contObject;
    /**
     * Read once in the constructor from attribute index 0, defaulting to 1; it picks both the
     * layout and the backgrounds and icon rules in updateOrderState.
     */
    protected int orderStyle;
    /**
     * Only the value 11 changes behaviour here: a click while logged out then posts a tab event.
     */
    protected int pageType;

    public BaseUserOrderView(Context context) {
        this(context, null);
    }

    public BaseUserOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseUserOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute must be read before initView, because initView switches on orderStyle to
        // choose the layout.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OrderView);
        orderStyle = ta.getInteger(0, 1);
        ta.recycle();
        initView();
    }

    private void initView() {
        this.setOnClickListener(this);
        View view;
        // Styles 0, 1 and any unknown value share the big layout, and 2, 3 and 4 each get their
        // own. For example, an attribute value of 7 falls through to the default branch.
        switch (orderStyle) {
            case 0:
            case 1:
            default:
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.big_order_item_subject_view, this, false);
                break;
            case 2:
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.imgtxt_order_item_view, this, false);
                break;
            case 3:
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.pengyouquan_mainpage_view, this, false);
                break;
            case 4:
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.pengyouquan_detailed_page_yonghu_view, this, false);
                break;
        }
        addView(view);
        // Searches from this FrameLayout, so the ids are found inside the child that was just
        // added; if bindViews ran before addView, the fields would be null.
        bindViews(this);
    }

    /**
     * Stores the user and context. The first repaint is posted to the message queue instead of
     * running inline, so it runs after the current layout pass.
     */
    public void bindData(final UserInfo userInfo, ListContObject contObject, String sourceTag) {
        this.userInfo = userInfo;
        this.sourceTag = sourceTag;
        this.contObject = contObject;
        // Any update-only listener from a previous binding is dropped, so a recycled view does not
        // report to an old owner.
        this.cardOrderOnlyForUpdateListener = null;
        // 绑定数据后刷新初始订阅状态
        post(() -> requestOrderState(userInfo));
    }

    private void requestOrderState(final UserInfo userInfo) {
        // Passes no isOrder value, so the stored state in userInfo is kept and only the visuals
        // are recomputed.
        this.refreshOrderState(userInfo.getUserId(), false);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor preview. Registering on attach and removing on detach keeps
        // only on-screen views receiving state pushes.
        if (!isInEditMode()) {
            this.addListener(this);
            if (userInfo != null) {
                // Repaints on reattach, because state changes that arrived while detached were
                // never delivered to this view.
                refreshOrderState(userInfo.getUserId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each exit path calls the matching onClickEventExit, including the early return when
        // offline.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // A logged-out click with pageType 11 posts a tab event before the login check below.
        if (!LoginGuard.checkLoginForContext(getContext(), false) && pageType == 11) {
            EventBusUtils.postTabEvent();
        }
        // The request is sent only if the login check passes and no request for this user is
        // already loading, so repeated taps do not stack requests. errorToEmpty turns a failure
        // into an empty stream, so the subscribe call needs no error handler.
        if (LoginGuard.checkLoginForContext(getContext(), true) && !this.isOrderLoading(userInfo)) {
            this.requestOrder(userInfo)
                    .compose(RxCacheUtils.errorToEmpty())
                    .subscribe();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    protected abstract boolean isOrderLoading(UserInfo userInfo);

    protected abstract boolean isOrdered(UserInfo userInfo);

    protected abstract boolean isOrderedEachOther(UserInfo userInfo);

    protected abstract Observable<OrderResult> requestOrder(UserInfo userInfo);

    protected abstract void addListener(OrderStateListener listener);

    protected abstract void removeListener(OrderStateListener listener);

    /**
     * An empty isOrder means "repaint from current state without overwriting it"; flag decides
     * whether the plain card listener is told.
     */
    public void refreshOrderState(String userId, boolean flag) {
        this.updateOrderState(userId, "", flag);
    }

    @Override
    public void updateOrderState(String userId, String isOrder, boolean flag) {
        // Ignores pushes for other users, since every attached view gets every change.
        if (userInfo != null && TextUtils.equals(userId, userInfo.getUserId())) {
            // A non-empty isOrder from the server overwrites the bound user's state before the
            // checks below read it.
            if (!TextUtils.isEmpty(isOrder)) {
                userInfo.setIsOrder(isOrder);
            }
            // 默认全部隐藏
            progressBar.setVisibility(GONE);
            orderIcon.setVisibility(GONE);
            orderTxt.setVisibility(GONE);
            orderedIcon.setVisibility(GONE);
            orderedTxt.setVisibility(GONE);
            orderedEachotherTxt.setVisibility(GONE);
            // After everything is reset, exactly one of the four states below is drawn, checked in
            // this order: loading, ordered, ordered each other, not ordered.
            cardLayout.setBackground(null);
            if (isOrderLoading(userInfo)) {
                progressBar.setVisibility(VISIBLE);

                // Style 3 and style 1 each swap the card background while loading. Other styles
                // show only the progress bar on no background.
                switch (orderStyle) {
                    case 3:
                        cardLayout.setBackgroundResource(R.drawable.background_new_ordered_personal_home_main_page);
                        break;
                    default:
                        break;
                }
                switch (orderStyle) {
                    case 1:
                        cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                        break;
                    default:
                        break;
                }
            } else if (isOrdered(userInfo)) {
                orderedIcon.setVisibility(VISIBLE);
                orderedTxt.setVisibility(VISIBLE);

                // Style 4 shows only the text. For example, an ordered user in style 4 ends with
                // just orderedTxt visible.
                switch (orderStyle) {
                    case 4:
                        orderedIcon.setVisibility(GONE);
                        break;
                    default:
                        break;
                }
                switch (orderStyle) {
                    case 1:
                        cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                        break;
                    default:
                        break;
                }
                switch (orderStyle) {
                    case 3:
                        cardLayout.setBackgroundResource(R.drawable.background_new_ordered_personal_home_main_page);
                        break;
                    default:
                        break;
                }

                // The plain card listener hears only pushes with flag true. The update-only
                // listener below is always called and gets the flag itself.
                if (flag) {
                    notifyCardOrdered(true);
                }
                notifyCardOrderedOnlyForUpdate(true, flag);
            } else if (isOrderedEachOther(userInfo)) {
                orderedEachotherTxt.setVisibility(VISIBLE);

                switch (orderStyle) {
                    case 1:
                        cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                        break;
                    default:
                        break;
                }
                switch (orderStyle) {
                    case 3:
                        cardLayout.setBackgroundResource(R.drawable.background_new_ordered_personal_home_main_page);
                        break;
                    default:
                        break;
                }

                if (flag) {
                    notifyCardOrdered(true);
                }
                notifyCardOrderedOnlyForUpdate(true, flag);
            } else {
                orderIcon.setVisibility(VISIBLE);
                orderTxt.setVisibility(VISIBLE);

                switch (orderStyle) {
                    case 4:
                        orderIcon.setVisibility(GONE);
                        break;
                    default:
                        break;
                }
                switch (orderStyle) {
                    case 1:
                        cardLayout.setBackgroundResource(R.drawable.background_new_order_ff333333);
                        break;
                    default:
                        break;
                }
                switch (orderStyle) {
                    case 3:
                        cardLayout.setBackgroundResource(R.drawable.background_new_order_personal_home_main_page);
                        break;
                    default:
                        break;
                }
                if (flag) {
                    notifyCardOrdered(false);
                }
                notifyCardOrderedOnlyForUpdate(false, flag);
            }
        }
    }

    public void setOnCardOrderListener(OnCardOrderListener listener) {
        this.cardOrderListener = listener;
    }

    /**
     * Both notify methods do nothing while no listener is set.
     */
    public void notifyCardOrdered(boolean isOrdered) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(isOrdered);
        }
    }

    public void setOnCardOrderOnlyForUpdateListener(OnCardOrderUpdateListener listener) {
        this.cardOrderOnlyForUpdateListener = listener;
    }

    public void notifyCardOrderedOnlyForUpdate(boolean isOrdered, boolean flag) {
        if (cardOrderOnlyForUpdateListener != null) {
            cardOrderOnlyForUpdateListener.onCardOrdered(isOrdered, flag);
        }
    }

    /**
     * Login changes need no action here; the bound state is repainted on the next push or attach.
     */
    @Override
    public void onUserStateChange(boolean login) {

    }

    /**
     * Public so a subclass or caller can bind from a different root; the constructor binds from
     * this view.
     */
    public void bindViews(View view) {
        // 卡片Layout
        cardLayout = (ViewGroup) view.findViewById(R.id.card_layout);
        // 订阅图标
        orderIcon = (ImageView) view.findViewById(R.id.order_icon);
        // 订阅文字
        orderTxt = (TextView) view.findViewById(R.id.order_txt);
        // 已订阅图标
        orderedIcon = (ImageView) view.findViewById(R.id.ordered_icon);
        // 已订阅文字
        orderedTxt = (TextView) view.findViewById(R.id.ordered_txt);
        //互相关注文字
        orderedEachotherTxt = (TextView) view.findViewById(R.id.ordered_eachother_txt);
        // 进度条
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
    }
}
