/*
 * Connects the base order-update view to the Yonghu controller singleton, forwarding callback
 * registration, the state queries and the close and request actions. Sharing one controller keeps
 * this view consistent with the Yonghu switch view; orderState from the base class is the only
 * argument the class adds.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.yonghu;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.BaseUserOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.OrderUpdateCallback;

import io.reactivex.Observable;

public class YonghuOrderUpdateView extends BaseUserOrderUpdateView {

    public YonghuOrderUpdateView(Context context) {
        super(context);
    }

    public YonghuOrderUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YonghuOrderUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addCallback(OrderUpdateCallback orderUpdateCallback) {
        YonghuOrderUpdateController.getInstance().addCallback(orderUpdateCallback);
    }

    @Override
    protected void removeCallback(OrderUpdateCallback orderUpdateCallback) {
        YonghuOrderUpdateController.getInstance().removeCallback(orderUpdateCallback);
    }

    /**
     * The answer comes straight from the controller, so views for the same user read one shared
     * result.
     */
    @Override
    protected boolean isOrderOn(UserInfo userInfo) {
        return YonghuOrderUpdateController.getInstance().isOrderOn(userInfo);
    }

    @Override
    protected boolean isRequesting(UserInfo userInfo) {
        return YonghuOrderUpdateController.getInstance().isRequesting(userInfo);
    }

    @Override
    protected void requestOrderUpdate(UserInfo userInfo) {
        YonghuOrderUpdateController.getInstance().closeOrderUpdate(userInfo, orderState);
    }

    /**
     * Builds no request itself; the controller creates it from the user and the inherited
     * orderState.
     */
    @Override
    protected Observable<OrderUpdateResult> buildOrderRequest(UserInfo userInfo) {
        return YonghuOrderUpdateController.getInstance().requestUpdate(userInfo, orderState);
    }
}
