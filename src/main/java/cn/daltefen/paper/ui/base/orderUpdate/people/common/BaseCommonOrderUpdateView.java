/*
 * Follows the same routing as BaseCommonOrderUpdateSwitchView, but over four per-type order-update
 * views instead of switch views. The subclass layout from getLayout is inflated once during
 * construction, and bindViews finds the children by ID. bindUserInfo makes at most one child
 * visible and remembers the user. setOnCardOrderUpdateListener and refresh reuse that remembered
 * user to reach the same child, so both depend on a bind having happened first.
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
import cn.daltefen.paper.ui.base.orderUpdate.people.gov.GovOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.media.MediaOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.paike.PaikeOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateView;
import cn.daltefen.paper.util.PaperCheckUtils;

public abstract class BaseCommonOrderUpdateView extends FrameLayout {

    public GovOrderUpdateView govView;
    public PaikeOrderUpdateView paikeView;
    public MediaOrderUpdateView mediaView;
    public YonghuOrderUpdateView yonghuView;
    public FrameLayout cardLayout;
    /**
     * Null until bindUserInfo or setOrderUpdateState runs; stored even for an unsupported user, so
     * refresh can skip that user.
     */
    UserInfo userInfo;

    public BaseCommonOrderUpdateView(Context context) {
        this(context, null);
    }

    public BaseCommonOrderUpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCommonOrderUpdateView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        addView(LayoutInflater.from(getContext()).inflate(getLayout(), this, false));
        bindViews(this);
    }

    /**
     * Shorthand for bindUserInfo with str set to the empty string.
     */
    public void setOrderUpdateState(UserInfo info) {
        bindUserInfo(info, "");
    }

    public void bindUserInfo(UserInfo userInfo, String str) {
        this.userInfo = userInfo;
        govView.setVisibility(View.INVISIBLE);
        paikeView.setVisibility(View.INVISIBLE);
        mediaView.setVisibility(View.INVISIBLE);
        yonghuView.setVisibility(View.INVISIBLE);
        if (PaperCheckUtils.isUnsupportFollow(userInfo)) {
            return;
        }
        // Detaches every child's listener before showing one, so a listener set for the previous
        // user's type cannot fire from a child that is now hidden; callers must set it again after
        // each bind.
        clearListeners();
        // The first true check wins: type two, then zero, then one. Anything else, including a
        // user none of the three checks accept, falls to yonghuView.
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govView.setVisibility(View.VISIBLE);
            govView.bindUserInfo(userInfo, str);
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeView.setVisibility(View.VISIBLE);
            paikeView.bindUserInfo(userInfo, str);
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaView.setVisibility(View.VISIBLE);
            mediaView.bindUserInfo(userInfo, str);
        } else {
            yonghuView.setVisibility(View.VISIBLE);
            yonghuView.bindUserInfo(userInfo, str);
        }
    }

    public void setOnCardOrderUpdateListener(OrderUpdateListener listener) {
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govView.setOnCardOrderUpdateListener(listener);
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeView.setOnCardOrderUpdateListener(listener);
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaView.setOnCardOrderUpdateListener(listener);
        } else {
            yonghuView.setOnCardOrderUpdateListener(listener);
        }
    }

    public void clearListeners() {
        govView.setOnCardOrderUpdateListener(null);
        paikeView.setOnCardOrderUpdateListener(null);
        mediaView.setOnCardOrderUpdateListener(null);
        yonghuView.setOnCardOrderUpdateListener(null);
    }

    protected abstract int getLayout();

    /**
     * Returns without refreshing an unsupported user; otherwise the child picked by the same
     * checks as bindUserInfo refreshes its order state.
     */
    public void refresh() {
        if (PaperCheckUtils.isUnsupportFollow(userInfo)) {
            return;
        }
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govView.refreshOrderState();
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeView.refreshOrderState();
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaView.refreshOrderState();
        } else {
            yonghuView.refreshOrderState();
        }
    }

    public void bindViews(View view) {
        // The layout must contain govOrderUpdate, paikeOrderUpdate, mediaOrderUpdate and
        // yonghuOrderUpdate, because findViewById returns null for a missing ID and bindUserInfo
        // calls methods on all four.
        govView = view.findViewById(R.id.govOrderUpdate);
        paikeView = view.findViewById(R.id.paikeOrderUpdate);
        mediaView = view.findViewById(R.id.mediaOrderUpdate);
        yonghuView = view.findViewById(R.id.yonghuOrderUpdate);
        cardLayout = view.findViewById(R.id.card_layout);
    }
}
