/*
 * A tappable FrameLayout card that shows one user's update-notification state as a progress bar
 * while a request is in flight, an opened icon and text when on, or an open icon and text when
 * off. styleType, read from an attribute, picks one of three layouts. In onOrderStateChanged,
 * style 1 also swaps the card background and style 4 hides the icons. A tap checks network, push
 * permission, login and any in-flight request before subscribing to buildOrderRequest; a rejected
 * tap leaves the view unchanged. While attached, the view listens through subclass hooks and
 * redraws from isOrderOn and push permission.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.base;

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
import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.orderUpdate.listener.OrderUpdateListener;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

public abstract class BaseUserOrderUpdateView extends FrameLayout implements View.OnClickListener, OrderUpdateCallback {
    public ViewGroup cardLayout;
    public ImageView openIcon;
    public TextView openText;
    public ImageView openedIcon;
    public TextView openedText;
    public ProgressBar progressBar;

    protected OrderUpdateListener cardListener;
    protected UserInfo userInfo;
    protected String orderState = "";
    protected int styleType;

    public BaseUserOrderUpdateView(Context context) {
        this(context, null);
    }

    public BaseUserOrderUpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseUserOrderUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderUpdateView);
        // Defaults to 1, the style that swaps card backgrounds.
        styleType = typedArray.getInteger(0, 1);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view;
        // E.g. styleType 4 picks the no-icon layout, 2 the no-background one, and 1 or 3 the
        // normal one.
        if (styleType == 4) {
            view = layoutInflater.inflate(R.layout.order_update_no_icon_layout_view, this, false);
        } else if (styleType == 2) {
            view = layoutInflater.inflate(R.layout.order_update_no_bg_layout_view, this, false);
        } else {
            view = layoutInflater.inflate(R.layout.order_update_normal_layout_view, this, false);
        }
        addView(view);
        // Must follow addView so the ids are found through the inflated child.
        bindViews(this);
    }

    /**
     * 绑定用户数据
     *
     * @param userInfo 用户信息
     */
    public void bindUserInfo(UserInfo userInfo, String isOrderOpen) {
        // 绑定状态
        this.userInfo = userInfo;
        this.orderState = isOrderOpen;
        refreshState(userInfo.getUserId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            addCallback(this);
            // 刷新已绑定用户的状态
            if (userInfo != null) {
                refreshState(userInfo.getUserId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallback(this);
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: no network shows a toast, no push permission shows a dialog, then
        // the login guard and in-flight check must both pass.
        if (NetworkUtils.isConnected()) {
            if (PushSettings.isPushEnabled()) {
                // 请求更新
                if (LoginGuard.checkLoginForContext(getContext(), true) && !isRequesting(userInfo)) {
                    // errorToEmpty lets a failed request end quietly; the progress state comes
                    // from the manager's notifications, not from this subscription.
                    buildOrderRequest(userInfo).compose(RxCacheUtils.errorToEmpty()).subscribe();
                }
            } else {
                // 通知权限未授权
                ViewDialogUtils.showOrderUpdateNotificationPermissionDialog(getContext());
            }
        } else {
            ToastUtils.showShort(R.string.network_fail);
        }
    }

    /**
     * 刷新最新状态
     */
    public void refreshOrderState() {
        // Same guard as a tap, then the subclass decides how to request.
        if (LoginGuard.checkLoginForContext(getContext(), true) && !isRequesting(userInfo)) {
            requestOrderUpdate(userInfo);
        }
    }

    /**
     * 刷新状态
     *
     * @param userId      用户id
     * @param notifyOwner 通知所有者
     */
    public void refreshState(String userId, boolean notifyOwner) {
        // An empty value means the UserInfo is not written to, only redrawn.
        onOrderStateChanged(userId, "", notifyOwner);
    }

    /**
     * Login changes are ignored by this view.
     */
    @Override
    public void onUserStateChanged(boolean loggedIn) {

    }

    @Override
    public void onOrderStateChanged(String userId, String isOpenDesc, boolean notifyOwner) {
        if (userInfo == null) {
            return;
        }
        // The manager broadcasts every user's changes, so other users' ids are ignored.
        if (TextUtils.equals(userId, userInfo.getUserId())) {
            // 赋值行为完成后的订阅状态
            if (!TextUtils.isEmpty(isOpenDesc)) {
                // Writes the field BaseUserOrderUpdateManager.isOrderOn falls back to when it has
                // no local record.
                userInfo.setIsUpdateNotify(isOpenDesc);
            }
            // Everything is hidden and the background cleared first, so exactly one state below
            // ends up visible.
            progressBar.setVisibility(GONE);
            openIcon.setVisibility(GONE);
            openText.setVisibility(GONE);
            openedIcon.setVisibility(GONE);
            openedText.setVisibility(GONE);
            cardLayout.setBackground(null);
            // An in-flight request takes priority over the on or off display; style 1 uses the
            // opened background while loading.
            if (isRequesting(userInfo)) {
                progressBar.setVisibility(VISIBLE);
                if (styleType == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_opened_layout);
                }
            } else if (isOrderOn(userInfo) && PushSettings.isPushEnabled()) {
                openedIcon.setVisibility(VISIBLE);
                openedText.setVisibility(VISIBLE);
                // Style 4 shows the text without the icon.
                if (styleType == 4) {
                    openedIcon.setVisibility(GONE);
                }
                if (styleType == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_opened_layout);
                }
                if (notifyOwner) {
                    notifyCardListener(true);
                }
            } else {
                // The off state, reached when the user is not subscribed or push is disabled.
                openIcon.setVisibility(VISIBLE);
                openText.setVisibility(VISIBLE);
                if (styleType == 4) {
                    openIcon.setVisibility(GONE);
                }
                if (styleType == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_layout);
                }
                if (notifyOwner) {
                    notifyCardListener(false);
                }
            }
        }
    }

    @Override
    public void onPushStateChanged() {
        // 如果该状态已经绑定，刷新状态
        if (userInfo != null) {
            // Redraws because the displayed state also depends on push permission.
            onOrderStateChanged(userInfo.getUserId(), "", false);
        }
    }

    /**
     * Each hook below is implemented by a subclass to reach its manager.
     */
    protected abstract void addCallback(OrderUpdateCallback c);

    protected abstract void removeCallback(OrderUpdateCallback c);

    protected abstract boolean isRequesting(UserInfo info);

    protected abstract boolean isOrderOn(UserInfo info);

    protected abstract Observable<OrderUpdateResult> buildOrderRequest(UserInfo user);

    protected abstract void requestOrderUpdate(UserInfo userInfo);

    public void setOnCardOrderUpdateListener(OrderUpdateListener cardListener) {
        this.cardListener = cardListener;
    }

    /**
     * Only called with notifyOwner true, i.e. from manager notifications, never from binding or
     * attaching.
     */
    public void notifyCardListener(boolean orderOn) {
        if (this.cardListener != null) {
            this.cardListener.onOrderStateChanged(orderOn);
        }
    }

    /**
     * All six ids must exist in each of the three layouts initView can inflate.
     */
    public void bindViews(View view) {
        cardLayout = view.findViewById(R.id.card_layout);
        openIcon = view.findViewById(R.id.open_icon);
        openText = view.findViewById(R.id.open_txt);
        openedIcon = view.findViewById(R.id.opened_icon);
        openedText = view.findViewById(R.id.opened_txt);
        progressBar = view.findViewById(R.id.progressbar);
    }
}
