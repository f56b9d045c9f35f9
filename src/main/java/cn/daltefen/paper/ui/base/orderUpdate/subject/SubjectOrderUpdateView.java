/*
 * Draws a subscribe button for one NodeObject and forwards taps to the subject order-update
 * controller. The view listens to the controller while attached and redraws whenever an event
 * names its node id, showing a progress bar, the subscribed state or the subscribe prompt. bind
 * must supply a node before taps are handled. An optional OrderUpdateListener hears the chosen
 * state on controller-driven redraws.
 */
package cn.daltefen.paper.ui.base.orderUpdate.subject;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectOrderUpdateView extends FrameLayout
        implements View.OnClickListener, SubjectOrderUpdateListener {

    public ViewGroup cardLayout;

    public ImageView openIcon;
    public TextView openText;

    public ImageView openedIcon;
    public TextView openedText;

    public ProgressBar progressBar;

    private NodeObject nodeObject;
    private String source = "";

    protected int layoutStyle;// 布局样式，取自 OrderUpdateView 属性

    private OrderUpdateListener listener;

    public SubjectOrderUpdateView(Context context) {
        this(context, null);
    }

    public SubjectOrderUpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectOrderUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OrderUpdateView);
        // Reads the first attribute of the OrderUpdateView styleable, defaulting to 1 when it is
        // not set.
        layoutStyle = ta.getInteger(0, 1);
        ta.recycle();
        initLayout();
    }

    private void initLayout() {
        setOnClickListener(this);
        View view;
        // Style 2 inflates the layout without a background; every other value uses the normal
        // layout.
        if (layoutStyle == 2) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.order_update_no_bg_layout_view, this, false);
        } else {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.order_update_normal_layout_view, this, false);
        }
        addView(view);
        // Must follow addView, since the lookups search this view's children and would otherwise
        // leave the fields null.
        bindViews(this);
    }

    public void bind(NodeObject node, String from) {
        this.nodeObject = node;
        source = from;
        // Redraws at once from controller state, with no external listener notification.
        refreshState(node.getNodeId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor preview so the controller singleton is not created there.
        if (!isInEditMode()) {
            SubjectOrderUpdateController.getInstance().addListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs even in edit mode; removing an absent listener only prunes cleared references.
        SubjectOrderUpdateController.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Checks run in order: network, then push permission, then login; each failure stops
        // before any request. Every return path calls onClickEventExit to pair with the enter
        // call.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (!PushSettings.isPushEnabled()) {
            ViewDialogUtils.showOrderUpdateNotificationPermissionDialog(getContext());
        } else if (LoginGuard.checkLoginForContext(getContext(), true)) {
            // The view guards against a running request itself, because requestUpdate's empty flag
            // bypasses the controller's own guard.
            if (!SubjectOrderUpdateController.getInstance().isLoading(nodeObject)) {
                // Subscribed without callbacks; the controller's doOnNext and doFinally steps
                // handle the result and clear loading.
                SubjectOrderUpdateController.getInstance()
                        .requestUpdate(nodeObject, source)
                        .compose(RxCacheUtils.errorToEmpty())
                        .subscribe();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 外部设置状态
     */
    public void requestOrderUpdate() {
        // Turns the subscription off locally through closeUpdate, with no server request.
        if (LoginGuard.checkLoginForContext(getContext(), true) && !SubjectOrderUpdateController
                .getInstance().isLoading(nodeObject)) {
            SubjectOrderUpdateController.getInstance().closeUpdate(nodeObject, source);
        }
    }

    public void refreshState(String pyqTopicId, boolean isFromList) {
        onOrderUpdateChanged(pyqTopicId, "", isFromList);
    }

    @Override
    public void onOrderUpdateChanged(String pyqTopicId, String state, boolean isFromList) {
        // Events for other node ids are ignored. A non-empty state is written into the node so
        // isUpdateOpened's fallback agrees once the loading mark is gone.
        if (nodeObject != null && TextUtils.equals(pyqTopicId, nodeObject.getNodeId())) {
            if (!TextUtils.isEmpty(state)) {
                nodeObject.setIsUpdateNotify(state);
            }

            // Everything is hidden first, then exactly one state is shown.
            progressBar.setVisibility(GONE);
            openIcon.setVisibility(GONE);
            openText.setVisibility(GONE);
            openedIcon.setVisibility(GONE);
            openedText.setVisibility(GONE);
            cardLayout.setBackground(null);

            // Priority is loading, then subscribed with push on, then not subscribed. With push
            // off, a subscribed node shows the subscribe prompt.
            if (SubjectOrderUpdateController.getInstance().isLoading(nodeObject)) {
                progressBar.setVisibility(VISIBLE);
                if (layoutStyle == 1) {
                    cardLayout.setBackgroundResource(
                            R.drawable.background_order_update_normal_opened_layout);
                }
            } else if (SubjectOrderUpdateController.getInstance().isUpdateOpened(nodeObject)
                    && PushSettings.isPushEnabled()) {
                openedIcon.setVisibility(VISIBLE);
                openedText.setVisibility(VISIBLE);

                // Style 4 shows text only; style 1 alone gets a card background, since the
                // background was cleared above.
                if (layoutStyle == 4) {
                    openedIcon.setVisibility(GONE);
                }
                if (layoutStyle == 1) {
                    cardLayout.setBackgroundResource(
                            R.drawable.background_order_update_normal_opened_layout);
                }
                // Controller events pass true here, so the external listener hears them; bind and
                // onOrderUpdateRefresh pass false and stay silent, and the loading branch never
                // notifies.
                if (isFromList) {
                    notifyListener(true);
                }
            } else {
                openIcon.setVisibility(VISIBLE);
                openText.setVisibility(VISIBLE);
                if (layoutStyle == 4) {
                    openIcon.setVisibility(GONE);
                }
                if (layoutStyle == 1) {
                    cardLayout.setBackgroundResource(
                            R.drawable.background_order_update_normal_layout);
                }
                if (isFromList) {
                    notifyListener(false);
                }
            }
        }
    }


    @Override
    public void onUserLoginChanged(boolean isLogin) {

    }

    @Override
    public void onOrderUpdateRefresh() {
        // Redraws after a push-setting change, since the subscribed state shown also depends on
        // the push setting.
        if (nodeObject != null) {
            onOrderUpdateChanged(nodeObject.getNodeId(), "", false);
        }
    }

    public void setOnCardOrderUpdateListener(OrderUpdateListener listener) {
        this.listener = listener;
    }

    public void notifyListener(boolean isOrderOn) {
        if (this.listener != null) {
            this.listener.onOrderStateChanged(isOrderOn);
        }
    }

    public void bindViews(View v) {
        // Fields are public and filled from the inflated layout; an id absent from the chosen
        // layout leaves its field null.
        cardLayout = v.findViewById(R.id.card_layout);
        openIcon = v.findViewById(R.id.open_icon);
        openText = v.findViewById(R.id.open_txt);
        openedIcon = v.findViewById(R.id.opened_icon);
        openedText = v.findViewById(R.id.opened_txt);
        progressBar = v.findViewById(R.id.progressbar);
    }

}
