/*
 * Shows a follow button for a user and keeps it in sync with the shared YonghuOrderManager. A
 * styled attribute selects one of five layouts, and ButterKnife binds seven child views, including
 * an extra mutual-follow text. The view registers with the manager while attached. A click sends
 * an order request with the extra string and the optional content object given through the
 * setOrderState overloads. refreshOrderStateWithIsOrder draws one of four states (loading,
 * ordered, mutual, not ordered) with style-specific icons and backgrounds, and it can notify a
 * card listener.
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
import cn.daltefen.paper.ui.base.order.people.yonghu.YonghuOrderManager;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.ui.EventBusUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NewYonghuOrderView extends FrameLayout implements View.OnClickListener, OrderStateListener {
    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.order_icon)
    public ImageView mOrderIcon;
    @BindView(R.id.order_txt)
    public TextView mOrderTxt;

    @BindView(R.id.ordered_icon)
    public ImageView mOrderedIcon;
    @BindView(R.id.ordered_txt)
    public TextView mOrderedTxt;
    @BindView(R.id.ordered_eachother_txt)
    public TextView mOrderedEachOtherTxt;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;

    private UserInfo userInfo;
    private ListContObject listContObject;
    /**
     * Styles 1, 10 and 11 share a layout, and 5, 6, 7 and 12 each have their own. Style 11 also
     * changes click handling, and styles 5, 6, 7 and 12 change backgrounds or icons.
     */
    public int orderStyle;
    /**
     * Starts as "" and is replaced by whatever setOrderStateWithExtra or setOrderStateWithContent
     * passes in. It is sent unchanged with each order request.
     */
    private String orderExtra = "";
    private OnCardOrderListener cardOrderListener;

    public NewYonghuOrderView(Context context) {
        this(context, null);
    }

    public NewYonghuOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewYonghuOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewYonghuOrderView);
        // Index 0 of the NewYonghuOrderView styleable with a default of 1, so a view without the
        // attribute uses the big layout.
        orderStyle = typedArray.getInteger(0, 1);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        View root;
        switch (orderStyle) {
            case 1:
            case 11:
            case 10:
                root = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_yonghu_view, this, false);
                break;
            case 5:
                root = LayoutInflater.from(getContext()).inflate(R.layout.pengpaihao_card_yonghu_view, this, false);
                break;
            case 6:
                root = LayoutInflater.from(getContext()).inflate(R.layout.pengyouquan_mainpage_yonghu_view, this, false);
                break;
            case 7:
                root = LayoutInflater.from(getContext()).inflate(R.layout.pengyouquan_detailed_page_yonghu_view, this, false);
                break;
            case 12:
                root = LayoutInflater.from(getContext()).inflate(R.layout.imgtxt_order_item_view, this, false);
                break;
            default:
                root = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_yonghu_view, this, false);
                break;
        }
        addView(root);
        ButterKnife.bind(this);
    }

    public void setOrderState(UserInfo userInfo) {
        // The overloads funnel into setOrderStateWithContent: this one passes "" as extra and null
        // content, and the next passes null content.
        setOrderStateWithExtra(userInfo, "");
    }

    public void setOrderStateWithExtra(UserInfo userInfo, String orderExtra) {
        setOrderStateWithContent(userInfo, orderExtra, null);
    }

    public void setOrderStateWithContent(UserInfo userInfo, String orderExtra, ListContObject listContObject) {
        this.userInfo = userInfo;
        this.orderExtra = orderExtra;
        this.listContObject = listContObject;
        // userInfo must be non-null because its id is read at once for the first draw.
        refreshOrderState(userInfo.getUserId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            YonghuOrderManager.getInstance().addListener(this);
            // Redraws on attach, since updates broadcast while the view was detached were missed.
            if (userInfo != null) {
                refreshOrderState(userInfo.getUserId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        YonghuOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // For style 11 only, a user who isn't logged in also gets a tab event posted. The login
        // check below then runs as well.
        if (!LoginGuard.checkLoginForContext(getContext(), false)) {
            if (orderStyle == 11) {
                EventBusUtils.postTabEvent();
            }
        }
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            // A visible progress bar means a request is in flight, so further taps send nothing.
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                // The stream is composed with RxCacheUtils.ioToMain() and subscribed without
                // handlers. The UI changes only through the manager's listener callbacks.
                YonghuOrderManager.getInstance().requestOrder(userInfo, orderExtra, "", listContObject , orderStyle, false).compose(RxCacheUtils.ioToMain()).subscribe();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onUserStateChange(boolean isOrdered) {

    }

    public void refreshOrderState(String userId, boolean isAlert) {
        // Passes an empty isMyFans, so userInfo's order value is left untouched.
        refreshOrderStateWithIsOrder(userId, "", isAlert);
    }

    @Override
    public void updateOrderState(String userId, String isMyFans, boolean isAlert) {
        refreshOrderStateWithIsOrder(userId, isMyFans, isAlert);
    }

    public void refreshOrderStateWithIsOrder(String userId, String isMyFans, boolean isAlert) {
        if (userInfo != null && TextUtils.equals(userId, userInfo.getUserId())) {
            // A non-empty isMyFans from the manager is written into userInfo before the state
            // checks. An empty one keeps the stored value.
            if (!TextUtils.isEmpty(isMyFans)) {
                userInfo.setIsOrder(isMyFans);
            }
            // The checks run in order loading, ordered, isUnordered, else, and the first match
            // wins. Example: a user for whom isOrdered is false but isUnordered is true shows only
            // mOrderedEachOtherTxt.
            if (YonghuOrderManager.getInstance().isOrderLoading(userInfo)) {
                mProgressBar.setVisibility(VISIBLE);
                mOrderIcon.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);
                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);
                mOrderedEachOtherTxt.setVisibility(GONE);
                // Styles 7 and 12 get no background in every state, so their layouts' own parent
                // styling shows through.
                if (orderStyle == 7) {
                    mCardLayout.setBackground(null);
                } else if (orderStyle == 12) {
                    mCardLayout.setBackground(null);
                } else {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
                }
            } else if (YonghuOrderManager.getInstance().isOrdered(userInfo)) {
                mProgressBar.setVisibility(GONE);
                mOrderIcon.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);
                // Style 7 shows only the ordered text, without the icon.
                if (orderStyle == 7) {
                    mOrderedIcon.setVisibility(GONE);
                } else {
                    mOrderedIcon.setVisibility(VISIBLE);
                }

                mOrderedTxt.setVisibility(VISIBLE);
                mOrderedEachOtherTxt.setVisibility(GONE);
                if (orderStyle == 7) {
                    mCardLayout.setBackground(null);
                } else if (orderStyle == 12) {
                    mCardLayout.setBackground(null);
                } else {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
                }
                if (isAlert) {
                    notifyCardOrdered(true);
                }
            } else if (YonghuOrderManager.getInstance().isUnordered(userInfo)) {
                mProgressBar.setVisibility(GONE);
                mOrderIcon.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);
                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);
                mOrderedEachOtherTxt.setVisibility(VISIBLE);
                if (orderStyle == 7) {
                    mCardLayout.setBackground(null);
                } else if (orderStyle == 12) {
                    mCardLayout.setBackground(null);
                } else {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
                }
                if (isAlert) {
                    // This mutual branch reports true to the card listener, the same as the
                    // ordered branch.
                    notifyCardOrdered(true);
                }
            } else {
                mProgressBar.setVisibility(GONE);
                if (orderStyle == 7) {
                    mOrderIcon.setVisibility(GONE);
                } else {
                    mOrderIcon.setVisibility(VISIBLE);
                }

                mOrderTxt.setVisibility(VISIBLE);

                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);
                mOrderedEachOtherTxt.setVisibility(GONE);
                if (orderStyle == 7) {
                    mCardLayout.setBackground(null);
                } else if (orderStyle == 5) {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
                } else if (orderStyle == 6) {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order_mainpage);
                } else if (orderStyle == 12) {
                    mCardLayout.setBackground(null);
                } else {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order);
                }
                if (isAlert) {
                    notifyCardOrdered(false);
                }
            }
        }
    }

    public void setOnCardOrderListener(OnCardOrderListener listener) {
        this.cardOrderListener = listener;
    }

    /**
     * Does nothing when no card listener has been set.
     */
    public void notifyCardOrdered(boolean ordered) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(ordered);
        }
    }
}
