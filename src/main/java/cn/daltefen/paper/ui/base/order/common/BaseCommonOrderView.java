/*
 * Shows at most one of four order views for a user inside a layout that each subclass supplies
 * through getLayout. The constructor inflates that layout and binds the views with ButterKnife.
 * showOrder then reveals and fills the child that matches PaperCheckUtils' checks on the user. The
 * user is also kept in orderUserInfo, which setOnCardOrderListener reads to route the listener, so
 * the listener must be set after the data.
 */
package cn.daltefen.paper.ui.base.order.common;

import cn.daltefen.paper.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.NewGovOrderView;
import cn.daltefen.paper.ui.base.order.NewMediaOrderView;
import cn.daltefen.paper.ui.base.order.NewPaikeOrderView;
import cn.daltefen.paper.ui.base.order.NewYonghuOrderView;
import cn.daltefen.paper.util.PaperCheckUtils;

public abstract class BaseCommonOrderView extends FrameLayout {

    @BindView(R.id.govOrder)
    NewGovOrderView govOrder;
    @BindView(R.id.paikeOrder)
    NewPaikeOrderView paikeOrder;
    @BindView(R.id.mediaOrder)
    NewMediaOrderView mediaOrder;
    @BindView(R.id.yonghuOrder)
    NewYonghuOrderView yonghuOrder;
    @BindView(R.id.card_layout)
    FrameLayout cardLayout;
    /**
     * User from the latest showOrder or setOrderState; it is null until one of them runs.
     */
    UserInfo orderUserInfo;

    public BaseCommonOrderView(Context context) {
        this(context, null);
    }

    public BaseCommonOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCommonOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout is inflated detached and then added, so ButterKnife.bind(this) searches this
     * view's own children. Every subclass layout must hold all five bound IDs with matching view
     * types, or binding throws.
     */
    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(getLayout(), this, false);
        addView(root);
        ButterKnife.bind(this);
    }

    /**
     * Called from the base constructor before subclass fields are set, so implementations return a
     * constant resource.
     */
    protected abstract int getLayout();

    public void setOrderState(UserInfo userInfo) {
        showOrder(userInfo, "");
        this.orderUserInfo = userInfo;
    }

    public void showOrder(UserInfo userInfo, String sourceForLog) {
        showOrder(userInfo, sourceForLog, null);
    }

    public void showOrder(UserInfo userInfo, String sourceForLog, ListContObject listContObject) {
        this.orderUserInfo = userInfo;
        // All four children are hidden first so a previously shown type never lingers, and
        // INVISIBLE keeps their space. A null user leaves them all hidden.
        govOrder.setVisibility(View.INVISIBLE);
        paikeOrder.setVisibility(View.INVISIBLE);
        mediaOrder.setVisibility(View.INVISIBLE);
        yonghuOrder.setVisibility(View.INVISIBLE);

        if (userInfo == null) {
            return;
        }

        // The checks run in the order two, zero, one, and the first match wins. A user matching
        // none falls to yonghuOrder, and each child takes the data through its own method name.
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govOrder.setVisibility(View.VISIBLE);
            govOrder.setOrderData(userInfo, sourceForLog, listContObject);
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeOrder.setVisibility(View.VISIBLE);
            paikeOrder.bindUserWithContent(userInfo, sourceForLog, listContObject);
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaOrder.setVisibility(View.VISIBLE);
            mediaOrder.bindUserWithContent(userInfo, sourceForLog, listContObject);
        } else {
            yonghuOrder.setVisibility(View.VISIBLE);
            yonghuOrder.setOrderStateWithContent(userInfo, sourceForLog, listContObject);
        }
    }


    /**
     * Repeats showOrder's branch order on orderUserInfo, so the listener reaches only the child
     * chosen for that user. A later showOrder that switches type leaves the listener on the old
     * child.
     */
    public void setOnCardOrderListener(OnCardOrderListener cardOrderListener) {
        if (PaperCheckUtils.isUserTypeTwo(orderUserInfo)) {
            govOrder.setOnCardOrderListener(cardOrderListener);
        } else if (PaperCheckUtils.isUserTypeZero(orderUserInfo)) {
            paikeOrder.setOnCardOrderListener(cardOrderListener);
        } else if (PaperCheckUtils.isUserTypeOne(orderUserInfo)) {
            mediaOrder.setOnCardOrderListener(cardOrderListener);
        } else {
            yonghuOrder.setOnCardOrderListener(cardOrderListener);
        }
    }


}
