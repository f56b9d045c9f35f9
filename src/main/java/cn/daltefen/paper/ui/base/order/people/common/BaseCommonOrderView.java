/*
 * Shows one of four follow views for a user, chosen by the user's type, inside a layout that each
 * subclass supplies. Construction inflates that layout and looks up the four child views and a
 * card layout by id, so the layout must contain all of them. bindOrder hides every child, clears
 * the listeners on all four, then shows and binds the one matching the user's type. It stores the
 * user, and setPageType and the listener setters use that stored user to pick the same child with
 * the same chain of checks. Listeners must therefore be set after each bind.
 */
package cn.daltefen.paper.ui.base.order.people.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;
import cn.daltefen.paper.ui.base.order.people.gov.NewGovOrderView;
import cn.daltefen.paper.ui.base.order.people.media.NewMediaOrderView;
import cn.daltefen.paper.ui.base.order.people.paike.NewPaikeOrderView;
import cn.daltefen.paper.ui.base.order.people.yonghu.NewYonghuOrderView;
import cn.daltefen.paper.util.PaperCheckUtils;

public abstract class BaseCommonOrderView extends FrameLayout {

    /**
     * Runs from inside the base constructor, before any subclass field initializers, so
     * implementations must not rely on subclass fields.
     */
    protected abstract int getLayout();

    public FrameLayout cardLayout;
    public NewGovOrderView govOrderView;
    public NewPaikeOrderView paikeOrderView;
    public NewMediaOrderView mediaOrderView;
    public NewYonghuOrderView yonghuOrderView;

    /**
     * The user from the most recent bind; setPageType and the listener setters read it to decide
     * which child gets the call.
     */
    UserInfo userInfo;

    public BaseCommonOrderView(Context context) {
        this(context, null);
    }

    public BaseCommonOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCommonOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        // Inflating with attachToRoot false still uses this view's layout params, and addView then
        // attaches the inflated tree.
        View view = LayoutInflater.from(getContext())
                .inflate(getLayout(), this, false);
        addView(view);
        // Searches the whole tree under this view, so the ids can sit at any depth in the inflated
        // layout.
        initViews(this);
    }

    /**
     * Same as bindOrderState with an empty page type; no content object is passed to the child.
     */
    public void setOrderState(UserInfo userInfo) {
        this.userInfo = userInfo;

        bindOrder(userInfo, null, "");
    }

    public void bindOrderState(UserInfo userInfo, String pageType) {
        this.userInfo = userInfo;
        bindOrder(userInfo, null, pageType);
    }

    public void bindOrder(UserInfo userInfo, ListContObject contObject, String pageType) {
        this.userInfo = userInfo;
        // INVISIBLE rather than GONE, so hidden children keep their space in the layout.
        govOrderView.setVisibility(INVISIBLE);
        paikeOrderView.setVisibility(INVISIBLE);
        mediaOrderView.setVisibility(INVISIBLE);
        yonghuOrderView.setVisibility(INVISIBLE);
        // When following is unsupported, all four children stay hidden and nothing is bound.
        if (PaperCheckUtils.isUnsupportFollow(userInfo)) {
            return;
        }

        // Drops listeners left from an earlier user, so a hidden child keeps no callback; callers
        // set listeners again after this bind.
        clearOnCardOrderListeners();
        clearOnCardOrderOnlyForUpdateListeners();
        // Checked in the order type two, zero, one; any user matching none of these falls through
        // to the last view.
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govOrderView.setVisibility(VISIBLE);
            govOrderView.bindData(userInfo, contObject, pageType);
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeOrderView.setVisibility(VISIBLE);
            paikeOrderView.bindData(userInfo, contObject, pageType);
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaOrderView.setVisibility(VISIBLE);
            mediaOrderView.bindData(userInfo, contObject, pageType);
        } else {
            yonghuOrderView.setVisibility(VISIBLE);
            yonghuOrderView.bindData(userInfo, contObject, pageType);
        }

    }

    public void setPageType(int pageType) {
        // This chain must match the one in bindOrder, or the page type reaches a hidden child.
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govOrderView.setPageType(pageType);
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeOrderView.setPageType(pageType);
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaOrderView.setPageType(pageType);
        } else {
            yonghuOrderView.setPageType(pageType);
        }
    }

    /**
     * Only the child picked for the stored user gets the listener; the other three keep whatever
     * they had, which is null after a bind.
     */
    public void setOnCardOrderListener(OnCardOrderListener onCardOrderListener) {
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govOrderView.setOnCardOrderListener(onCardOrderListener);
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeOrderView.setOnCardOrderListener(onCardOrderListener);
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaOrderView.setOnCardOrderListener(onCardOrderListener);
        } else {
            yonghuOrderView.setOnCardOrderListener(onCardOrderListener);
        }
    }

    /**
     * Picks the child the same way as setOnCardOrderListener. For the first child type, a non-null
     * listener here also makes its order requests use the card flag.
     */
    public void setOnCardOrderOnlyForUpdateListener(OnCardOrderUpdateListener onCardOrderOnlyForUpdateListener) {
        if (PaperCheckUtils.isUserTypeTwo(userInfo)) {
            govOrderView.setOnCardOrderOnlyForUpdateListener(onCardOrderOnlyForUpdateListener);
        } else if (PaperCheckUtils.isUserTypeZero(userInfo)) {
            paikeOrderView.setOnCardOrderOnlyForUpdateListener(onCardOrderOnlyForUpdateListener);
        } else if (PaperCheckUtils.isUserTypeOne(userInfo)) {
            mediaOrderView.setOnCardOrderOnlyForUpdateListener(onCardOrderOnlyForUpdateListener);
        } else {
            yonghuOrderView.setOnCardOrderOnlyForUpdateListener(onCardOrderOnlyForUpdateListener);
        }
    }

    /**
     * bindOrder calls this before choosing a child, so all four lose their listeners on every bind
     * that gets past the support check.
     */
    public void clearOnCardOrderListeners() {
        govOrderView.setOnCardOrderListener(null);
        paikeOrderView.setOnCardOrderListener(null);
        mediaOrderView.setOnCardOrderListener(null);
        yonghuOrderView.setOnCardOrderListener(null);
    }

    public void clearOnCardOrderOnlyForUpdateListeners() {
        govOrderView.setOnCardOrderOnlyForUpdateListener(null);
        paikeOrderView.setOnCardOrderOnlyForUpdateListener(null);
        mediaOrderView.setOnCardOrderOnlyForUpdateListener(null);
        yonghuOrderView.setOnCardOrderOnlyForUpdateListener(null);
    }

    /**
     * Takes the root to search so a caller can point it at a tree other than this view; the
     * constructor passes this.
     */
    public void initViews(View view) {
        govOrderView = view.findViewById(R.id.govOrder);
        paikeOrderView = view.findViewById(R.id.paikeOrder);
        mediaOrderView = view.findViewById(R.id.mediaOrder);
        yonghuOrderView = view.findViewById(R.id.yonghuOrder);
        cardLayout = view.findViewById(R.id.card_layout);
    }
}
