/*
 * Connects the base switch view's hooks to GovOrderUpdateManager. Each override fetches the
 * singleton and delegates to it, so all gov switch views share one manager's callbacks and
 * per-user state. orderState, an inherited field, is passed along when a request is built.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.gov;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.BaseUserOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.OrderUpdateCallback;

import io.reactivex.Observable;

public class GovOrderUpdateSwitchView extends BaseUserOrderUpdateSwitchView {

    public GovOrderUpdateSwitchView(Context context) {
        super(context);
    }

    public GovOrderUpdateSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GovOrderUpdateSwitchView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registers on the shared manager rather than on this view; removeCallback below is the
     * matching step.
     */
    @Override
    protected void addCallback(OrderUpdateCallback call) {
        GovOrderUpdateManager.getInstance().addCallback(call);
    }

    @Override
    protected void removeCallback(OrderUpdateCallback call) {
        GovOrderUpdateManager.getInstance().removeCallback(call);
    }

    /**
     * The answer comes from the shared manager for the given user, not from fields of this view.
     */
    @Override
    protected boolean isOrderOn(UserInfo userInfo) {
        return GovOrderUpdateManager.getInstance().isOrderOn(userInfo);
    }

    @Override
    protected boolean isRequesting(UserInfo userInfo) {
        return GovOrderUpdateManager.getInstance().isRequesting(userInfo);
    }

    @Override
    protected void requestOrderUpdate(UserInfo userInfo) {
        GovOrderUpdateManager.getInstance().closeOrderUpdate(userInfo, orderState);
    }

    /**
     * Returns the manager's Observable built from the current orderState; the caller decides when
     * to subscribe.
     */
    @Override
    protected Observable<OrderUpdateResult> buildOrderRequest(UserInfo userInfo) {
        return GovOrderUpdateManager.getInstance().requestUpdate(userInfo, orderState);
    }
}
