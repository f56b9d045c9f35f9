/*
 * Clickable control that shows and toggles a tag's update-notification state. While attached it is
 * registered with the tag manager, and every callback redraws it from the manager's view of the
 * node: a spinner while pending, the opened icon and text when enabled with push on, and the open
 * prompt otherwise. A click passes network, push-permission and login checks before the manager
 * toggles the tag. The mode attribute picks the layout, the backgrounds and whether icons show,
 * and redraws can be forwarded to one OrderUpdateListener.
 */
package cn.daltefen.paper.ui.base.orderUpdate.tag;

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

public class TagOrderUpdateView extends FrameLayout implements View.OnClickListener, TagOrderUpdateListener {
    public ViewGroup cardLayout;
    public ImageView openIcon;
    public TextView openTxt;
    public ImageView openedIcon;
    public TextView openedTxt;
    public ProgressBar progressBar;
    private NodeObject nodeObject;
    private String source = "";
    /**
     * From styleable index 0, default 1: 2 picks the layout without background, 1 adds card
     * backgrounds, and 4 hides the icons.
     */
    protected int mode;
    private OrderUpdateListener orderUpdateListener;

    public TagOrderUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderUpdateView);
        // Read before initView because the layout choice depends on it.
        mode = typedArray.getInteger(0, 1);
        typedArray.recycle();
        initView();
    }

    public TagOrderUpdateView(Context context) {
        this(context, null);
    }

    public TagOrderUpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        this.setOnClickListener(this);
        View view;
        if (mode == 2) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.order_update_no_bg_layout_view, this, false);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.order_update_normal_layout_view, this, false);
        }
        // Inflated unattached so that addView adds it once; bindViews then finds its children.
        addView(view);
        bindViews(this);
    }


    /**
     * objectData must not be null; this first draw passes notifyComment false, so setting data
     * does not fire the card listener.
     */
    public void setData(NodeObject objectData, String source) {
        this.nodeObject = objectData;
        this.source = source;
        refreshState(objectData.getTagId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in layout previews so they do not touch the singleton.
        if (!isInEditMode()) {
            OrderUpdateTagManager.getInstance().addListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        OrderUpdateTagManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks run in this order, and missing push permission opens the permission dialog
        // instead of sending a request.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        if (!PushSettings.isPushEnabled()) {
            ViewDialogUtils.showOrderUpdateNotificationPermissionDialog(getContext());
            return;
        }
        if (!LoginGuard.checkLoginForContext(getContext(), true)) {
            return;
        }
        // A tap while a request is in flight is ignored.
        if (OrderUpdateTagManager.getInstance().isPending(nodeObject)) {
            return;
        }
        // No flag is passed, so the manager toggles; subscribing is what sends the request and
        // later clears pending.
        OrderUpdateTagManager.getInstance().requestOrderUpdate(nodeObject, source)
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe();
    }

    @SuppressWarnings("unused")
    public void cancelOrderUpdate() {
        // Uses the same login and pending guards as onClick, and then the manager closes the tag
        // locally.
        if (!LoginGuard.checkLoginForContext(getContext(), true)) {
            return;
        }
        if (OrderUpdateTagManager.getInstance().isPending(nodeObject)) {
            return;
        }
        OrderUpdateTagManager.getInstance().cancelOrderUpdate(nodeObject, source);
    }

    public void refreshState(String tagId, boolean notifyComment) {
        // An empty isOpen leaves the node's stored value untouched.
        onOrderUpdateChanged(tagId, "", notifyComment);
    }

    @Override
    public void onOrderUpdateChanged(String tagId, String isOpen, boolean notifyComment) {
        if (nodeObject == null) {
            return;
        }
        // Events for other tags are ignored, e.g. a change for tag "a" leaves a view bound to "b"
        // alone.
        if (!TextUtils.equals(tagId, nodeObject.getTagId())) {
            return;
        }
        // A non-empty server value is written into the node so that later reads agree.
        if (!TextUtils.isEmpty(isOpen)) {
            nodeObject.setIsUpdateNotify(isOpen);
        }
        // Everything is hidden first, so exactly one state is shown below.
        progressBar.setVisibility(GONE);
        openIcon.setVisibility(GONE);
        openTxt.setVisibility(GONE);
        openedIcon.setVisibility(GONE);
        openedTxt.setVisibility(GONE);
        cardLayout.setBackground(null);
        // Pending takes precedence over the enabled state, and mode 1 keeps the opened background
        // behind the spinner.
        if (OrderUpdateTagManager.getInstance().isPending(nodeObject)) {
            progressBar.setVisibility(VISIBLE);
            if (mode == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_opened_layout);
            }
            return;
        }
        // Both conditions are needed, so with push off even an enabled tag shows the open prompt.
        if (OrderUpdateTagManager.getInstance().isUpdateEnabled(nodeObject) && PushSettings.isPushEnabled()) {
            //已开启
            openedIcon.setVisibility(VISIBLE);
            openedTxt.setVisibility(VISIBLE);
            if (mode == 4) {
                openedIcon.setVisibility(View.GONE);
            }
            if (mode == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_opened_layout);
            }
            // Only callbacks with notifyComment true reach the card listener.
            if (notifyComment) {
                notifyCardOrderUpdate(true);
            }
        } else {
            //未开启
            openIcon.setVisibility(VISIBLE);
            openTxt.setVisibility(VISIBLE);
            if (mode == 4) {
                openIcon.setVisibility(View.GONE);
            }
            if (mode == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_layout);
            }
            if (notifyComment) {
                notifyCardOrderUpdate(false);
            }
        }


    }

    /**
     * Login changes do not redraw this view.
     */
    @Override
    public void onUserLoginChanged(boolean isLogin) {
    }

    /**
     * Redraws from the current state without firing the card listener; the manager calls this when
     * push permission flips.
     */
    @Override
    public void onOrderUpdateRefresh() {
        if (nodeObject == null) {
            return;
        }
        onOrderUpdateChanged(nodeObject.getTagId(), "", false);
    }

    public void setOnCardOrderUpdateListener(OrderUpdateListener listener) {
        this.orderUpdateListener = listener;
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifyCardOrderUpdate(boolean isOpen) {
        if (orderUpdateListener != null) {
            orderUpdateListener.onOrderStateChanged(isOpen);
        }
    }

    public void bindViews(View view) {
        cardLayout = view.findViewById(R.id.card_layout);
        openIcon = view.findViewById(R.id.open_icon);
        openTxt = view.findViewById(R.id.open_txt);
        openedIcon = view.findViewById(R.id.opened_icon);
        openedTxt = view.findViewById(R.id.opened_txt);
        progressBar = view.findViewById(R.id.progressbar);
    }


}
