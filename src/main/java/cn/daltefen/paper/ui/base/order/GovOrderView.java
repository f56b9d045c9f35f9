/*
 * A FrameLayout that shows whether the bound node's gov account is ordered, either as one of two
 * icons or as a spinner while a request is in flight, and sends an order request when tapped. It
 * stacks an ImageView and a ProgressBar and shows only one at a time. The state itself lives in
 * the GovOrderRepository singleton, which this view listens to only while attached. Every callback
 * (order change, login change, attach) funnels into onGovIdChanged, which rereads loading and
 * ordered state for the node's gov id and, when not loading, passes the result to an optional
 * OnCardOrderListener. A node must be bound through setAttentionState or bindNode before the view
 * is tapped.
 */
package cn.daltefen.paper.ui.base.order;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;
import cn.daltefen.paper.ui.base.order.people.gov.GovOrderRepository;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 显示政务号订阅状态的View
 * 需要设置node（NodeObject）
 */
@NBSInstrumented
public class GovOrderView extends FrameLayout implements View.OnClickListener, OrderStateListener {

    /**
     * Null until setAttentionState; while null, onGovIdChanged, onAttachedToWindow and
     * onUserStateChange leave the view unchanged.
     */
    protected NodeObject node;
    @DrawableRes
    protected int normalIconRes;
    @DrawableRes
    protected int orderingIconRes;
    @DrawableRes
    protected int orderedIconRes;
    protected ImageView image;
    protected ProgressBar progress;
    /**
     * Passed through to requestOrder on tap; null unless bindNode was used.
     */
    private String source;

    private OnCardOrderListener listener;

    public GovOrderView(@NonNull Context context) {
        this(context, null);
    }

    public GovOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovOrderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The three icons are read by index 0, 1 and 2 of the styleable, and 0 means the attribute
        // was not set.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GovOrderView);
        normalIconRes = array.getResourceId(0, 0);
        orderedIconRes = array.getResourceId(1, 0);
        orderingIconRes = array.getResourceId(2, 0);
        array.recycle();

        // Must run after the attributes are read, because initViews uses normalIconRes and
        // orderingIconRes.
        initViews();
    }

    private void initViews() {

        setOnClickListener(this);

        setForegroundGravity(Gravity.CENTER);

        image = new ImageView(getContext());
        image.setImageResource(normalIconRes);

        progress = new ProgressBar(getContext());
        // The ProgressBar has to exist first because this call sets its drawable; with a 0 id it
        // keeps the ProgressBar's default drawable.
        setOrderingResources(orderingIconRes);
        progress.setVisibility(GONE);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Both children fill the view, and the progress bar, added second, draws above the image.
        addView(image, params);
        addView(progress, params);
    }

    /**
     * 绑定政务号信息，判断政务号订观状态
     */
    public void setAttentionState(NodeObject node) {
        this.node = node;
        this.onGovIdChanged(node.getGovId());
    }

    /**
     * 绑定政务号信息
     */
    public void bindNode(NodeObject node, String source) {
        setAttentionState(node);
        this.source = source;
    }

    /**
     * A 0 id is ignored and keeps the current spinner drawable, so this can be called later to
     * swap the spinner only when a real drawable is given.
     */
    public void setOrderingResources(@DrawableRes int pId) {
        if (pId == 0) {
            return;
        }
        orderingIconRes = pId;
        progress.setIndeterminateDrawable(getResources().getDrawable(pId));
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // A request is sent only when the login check passes and no request is already showing its
        // spinner; this subscription ignores the result, so the UI changes only through the
        // listener callbacks below.
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            if (progress.getVisibility() != VISIBLE) {
                // govUser reads node, so a node must already be bound.
                GovOrderRepository.getInstance().requestOrder(govUser(), "", source, null, 0, false)
                        .compose(RxCacheUtils.subscribeTransformer()).subscribe();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    // 默认将要绑定到window上说明成功添加到了Activity上
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor the repository is not touched.
        if (!isInEditMode()) {
            GovOrderRepository.getInstance().addListener(this);
            // The view received no updates while detached, so its state is re-read on every
            // attach.
            if (node != null) {
                onGovIdChanged(node.getGovId());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detached views stop receiving repository updates until they are attached again.
        GovOrderRepository.getInstance().removeListener(this);
    }

    /**
     * 正在进行拉取操作，设置为进度条，
     * 操作完成后，判断是添加了订观还是取消了订观，从而设置返回要显示的图标
     */
    @Override
    public void updateOrderState(String changedGovId, String isOrder, boolean notify) {
        // Only the gov id is used; the ordered flag and notify argument are ignored and the state
        // is re-read from the repository.
        onGovIdChanged(changedGovId);
    }

    public void onGovIdChanged(String changedGovId) {
        // Changes for other gov ids are ignored; TextUtils.equals also matches when both ids are
        // null.
        if (node != null && TextUtils.equals(changedGovId, node.getGovId())) {
            // While loading, the spinner replaces the icon and the listener is not called.
            if (GovOrderRepository.getInstance().isOrderLoading(govUser())) {
                progress.setVisibility(VISIBLE);
                image.setVisibility(GONE);
            } else {
                progress.setVisibility(GONE);
                image.setVisibility(VISIBLE);
                // If isOrdered is true the icon becomes orderedIconRes, otherwise normalIconRes;
                // the listener is told on every such recheck, so it can get the same value several
                // times.
                image.setImageResource(GovOrderRepository.getInstance().isOrdered(govUser()) ? orderedIconRes : normalIconRes);
                notifyOrdered(GovOrderRepository.getInstance().isOrdered(govUser()));
            }
        }
    }

    @Override
    public void onUserStateChange(boolean isLogined) {
        // A login or logout changes what the repository reports, so the icon is re-evaluated.
        if (node != null) {
            onGovIdChanged(node.getGovId());
        }
    }

    /** The gov account of the bound node, as the user that GovOrderRepository orders. */
    private UserInfo govUser() {
        // A new UserInfo is built on each call, carrying only the gov id as user id.
        UserInfo user = new UserInfo();
        user.setUserId(node.getGovId());
        return user;
    }

    public void setOnGovCardOrderListener(OnCardOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifyOrdered(boolean isOrdered) {
        if (listener != null) {
            listener.onCardOrdered(isOrdered);
        }
    }
}
