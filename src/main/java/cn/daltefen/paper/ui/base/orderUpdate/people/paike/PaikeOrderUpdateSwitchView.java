/*
 * Binds the base switch view to the Paike order-update controller. Each abstract hook forwards to
 * the shared controller singleton, so subscription state, in-progress flags and callbacks are
 * common to every Paike view on screen. The inherited orderState is the one value this class adds
 * to calls, for closing and for building a request.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.paike;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.BaseUserOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.OrderUpdateCallback;

import io.reactivex.Observable;

public class PaikeOrderUpdateSwitchView extends BaseUserOrderUpdateSwitchView {

    public PaikeOrderUpdateSwitchView(Context context) {
        super(context);
    }

    public PaikeOrderUpdateSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaikeOrderUpdateSwitchView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Paired with removeCallback below; both target the same singleton, so adding and removing
     * reach the same controller instance.
     */
    @Override
    protected void addCallback(OrderUpdateCallback orderUpdateCallback) {
        PaikeOrderUpdateController.getInstance().addCallback(orderUpdateCallback);
    }

    @Override
    protected void removeCallback(OrderUpdateCallback orderUpdateCallback) {
        PaikeOrderUpdateController.getInstance().removeCallback(orderUpdateCallback);
    }

    @Override
    protected boolean isOrderOn(UserInfo userInfo) {
        return PaikeOrderUpdateController.getInstance().isOrderOn(userInfo);
    }

    @Override
    protected boolean isRequesting(UserInfo userInfo) {
        return PaikeOrderUpdateController.getInstance().isRequesting(userInfo);
    }

    /**
     * Closes through the controller with the inherited orderState instead of building a request.
     */
    @Override
    protected void requestOrderUpdate(UserInfo userInfo) {
        PaikeOrderUpdateController.getInstance().closeOrderUpdate(userInfo, orderState);
    }

    @Override
    protected Observable<OrderUpdateResult> buildOrderRequest(UserInfo userInfo) {
        return PaikeOrderUpdateController.getInstance().requestUpdate(userInfo, orderState);
    }
}
