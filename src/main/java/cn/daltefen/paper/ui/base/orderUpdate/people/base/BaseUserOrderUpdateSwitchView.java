/*
 * A FrameLayout that shows one user's update-notification state as a labelled switch and lets the
 * user flip it. Subclasses supply the hooks (addCallback, isRequesting, isOrderOn,
 * buildOrderRequest, requestOrderUpdate) that tie it to a manager. While attached the view is
 * registered as an OrderUpdateCallback and redraws in onOrderStateChanged. A flip that cannot go
 * ahead (no network, push disabled, not logged in, request in flight) is reverted without firing
 * the listener again. An accepted flip subscribes to buildOrderRequest and leaves the final
 * position to the notifications that follow.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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
import com.kyleduo.switchbutton.SwitchButton;

import io.reactivex.Observable;

public abstract class BaseUserOrderUpdateSwitchView extends FrameLayout implements View.OnClickListener, OrderUpdateCallback {
    public TextView statusText;
    public SwitchButton switchButton;

    protected OrderUpdateListener cardListener;
    protected UserInfo userInfo;
    protected String orderState = "";
    protected int styleType;

    public BaseUserOrderUpdateSwitchView(Context context) {
        this(context, null);
    }

    public BaseUserOrderUpdateSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseUserOrderUpdateSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderUpdateView);
        // Reads attribute index 0 of the OrderUpdateView styleable, defaulting to 3; this class
        // only stores it.
        styleType = typedArray.getInteger(0, 3);
        // Recycled only after the value has been read.
        typedArray.recycle();
        // Runs after styleType is set, so subclasses' layout choices could depend on it.
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added, so bindViews(this) finds the ids
        // through the added child.
        addView(layoutInflater.inflate(R.layout.order_update_person_home_layout_view, this, false));
        bindViews(this);

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each rejected flip restores !isChecked, the previous position, using the
                // no-event setter so this listener is not re-entered.
                if (!NetworkUtils.isConnected()) {
                    // 网络错误
                    ToastUtils.showShort(R.string.network_fail);
                    // 恢复状态，实际并未更新
                    BaseUserOrderUpdateSwitchView.this.switchButton.setCheckedImmediatelyNoEvent(!isChecked);
                    return;
                }
                // Without notification permission a dialog is shown instead of sending a request.
                if (!PushSettings.isPushEnabled()) {
                    // 通知权限未授权
                    ViewDialogUtils.showOrderUpdateNotificationPermissionDialog(getContext());
                    // 恢复状态，实际并未更新
                    BaseUserOrderUpdateSwitchView.this.switchButton.setCheckedImmediatelyNoEvent(!isChecked);
                } else {
                    // 请求更新
                    if (LoginGuard.checkLoginForContext(getContext(), true) && !isRequesting(userInfo)) {
                        // errorToEmpty lets a failed request end quietly; the switch keeps the
                        // user's position until the manager's notifications redraw it.
                        buildOrderRequest(userInfo).compose(RxCacheUtils.errorToEmpty()).subscribe();
                    } else {
                        // 未登录或请求中，恢复状态，实际并未更新
                        BaseUserOrderUpdateSwitchView.this.switchButton.setCheckedImmediatelyNoEvent(!isChecked);
                    }
                }
            }
        });
    }

    /**
     * 绑定用户数据
     *
     * @param userInfo 用户信息
     */
    public void bindUserInfo(UserInfo userInfo, String isOrderOpen) {
        // 绑定状态
        this.userInfo = userInfo;
        // Stored only; the displayed state comes from isOrderOn.
        this.orderState = isOrderOpen;
        // notifyOwner is false, so binding does not fire the card listener.
        refreshState(userInfo.getUserId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor preview, where no manager should be contacted.
        if (!isInEditMode()) {
            addCallback(this);
            // 刷新已绑定用户的状态
            if (userInfo != null) {
                // Redraws because notifications sent while detached were not received.
                refreshState(userInfo.getUserId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so the manager stops calling a view that is off screen.
        removeCallback(this);
    }

    /**
     * Taps on the frame do nothing; changes go through the switch listener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 刷新最新状态
     */
    public void refreshOrderState() {
        // Same login and in-flight checks as a flip, then the subclass decides how to request.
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
        // The manager sends every user's changes to every view, so other users' ids are ignored.
        if (TextUtils.equals(userId, userInfo.getUserId())) {
            // 赋值行为完成后的订阅状态
            if (!TextUtils.isEmpty(isOpenDesc)) {
                // Copies the server's confirmed state onto the bound user via setIsOrder.
                userInfo.setIsOrder(isOpenDesc);
            }
            // 请求中
            if (isRequesting(userInfo)) {
                // While a request is in flight the switch keeps the position the user chose.
                return;
            }

            // Shows on only when both hold, e.g. a subscribed user with push disabled is shown as
            // off.
            if (isOrderOn(userInfo) && PushSettings.isPushEnabled()) {
                statusText.setText(R.string.order_update_switch_open);
                switchButton.setCheckedImmediatelyNoEvent(true);
                if (notifyOwner) {
                    notifyCardListener(true);
                }
            } else {
                statusText.setText(R.string.order_update_switch_close);
                switchButton.setCheckedImmediatelyNoEvent(false);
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
     * Both ids must exist in the inflated layout, or the fields stay null.
     */
    public void bindViews(View view) {
        statusText = view.findViewById(R.id.switch_txt);
        switchButton = view.findViewById(R.id.switch_button);
    }
}
