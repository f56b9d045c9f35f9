/*
 * A subscribe button for a user, in one of four layouts picked by a styled attribute. A singleton
 * PaikeOrderManager holds the order state per user and reports changes back through the
 * OrderStateListener callbacks. The view registers with it only while attached, and redraws only
 * for the user given to bindUser. A click asks the manager for an order request; the manager then
 * calls updateOrderState, which swaps between a spinner, the order label and the ordered label,
 * and can forward the change to an OrderChangeListener.
 */
package cn.daltefen.paper.ui.base.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;
import cn.daltefen.paper.ui.base.order.people.paike.PaikeOrderManager;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

public class PaikeOrderView extends FrameLayout implements View.OnClickListener, OrderStateListener {

    @BindView(R.id.order_icon) protected ImageView mOrderIcon;
    @BindView(R.id.order_txt) protected TextView mOrderTxt;
    @BindView(R.id.ordered_icon) protected ImageView mOrderedIcon;
    @BindView(R.id.ordered_txt) protected TextView mOrderedTxt;
    @BindView(R.id.progressbar) protected ProgressBar mProgressBar;

    /**
     * Layout variant read from the styled attributes: 1, 2 and 3 pick their own layouts, and 0 or
     * any other value picks the recommend layout. It also decides icon visibility and text colors
     * in updateOrderState.
     */
    protected int orderStyle;
    protected String orderSource;
    protected String orderType;
    private UserInfo userInfo;

    public interface OrderChangeListener {
        void onOrderChanged();
    }

    public PaikeOrderView(Context context) {
        this(context, null);
    }

    public PaikeOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaikeOrderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // getInteger(2, 0) reads the attribute at index 2 of the PaikeOrderView styleable array
        // and falls back to style 0 when the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PaikeOrderView);
        orderStyle = array.getInteger(2, 0);
        array.recycle();
        // initView must run after orderStyle is set, because orderStyle chooses the layout that
        // gets inflated.
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // The manager can change state while the view is detached, so the view re-registers
            // and redraws on every attach, not only once.
            PaikeOrderManager.getInstance().addListener(this);
            if (userInfo != null) {
                refreshOrderState(userInfo.getUserId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The change listener is dropped on detach, so a caller that reattaches this view must set
        // it again.
        changeListener = null;
        PaikeOrderManager.getInstance().removeListener(this);
    }

    private void initView() {
        setOnClickListener(this);
        View view;
        switch (orderStyle) {
            case 1:
                view = LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.paike_order_view_norm_content, this, false);
                break;
            case 2:
                view = LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.paike_order_view_paike_content, this, false);
                break;
            case 3:
                view = LayoutInflater.from(getContext())
                    .inflate(R.layout.media_order_view_content, this, false);
                break;
            case 0:
            default:
                view = LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.paike_order_view_recommend, this, false);
                break;
        }
        // The inflated content must be added before ButterKnife.bind runs, because the bindings
        // look the ids up inside this view and fail if a view is missing.
        addView(view);
        ButterKnife.bind(this);
    }


    /**
     * userInfo must not be null, since its id is read at once. The redraw here covers views that
     * are already attached; onAttachedToWindow covers later attaches.
     */
    public void bindUser(UserInfo userInfo, String orderSource) {
        this.userInfo = userInfo;
        this.orderSource = orderSource;
        refreshOrderState(userInfo.getUserId(), false);
    }

    @Override
    public void onClick(View v) {
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            // A visible spinner means the manager is still loading for this user, so extra taps
            // are ignored and no second request goes out.
            if (mProgressBar.getVisibility() == View.VISIBLE) {
                return;
            }
            PaikeOrderManager
                .getInstance()
                .requestOrder(userInfo, orderSource, orderType, null, -1, false)
                .compose(RxCacheUtils.subscribeTransformer())
                .subscribe();
        }
    }

    /**
     * Passes an empty isOrder, which updateOrderState treats as "keep the stored value". A plain
     * refresh therefore never overwrites userInfo's order flag.
     */
    public void refreshOrderState(String userId, boolean needNotify) {
        updateOrderState(userId, "", needNotify);
    }

    @Override
    public void updateOrderState(String userId, String isOrder, boolean needNotify) {
        boolean isDefault = !PaperApp.getThemeDark();
        if (userInfo != null && TextUtils.equals(userId, userInfo.getUserId())) {
            if (!TextUtils.isEmpty(isOrder)) {
                userInfo.setIsOrder(isOrder);
            }
            if (PaikeOrderManager.getInstance().isOrderLoading(userInfo)) {
                mProgressBar.setVisibility(VISIBLE);
                mOrderIcon.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);
                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);
            } else {
                // When isOrdered or isUnordered reports true, only the ordered text and, unless
                // style is 2, the ordered icon show. Any other state shows the order label
                // instead.
                if (PaikeOrderManager.getInstance().isOrdered(userInfo) || PaikeOrderManager
                    .getInstance()
                    .isUnordered(userInfo)) {
                    mProgressBar.setVisibility(GONE);
                    mOrderIcon.setVisibility(GONE);
                    mOrderTxt.setVisibility(GONE);
                    mOrderedTxt.setVisibility(VISIBLE);
                    if (orderStyle == 2) {
                        mOrderedIcon.setVisibility(GONE);
                    } else {
                        mOrderedIcon.setVisibility(VISIBLE);
                    }
                    // Styles 0 and 1 set the text color in code; style 0 is always white and style
                    // 1 follows the dark theme flag. Styles 2 and 3 keep the color from their
                    // layouts.
                    if (orderStyle == 0) {
                        mOrderedTxt.setTextColor(getResources().getColor(R.color.COLOR_FFFFFFFF));
                    } else if (orderStyle == 1) {
                        mOrderedTxt.setTextColor(getResources()
                            .getColor(isDefault ? R.color.FF999999 : R.color.FF999999_night));
                    }
                } else {
                    mProgressBar.setVisibility(GONE);
                    mOrderTxt.setVisibility(VISIBLE);
                    mOrderedIcon.setVisibility(GONE);
                    mOrderedTxt.setVisibility(GONE);
                    if (orderStyle == 2) {
                        mOrderIcon.setVisibility(GONE);
                    } else {
                        mOrderIcon.setVisibility(VISIBLE);
                    }
                    if (orderStyle == 0) {
                        mOrderTxt.setTextColor(getResources().getColor(R.color.COLOR_FFFFFFFF));
                    } else if (orderStyle == 1) {
                        mOrderTxt.setTextColor(getResources()
                            .getColor(isDefault ? R.color.FF00A5EB : R.color.FF00A5EB_night));
                    }
                }
            }
            // needNotify is passed through from the caller, so refreshes started from this view
            // with false never fire the change listener.
            if (needNotify) {
                notifyOrderChanged();
            }
        }
    }

    @Override
    public void onUserStateChange(boolean isOut) {
        if (userInfo != null) {
            refreshOrderState(userInfo.getUserId(), false);
        }
    }

    public void notifyOrderChanged() {
        if (changeListener != null) {
            changeListener.onOrderChanged();
        }
    }

    private OrderChangeListener changeListener;

    public void setNotifyOrderChangeListenr(OrderChangeListener orderChangeListener) {
        changeListener = orderChangeListener;
    }

}
