/*
 * A tap-to-subscribe button for one node's update notifications, whose look follows shared state
 * kept by OrderUpdateManager. The view registers as an observer while attached and unregisters on
 * detach, so the manager's broadcasts redraw it. bind stores the node and source and draws the
 * first state. A click checks network, push permission and login, then asks the manager to toggle
 * the subscription. Every redraw hides all parts, shows one of the spinner, the subscribed pair or
 * the unsubscribed pair, and can tell an OrderUpdateListener the resulting state.
 */
package cn.daltefen.paper.ui.base.orderUpdate.column;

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
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.orderUpdate.listener.OrderUpdateListener;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ColumnOrderUpdateView extends FrameLayout implements View.OnClickListener,
        OrderUpdateObserver {

    /**
     * Set by bind; while it is null, onOrderUpdateChanged and onPushSettingChanged do nothing.
     */
    private NodeObject node;

    // 显示模式：1 带背景和边框（默认），2 无背景和边框，4 不显示图标
    protected int displayMode;

    // 加载中动画View
    public ProgressBar progressBar;
    // 未添加 Icon
    public ImageView openIcon;
    // 已添加 Icon
    public ImageView openedIcon;
    // 未添加 Text
    public TextView openText;
    // 已添加 Text
    public TextView openedText;
    // 整个按钮 view
    public ViewGroup cardLayout;

    /**
     * Optional; notifyListener skips the call when it is null.
     */
    private OrderUpdateListener listener;

    private String source = "";

    public ColumnOrderUpdateView(Context context) {
        this(context, null);
    }

    public ColumnOrderUpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnOrderUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OrderUpdateView);
        // Must be read before initView, because the layout chosen there depends on it; index 0 is
        // the first attribute of the styleable, and 1 is used when the attribute is absent.
        displayMode = ta.getInteger(0, 1);
        ta.recycle();
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips registration in layout preview, so the editor never creates the manager singleton.
        if (isInEditMode()) {
            return;
        }
        // The manager holds only a weak reference, so a missed detach does not keep the view
        // alive.
        OrderUpdateManager.getInstance()
                .addObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This call also prunes any observer entries whose targets were already collected.
        OrderUpdateManager.getInstance()
                .removeObserver(this);
    }

    private void initView() {
        setOnClickListener(this);
        View view;
        // Only mode 2 uses the layout without a background; modes 1 and 4 share the normal layout.
        if (displayMode != 2) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.order_update_normal_layout_view, this, false);
        } else {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.order_update_no_bg_layout_view, this, false);
        }
        // The child view fields stay null until bindViews runs here.
        addView(view);
        bindViews(view);
    }

    public void bind(NodeObject node, String source) {
        this.node = node;
        this.source = source;
        // Passes notify false, so binding alone never fires the listener.
        refresh(node.getNodeId(), false);
    }

    @Override
    public void onClick(View v) {
        // Each failed check stops the toggle: no network shows a toast, disabled push opens a
        // permission dialog, and a failed login check ends without a request.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        if (!PushSettings.isPushEnabled()) {
            ViewDialogUtils.showOrderUpdateNotificationPermissionDialog(getContext());
        } else if (LoginGuard.checkLoginForContext(getContext(), true)) {
            // Taps are ignored while this node has a request in flight, so repeated taps never
            // start a second request.
            if (OrderUpdateManager.getInstance().isPending(this.node)) {
                return;
            }
            // The result is not consumed here; the manager updates its sets and broadcasts, which
            // redraws this view through onOrderUpdateChanged.
            OrderUpdateManager.getInstance()
                    .requestUpdate(node, this.source)
                    .compose(RxCacheUtils.errorToEmpty())
                    .subscribe();
        }
    }

    /**
     * Unlike onClick, this skips the network and push checks and makes no server request; the
     * manager only records the node as closed locally.
     */
    public void closeOrderUpdate() {
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            if (OrderUpdateManager.getInstance().isPending(this.node)) {
                return;
            }
            OrderUpdateManager.getInstance().cancelOrderUpdate(node, this.source);
        }
    }

    public void refresh(String nodeId, boolean notify) {
        // An empty flag leaves the node's stored flag untouched.
        onOrderUpdateChanged(nodeId, "", notify);
    }

    /**
     * 刷新订阅状态
     **/
    @Override
    public void onOrderUpdateChanged(String nodeId, String isUpdateNotify, boolean listener) {
        // Broadcasts arrive for every node, so each view ignores those for other nodes.
        if (node == null || !TextUtils.equals(nodeId, node.getNodeId())) {
            return;
        }
        // A non-empty flag from a server result is written into the node, so isOrderUpdateOpen's
        // fallback sees it later.
        if (!TextUtils.isEmpty(isUpdateNotify)) {
            node.setIsUpdateNotify(isUpdateNotify);
        }
        // Reset every part first, so only the branch below decides what is visible.
        progressBar.setVisibility(GONE);
        openIcon.setVisibility(GONE);
        openText.setVisibility(GONE);
        openedIcon.setVisibility(GONE);
        openedText.setVisibility(GONE);
        cardLayout.setBackground(null);
        // Priority is pending, then subscribed, then unsubscribed; the pending state never
        // notifies the listener.
        if (OrderUpdateManager.getInstance().isPending(node)) {
            progressBar.setVisibility(VISIBLE);
            if (displayMode == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_opened_layout);
            }
        } else if (OrderUpdateManager.getInstance().isOrderUpdateOpen(node) &&
                PushSettings.isPushEnabled()) {
            // Reached only when push is also enabled, so a node recorded as open still looks
            // unsubscribed after push is turned off.
            openedIcon.setVisibility(VISIBLE);
            openedText.setVisibility(VISIBLE);
            // Mode 4 keeps the text but hides the icon.
            if (displayMode == 4) {
                openedIcon.setVisibility(GONE);
            }
            if (displayMode == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_opened_layout);
            }
            if (listener) {
                notifyListener(true);
            }
        } else {
            openIcon.setVisibility(VISIBLE);
            openText.setVisibility(VISIBLE);
            if (displayMode == 4) {
                openIcon.setVisibility(GONE);
            }
            if (displayMode == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_layout);
            }
            if (listener) {
                notifyListener(false);
            }
        }
    }

    @Override
    public void onUserStateChanged(boolean isLogin) {

    }

    @Override
    public void onPushSettingChanged() {
        if (node != null) {
            // Redraws with the stored node, so a push permission change flips the subscribed look.
            onOrderUpdateChanged(node.getNodeId(), "", false);
        }
    }

    public void setOnCardOrderUpdateListener(OrderUpdateListener listener) {
        this.listener = listener;
    }

    public void notifyListener(boolean orderState) {
        if (listener != null) {
            listener.onOrderStateChanged(orderState);
        }
    }

    /**
     * Each id must exist in both layouts chosen by initView, since onOrderUpdateChanged uses every
     * field without null checks.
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
