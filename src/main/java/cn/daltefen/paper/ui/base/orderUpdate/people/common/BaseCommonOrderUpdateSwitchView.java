/*
 * Hosts four per-type order-update switch views and sends binding, listener and refresh calls to
 * the one that matches the bound user. The base constructor inflates the subclass layout from
 * getLayout and finds the four children and a card container by ID. bindUserInfo then shows at
 * most one child and stores the UserInfo that setOnCardOrderUpdateListener and refresh later read
 * to pick that same child. So bindUserInfo or setOrderUpdateState must run before those two.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.orderUpdate.listener.OrderUpdateListener;
import cn.daltefen.paper.ui.base.orderUpdate.people.gov.GovOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.media.MediaOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.paike.PaikeOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateSwitchView;
import cn.daltefen.paper.util.PaperCheckUtils;

public abstract class BaseCommonOrderUpdateSwitchView extends FrameLayout {

    public GovOrderUpdateSwitchView govSwitchView;
    public PaikeOrderUpdateSwitchView paikeSwitchView;
    public MediaOrderUpdateSwitchView mediaSwitchView;
    public YonghuOrderUpdateSwitchView yonghuSwitchView;
    public FrameLayout cardLayout;
    /**
     * Last user passed to bindUserInfo, kept even for unsupported users; null before the first
     * bind, so the type checks in the routing methods would then receive null.
     */
    UserInfo userInfo;

    public BaseCommonOrderUpdateSwitchView(Context context) {
        this(context, null);
    }

    public BaseCommonOrderUpdateSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCommonOrderUpdateSwitchView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates with attachToRoot false and adds the result as this frame's only child.
        // getLayout runs inside the base constructor, before subclass fields are set, so it must
        // not read them. bindViews then searches the inflated tree.
        addView(LayoutInflater.from(getContext()).inflate(getLayout(), this, false));
        bindViews(this);
    }

    public void setOrderUpdateState(UserInfo info) {
        bindUserInfo(info, "");
    }

    public void bindUserInfo(UserInfo userInfo, String str) {
        this.userInfo = userInfo;
        // Hides all four before choosing, so a child shown for an earlier user never stays visible
        // beside the new one; INVISIBLE keeps their layout space. The checks run in the order two,
        // zero, one, then yonghu, and the first true one wins: a user for which both isUserTypeTwo
        // and isUserTypeOne hold gets govSwitchView.
        govSwitchView.setVisibility(View.INVISIBLE);
        paikeSwitchView.setVisibility(View.INVISIBLE);
        mediaSwitchView.setVisibility(View.INVISIBLE);
        yonghuSwitchView.setVisibility(View.INVISIBLE);
        // Unsupported users leave all four hidden and return before clearListeners, so listeners
        // set earlier stay on the children.
        if (PaperCheckUtils.isUnsupportFollow(userInfo)) {
            return;
        }
        clearListeners();
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govSwitchView.setVisibility(View.VISIBLE);
            govSwitchView.bindUserInfo(userInfo, str);
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeSwitchView.setVisibility(View.VISIBLE);
            paikeSwitchView.bindUserInfo(userInfo, str);
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaSwitchView.setVisibility(View.VISIBLE);
            mediaSwitchView.bindUserInfo(userInfo, str);
        } else {
            yonghuSwitchView.setVisibility(View.VISIBLE);
            yonghuSwitchView.bindUserInfo(userInfo, str);
        }
    }

    /**
     * Uses the same check order as bindUserInfo on the stored userInfo but does not test
     * isUnsupportFollow, so for an unsupported user the listener still reaches one hidden child.
     */
    public void setOnCardOrderUpdateListener(OrderUpdateListener listener) {
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govSwitchView.setOnCardOrderUpdateListener(listener);
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeSwitchView.setOnCardOrderUpdateListener(listener);
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaSwitchView.setOnCardOrderUpdateListener(listener);
        } else {
            yonghuSwitchView.setOnCardOrderUpdateListener(listener);
        }
    }

    public void clearListeners() {
        govSwitchView.setOnCardOrderUpdateListener(null);
        paikeSwitchView.setOnCardOrderUpdateListener(null);
        mediaSwitchView.setOnCardOrderUpdateListener(null);
        yonghuSwitchView.setOnCardOrderUpdateListener(null);
    }

    protected abstract int getLayout();

    public void refresh() {
        if (PaperCheckUtils.isUnsupportFollow(userInfo)) {
            return;
        }
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govSwitchView.refreshOrderState();
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeSwitchView.refreshOrderState();
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaSwitchView.refreshOrderState();
        } else {
            yonghuSwitchView.refreshOrderState();
        }
    }

    public void bindViews(View view) {
        govSwitchView = view.findViewById(R.id.govOrderUpdate);
        paikeSwitchView = view.findViewById(R.id.paikeOrderUpdate);
        mediaSwitchView = view.findViewById(R.id.mediaOrderUpdate);
        yonghuSwitchView = view.findViewById(R.id.yonghuOrderUpdate);
        cardLayout = view.findViewById(R.id.card_layout);
    }
}
