/*
 * Shows a follow button for one UserInfo and keeps it in step with MediaOrderManager, which
 * reports whether that user is loading or ordered. The constructor reads a style number, inflates
 * one of four layouts and binds five child views. bindUser then stores the user and paints the
 * button. While the view is attached, it is registered as an OrderStateListener, so
 * updateOrderState repaints it when a change arrives for the bound user id. A click asks the
 * manager to send an order request. When shouldNotify is set, each ordered or not-ordered repaint
 * is also passed to an optional OnCardOrderListener.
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
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;
import cn.daltefen.paper.ui.base.order.people.media.MediaOrderManager;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MediaOrderView extends FrameLayout implements View.OnClickListener, OrderStateListener {
    @BindView(R.id.order_icon)
    public ImageView mOrderIcon;
    @BindView(R.id.order_txt)
    public TextView mOrderTxt;
    @BindView(R.id.ordered_icon)
    public ImageView mOrderedIcon;
    @BindView(R.id.ordered_txt)
    public TextView mOrderedTxt;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;
    /**
     * Picks the layout in initView: 0 to 3 are known values and anything else behaves like 0. In
     * updateOrderState, only 0, 1 and 2 change the icons and text colours.
     */
    protected int style;
    /**
     * Passed unchanged to requestOrder on click; nothing shown in this class assigns it.
     */
    protected String orderFromId;
    protected String orderPageId;
    /**
     * The user whose state is shown. It is null until bindUser runs, and while it is null every
     * state update is ignored.
     */
    private UserInfo userInfo;
    /**
     * Receives ordered or not-ordered callbacks; it is cleared on detach.
     */
    private OnCardOrderListener orderListener;

    public MediaOrderView(Context context) {
        this(context, null);
    }

    public MediaOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The style comes from index 2 of the MediaOrderView styleable array. If that attribute is
        // absent, style is 0. The TypedArray is recycled straight after the single read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediaOrderView);
        style = a.getInteger(2, 0);
        a.recycle();

        // initView has to run after style is set, because it picks the layout from it.
        initView();
    }

    private void initView() {
        // The whole frame is the click target, so a tap on any child that doesn't consume clicks
        // reaches onClick.
        setOnClickListener(this);
        View inflate;
        // Example: style 3 inflates media_order_view_content, while an unknown value such as 7
        // falls to default and inflates the same recommend layout as 0.
        switch (style) {
            case 0:
                inflate = LayoutInflater.from(getContext())
                        .inflate(R.layout.paike_order_view_recommend, this, false);
                break;
            case 1:
                inflate = LayoutInflater.from(getContext())
                        .inflate(R.layout.paike_order_view_norm_content, this, false);
                break;
            case 2:
                inflate = LayoutInflater.from(getContext())
                        .inflate(R.layout.paike_order_view_paike_content, this, false);
                break;
            case 3:
                inflate = LayoutInflater.from(getContext())
                        .inflate(R.layout.media_order_view_content, this, false);
                break;

            default:
                inflate = LayoutInflater.from(getContext())
                        .inflate(R.layout.paike_order_view_recommend, this, false);
        }
        // The layout is inflated without attaching and added here, so it becomes a child of this
        // frame before the binding runs.
        this.addView(inflate);

        //获取控件
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The request is sent only if the login guard passes and the progress bar is hidden. A
        // visible bar means a request is already in flight, so repeated taps are dropped. The
        // subscription has no handlers; the button repaints through the listener callback, not
        // from this chain.
        if (LoginGuard.checkLoginForContext(getContext(), true) && mProgressBar.getVisibility() != VISIBLE) {
            MediaOrderManager.getInstance()
                    .requestOrder(userInfo, orderFromId, orderPageId, null, -1, false)
                    .compose(RxCacheUtils.applySchedulers())
                    .subscribe();
        }
        // Pairs with the enter call at the top, so every exit path of the handler must reach it.
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Shows the follow state of {@code userInfo}; a later click follows or unfollows that user,
     * reported with {@code orderPageId}.
     */
    public void bindUser(UserInfo userInfo, String orderPageId) {
        // userInfo must be non-null, since getUserId is called on it at once. The refresh passes
        // false, so binding never fires the card listener.
        this.userInfo = userInfo;
        this.orderPageId = orderPageId;
        refreshOrderState(userInfo.getUserId(), false);
    }

    /**
     * 刷新订阅状态
     *
     * @param objectId 关注号id
     */
    public void refreshOrderState(String objectId, boolean shouldNotify) {
        // An empty attentionState leaves the stored order flag alone, so this only repaints from
        // the manager's current answers.
        this.updateOrderState(objectId, "", shouldNotify);
    }

    /**
     * 更新订阅状态
     *
     * @param objectId 关注号id
     * @param attentionState 关注状态
     * @param shouldNotify 是否进行通知
     */
    @Override
    public void updateOrderState(String objectId, String attentionState, boolean shouldNotify) {
        // isTheme is true when the dark theme is off; style 1 then uses the day colour resources
        // instead of the _night ones.
        boolean isTheme = !PaperApp.getThemeDark();
        // Callbacks for any other id, or arriving before bindUser, change nothing.
        if (userInfo != null && TextUtils.equals(objectId, userInfo.getUserId())) {
            if (!TextUtils.isEmpty(attentionState)) {
                // The new state is written into the UserInfo before the manager checks below
                // receive it.
                userInfo.setIsOrder(attentionState);
            }
            //进度框
            if (MediaOrderManager.getInstance().isOrderLoading(userInfo)) {
                mProgressBar.setVisibility(VISIBLE);
                mOrderIcon.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);
                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);
            }
            else if (MediaOrderManager.getInstance().isOrdered(userInfo)) {
                mProgressBar.setVisibility(GONE);
                mOrderIcon.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);
                mOrderedTxt.setVisibility(VISIBLE);

                // Style 2 shows the ordered text without its icon. Style 0 uses white text, and
                // style 1 uses grey with a day and a night variant. Every other style keeps the
                // layout's own text colour.
                if (style == 2) {
                    mOrderedIcon.setVisibility(GONE);
                } else {
                    mOrderedIcon.setVisibility(VISIBLE);
                }
                if (style == 0) {
                    mOrderedTxt.setTextColor(getResources().getColor(R.color.COLOR_FFFFFFFF));
                } else if (style == 1) {
                    mOrderedTxt.setTextColor(
                            getResources().getColor(isTheme ? R.color.FF999999 : R.color.FF999999_night));
                }

                // The listener is told only in the ordered and not-ordered states, never while
                // loading.
                if (shouldNotify) {
                    notifyCardOrdered(true);
                }
            } else {
                mProgressBar.setVisibility(GONE);
                mOrderTxt.setVisibility(VISIBLE);
                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);

                // Same style rules as the ordered branch: style 2 hides the icon, and style 1 uses
                // blue text with day and night variants.
                if (style == 2) {
                    mOrderIcon.setVisibility(GONE);
                } else {
                    mOrderIcon.setVisibility(VISIBLE);
                }

                if (style == 0) {
                    mOrderTxt.setTextColor(getResources().getColor(R.color.COLOR_FFFFFFFF));
                } else if (style == 1) {
                    mOrderTxt.setTextColor(
                            getResources().getColor(isTheme ? R.color.FF00A5EB : R.color.FF00A5EB_night));
                }
                if (shouldNotify) {
                    notifyCardOrdered(false);
                }
            }
        }
    }

    @Override
    public void onUserStateChange(boolean isLogin) {
        // A login change repaints from the manager's current state without notifying the card
        // listener.
        if (userInfo != null) {
            refreshOrderState(userInfo.getUserId(), false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor the manager is not touched. Otherwise the view registers while
        // attached, and the refresh picks up any change made while it was detached.
        if (!isInEditMode()) {
            //注册订阅更改监听
            MediaOrderManager.getInstance().addListener(this);
            if (userInfo != null) {
                //刷新订阅状态
                refreshOrderState(userInfo.getUserId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Because the card listener is dropped here, a view that is attached again sends no
        // callbacks until setOnCardOrderListener is called again.
        orderListener = null;
        //解注册
        MediaOrderManager.getInstance().removeListener(this);
    }

    public void setOnCardOrderListener(OnCardOrderListener listener) {
        orderListener = listener;
    }

    /**
     * 回调订阅状态修改
     *
     * @param isOrdered 是否订阅
     */
    public void notifyCardOrdered(boolean isOrdered) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OnCardOrderListener listener = orderListener;
        if (listener != null) {
            listener.onCardOrdered(isOrdered);
        }
    }
}
