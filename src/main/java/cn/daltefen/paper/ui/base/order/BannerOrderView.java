/*
 * Order button for one node, built in code as a frame of overlapping children: a progress
 * container, an order icon and label, and an ordered icon and label. updateState picks one of
 * three states, and the state always comes from the shared BannerOrderManager, keyed by node id.
 * The view registers as the manager's listener while attached and visible. A click, when online,
 * logged in and not loading, sends an order request, optionally sends a tracking event, and then
 * tells a SubscribeListener. Icons are re-read through the skin resources on every skin change.
 */
package cn.daltefen.paper.ui.base.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;
import cn.daltefen.paper.ui.base.order.column.OrderStateListener;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatFrameLayout;
import skin.support.widget.SkinCompatHelper;

public class BannerOrderView extends SkinCompatFrameLayout implements View.OnClickListener, OrderStateListener {

    /**
     * Node whose order state is shown. It is null until setOrderState, and every refresh path
     * checks it for null.
     */
    protected NodeObject node;

    /**
     * Read from attribute index 0, with a default of 0. Modes 2 and 3 choose which tracking event
     * a click sends while the node is not yet ordered.
     */
    protected int orderMode;

    protected int normalResource;

    protected ImageView normalIcon;

    protected int orderTextResource;

    protected TextView orderText;

    protected int orderedResource;

    protected ImageView orderedIcon;

    protected int orderedTextResource;

    protected TextView orderedText;

    protected LinearLayout progressContainer;

    /**
     * Animation resource played on the progress container while loading; 0 means no animation.
     */
    protected int animation;

    protected SubscribeListener subscribeListener;

    public BannerOrderView(Context context) {
        this(context, null);
    }

