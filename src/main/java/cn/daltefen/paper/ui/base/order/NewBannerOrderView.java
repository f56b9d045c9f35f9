/*
 * Shows a follow button for a NodeObject, with BannerOrderManager holding the in-progress and
 * ordered state. The constructor inflates one fixed layout and binds six views, including
 * mCardLayout, whose background follows the state. setOrderState stores the node and paints the
 * button. While attached, the view is a registered BannerOrderStateListener, so refreshOrderState
 * callbacks for the same node id repaint it. A click checks the network and login, then asks the
 * manager to toggle the order. onLoginStateChanged is empty, so login changes cause no repaint
 * here.
 */
package cn.daltefen.paper.ui.base.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.util.LoginChecker;
import cn.daltefen.paper.util.SchedulerUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import skin.support.widget.SkinCompatFrameLayout;

public class NewBannerOrderView extends SkinCompatFrameLayout
        implements View.OnClickListener, BannerOrderStateListener {

    @BindView(R.id.card_layout)
    protected ViewGroup mCardLayout;
    @BindView(R.id.order_icon)
    protected ImageView mOrderIcon;
    @BindView(R.id.order_txt)
    protected TextView mOrderTxt;
    @BindView(R.id.ordered_icon)
    protected ImageView mOrderedIcon;
    @BindView(R.id.ordered_txt)
    protected TextView mOrderedTxt;
    @BindView(R.id.progressbar)
    protected ProgressBar mProgressBar;
    /**
     * Receives ordered or not-ordered callbacks. Unlike in the media view, it is kept across
     * detach.
     */
    private CardOrderListener orderListener;
    /**
     * The node shown; it is null until setOrderState, and while it is null every refresh returns
     * early.
     */
    protected NodeObject nodeObject;

    public NewBannerOrderView(Context context) {
        this(context, null);
    }

    public NewBannerOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBannerOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        // Inflated without attaching and added before binding, so the six ids can be found under
        // this view.
        View inflate = LayoutInflater.from(getContext())
                .inflate(R.layout.big_order_item_view, this, false);
        this.addView(inflate);

        //获取控件
        ButterKnife.bind(this);
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
    }

    public void setOrderState(NodeObject object) {
        nodeObject = object;
        // object must be non-null, since getNodeId is called on it. Passing false means setting
        // the node never fires the card listener.
        refreshOrderState(object.getNodeId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor the manager is not touched. Otherwise the view registers while
        // attached and repaints to catch changes made while detached.
        if (!isInEditMode()) {
            //注册监听
            BannerOrderManager.getInstance().addListener(this);
            if (nodeObject != null) {
                //刷新订阅状态
                refreshOrderState(nodeObject.getNodeId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //解注册
        BannerOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // When offline, a toast is shown and the handler returns early. The exit call is made on
        // this path too, so the enter call is always balanced.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // A visible progress bar means a toggle is already in flight, so the tap is dropped.
        if (LoginChecker.checkLogin(getContext(), true) && mProgressBar.getVisibility() != VISIBLE) {
            BannerOrderManager.getInstance()
                    .toggleOrder(nodeObject, true, true)
                    .a(SchedulerUtils.applySchedulers())
                    .g();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void refreshOrderState(String nodeId, boolean shouldNotify) {
        // Callbacks for other node ids, or arriving before a node is set, are ignored.
        if (nodeObject == null || !TextUtils.equals(nodeId, nodeObject.getNodeId())) {
            return;
        }
        //进度框
        if (BannerOrderManager.getInstance().isOrdering(nodeObject)) {
            mProgressBar.setVisibility(VISIBLE);
            mOrderIcon.setVisibility(GONE);
            mOrderTxt.setVisibility(GONE);
            mOrderedIcon.setVisibility(GONE);
            mOrderedTxt.setVisibility(GONE);
            mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
        }
        else if (BannerOrderManager.getInstance().isOrdered(nodeObject)) {
            mProgressBar.setVisibility(GONE);
            mOrderIcon.setVisibility(GONE);
            mOrderTxt.setVisibility(GONE);

            mOrderedIcon.setVisibility(VISIBLE);
            mOrderedTxt.setVisibility(VISIBLE);
            mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);

            // Only settled states notify the listener; the in-progress state never does.
            if (shouldNotify) {
                // 回调订阅状态修改
                notifyCardOrdered(true);
            }
        }
        else {
            mProgressBar.setVisibility(GONE);
            mOrderIcon.setVisibility(VISIBLE);
            mOrderTxt.setVisibility(VISIBLE);
            mOrderedIcon.setVisibility(GONE);
            mOrderedTxt.setVisibility(GONE);
            mCardLayout.setBackgroundResource(R.drawable.background_new_order);

            if (shouldNotify) {
                // 回调订阅状态修改
                notifyCardOrdered(false);
            }
        }
    }

    public void setOnCardOrderListener(CardOrderListener listener) {
        this.orderListener = listener;
    }

    public void notifyCardOrdered(boolean isOrdered) {
        // The field is read once into a local so the check and the call agree.
        CardOrderListener listener = this.orderListener;
        if (listener != null) {
            listener.onCardOrdered(isOrdered);
        }
    }
}
