/*
 * Connects the base order-update view's abstract hooks to the GovOrderUpdateManager singleton, as
 * the gov counterpart of the switch view. Each method looks up the shared instance and forwards
 * its argument, plus the inherited orderState where a request is built.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.gov;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.BaseUserOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.OrderUpdateCallback;

import io.reactivex.Observable;

public class GovOrderUpdateView extends BaseUserOrderUpdateView {

    public GovOrderUpdateView(Context context) {
        super(context);
    }

    public GovOrderUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GovOrderUpdateView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Callbacks go to the one manager shared by all gov views, and removeCallback is their
     * counterpart.
     */
    @Override
    protected void addCallback(OrderUpdateCallback call) {
        GovOrderUpdateManager.getInstance().addCallback(call);
    }

    @Override
    protected void removeCallback(OrderUpdateCallback call) {
        GovOrderUpdateManager.getInstance().removeCallback(call);
    }

    @Override
    protected boolean isOrderOn(UserInfo userInfo) {
        return GovOrderUpdateManager.getInstance().isOrderOn(userInfo);
    }

    /**
     * Read from the shared manager for the passed user, so every gov view asks the same instance.
     */
    @Override
    protected boolean isRequesting(UserInfo userInfo) {
        return GovOrderUpdateManager.getInstance().isRequesting(userInfo);
    }

    @Override
    protected void requestOrderUpdate(UserInfo userInfo) {
        GovOrderUpdateManager.getInstance().closeOrderUpdate(userInfo, orderState);
    }

    /**
     * Hands back the manager's Observable for this user and orderState without subscribing to it.
     */
    @Override
    protected Observable<OrderUpdateResult> buildOrderRequest(UserInfo userInfo) {
        return GovOrderUpdateManager.getInstance().requestUpdate(userInfo, orderState);
    }
}