    public BannerOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 is the mode, 1 the normal icon, 2 the order text, 3 the
        // ordered icon and 4 the ordered text. A missing resource reads as 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerOrderView);
        normalResource = a.getResourceId(1, 0);
        orderedResource = a.getResourceId(3, 0);
        orderTextResource = a.getResourceId(2, 0);
        orderedTextResource = a.getResourceId(4, 0);
        orderMode = a.getInteger(0, 0);
        a.recycle();
        // initViews must run before applySkin, because applySkin writes drawables into the icons
        // that initViews creates.
        initViews();
        applySkin();
    }

    private void initViews() {
        setOnClickListener(this);
        setForegroundGravity(Gravity.CENTER);
        normalIcon = new ImageView(getContext());
        normalIcon.setImageResource(normalResource);
        orderText = (TextView) inflate(getContext(), R.layout.view_simple_text, null);
        // A zero text resource leaves the label empty instead of passing 0 to setText.
        if (orderTextResource != 0) {
            orderText.setText(orderTextResource);
        }
        orderText.setTextColor(0xff00A5EB);
        orderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        orderedIcon = new ImageView(getContext());
        orderedIcon.setImageResource(orderedResource);
        orderedIcon.setVisibility(GONE);
        orderedText = new TextView(getContext());
        if (orderedTextResource != 0) {
            orderedText.setText(orderedTextResource);
        }
        orderedText.setTextColor(0xffB4B4B4);
        orderedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        orderedText.setVisibility(GONE);

        // Unlike the ordered views, the progress container is not hidden here, so it shows until
        // the first updateState. Clicks send no request while it is visible, so setOrderState has
        // to be called first.
        progressContainer = new LinearLayout(getContext());
        ProgressBar progressBar = new ProgressBar(getContext());
        progressContainer.addView(progressBar);
        FrameLayout.LayoutParams normalIconParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams orderTextParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderTextParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        orderTextParams.rightMargin = SizeUtils.dp2px(10);
        FrameLayout.LayoutParams orderedTextParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderedTextParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        orderedTextParams.rightMargin = SizeUtils.dp2px(8);
        // Children stack in the order they are added. The progress container sits at the back, the
        // icons fill the frame, and each label is drawn over its icon at the end edge with a 10dp
        // or 8dp margin.
        addView(progressContainer, normalIconParams);
        addView(normalIcon, normalIconParams);
        addView(orderText, orderTextParams);
        addView(orderedIcon, normalIconParams);
        addView(orderedText, orderedTextParams);
    }

    /**
     * nodeObject must not be null. The view is refreshed at once from the manager's current state.
     */
    public void setOrderState(NodeObject nodeObject) {
        node = nodeObject;
        onOrderStateChanged(nodeObject.getNodeId(), false);
    }

    /**
     * Swapping the icon also re-runs the state refresh, so visibility stays correct for the
     * current node.
     */
    public void setOrderResources(int orderResources) {
        this.normalResource = orderResources;
        normalIcon.setImageResource(normalResource);
        if (node != null) {
            onOrderStateChanged(node.getNodeId(), false);
        }
    }

    public void setOrderedResources(int orderedResources) {
        this.orderedResource = orderedResources;
        orderedIcon.setImageResource(orderedResource);
        if (node != null) {
            onOrderStateChanged(node.getNodeId(), false);
        }
    }

    public void setLoadingState(int animation, int loadingResource) {
        this.animation = animation;
        // The default ProgressBar is removed, and the loading resource becomes the container's
        // background. showLoading animates that background when animation is non-zero.
        progressContainer.removeAllViews();
        progressContainer.setBackgroundResource(loadingResource);
    }

    @Override
    public void onClick(View v) {
        // Every exit path, including the offline early return, calls onClickEventExit to pair with
        // this enter call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // 登录
        if (LoginGuard.checkLoginForContext(getContext(), true) && progressContainer.getVisibility() != VISIBLE) {
            // Tracking trace: an ordered node sends nothing in any mode. An unordered node sends
            // the two-argument event in mode 2, the one-argument event in mode 3, and nothing in
            // modes 0 or 1. The request below is sent in every mode once login passes and no
            // loading is shown.
            if (orderMode != 1 || BannerOrderManager.getInstance().isOrdered(node)) {
                if (orderMode == 2 && !BannerOrderManager.getInstance().isOrdered(node)) {
                    EventTracker.trackEvent("", "");
                } else if (orderMode == 3 && !BannerOrderManager.getInstance().isOrdered(node)) {
                    EventTracker.trackEvent("");
                }
            }
            // 执行订阅/取消订阅动作
            BannerOrderManager.getInstance().requestOrder(node, true, 0, false)
                .compose(RxCacheUtils.applySchedulers())
                .subscribe();
        }

        // Runs even when the login check fails or loading is shown. It reports the negation of
        // isOrdered as read right after the request is subscribed.
        if (subscribeListener != null && node != null) {
            subscribeListener.onSubscribe(!BannerOrderManager.getInstance().isOrdered(node));
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration with the shared manager happens only when the view is visible and not in
        // the layout editor. The immediate refresh catches up on any state changes made while the
        // view was detached.
        if (!isInEditMode() && getVisibility() == VISIBLE) {
            BannerOrderManager.getInstance().addListener(this);
            if (node != null) {
                onOrderStateChanged(node.getNodeId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters under the same visibility test that was used on attach.
        if (getVisibility() == VISIBLE) {
            BannerOrderManager.getInstance().removeListener(this);
        }
    }

    @Override
    public void onOrderStateChanged(String nodeId, boolean changeState) {
        // Events for other nodes are ignored. A pending request outranks the ordered state, so
        // state 1 shows even for an already ordered node. The changeState flag is not used here.
        if (node != null && TextUtils.equals(nodeId, node.getNodeId())) {
            if (BannerOrderManager.getInstance().isOrderPending(node)) {
                // processing
                updateState(1);
            } else if (BannerOrderManager.getInstance().isOrdered(node)) {
                // processed
                updateState(2);
            } else {
                // not process
                updateState(0);
            }
        }
    }

    @Override
    public void onUserStateChanged(boolean subscribe) {
        if (node != null) {
            onOrderStateChanged(node.getNodeId(), false);
        }
    }

    public void updateState(int state) {
        // State 0 shows the order icon and text, state 1 shows only the loading container, and
        // state 2 shows the ordered icon and text. Any other value changes nothing.
        switch (state) {
            case 0:
                hideLoading();
                normalIcon.setVisibility(VISIBLE);
                orderText.setVisibility(VISIBLE);
                orderedIcon.setVisibility(GONE);
                orderedText.setVisibility(GONE);
                break;
            case 1:
                showLoading();
                normalIcon.setVisibility(GONE);
                orderText.setVisibility(GONE);
                orderedIcon.setVisibility(GONE);
                orderedText.setVisibility(GONE);
                break;
            case 2:
                hideLoading();
                normalIcon.setVisibility(GONE);
                orderText.setVisibility(GONE);
                orderedIcon.setVisibility(VISIBLE);
                orderedText.setVisibility(VISIBLE);
                break;
        }
    }

    private void showLoading() {
        progressContainer.setVisibility(VISIBLE);
        if (animation != 0) {
            Animation rotate = AnimationUtils.loadAnimation(getContext(), animation);
            // Clearing first restarts the animation from its beginning each time loading is shown
            // again.
            progressContainer.clearAnimation();
            progressContainer.startAnimation(rotate);
        }
    }

    private void hideLoading() {
        progressContainer.setVisibility(GONE);
        if (animation != 0) {
            progressContainer.clearAnimation();
        }
    }

    public void setSubscribeListener(SubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The ids are re-checked on each skin change. A result of 0 keeps the current drawable,
        // and the checked id replaces the stored one for later calls.
        normalResource = SkinCompatHelper.checkResourceId(normalResource);
        if (normalResource != 0) {
            normalIcon.setImageDrawable(SkinCompatResources.getDrawable(getContext(), normalResource));
        }
        orderedResource = SkinCompatHelper.checkResourceId(orderedResource);
        if (orderedResource != 0) {
            orderedIcon.setImageDrawable(SkinCompatResources.getDrawable(getContext(), orderedResource));
        }
    }

    public interface SubscribeListener {
        void onSubscribe(boolean subscribe);
    }
}
