/*
 * Adapts the base switch view to the media order-update controller. Every hook the base class
 * calls is forwarded to the one shared controller instance, so all media switch and plain views
 * read the same per-user order state and register through the same controller. The view keeps
 * nothing of its own except the inherited orderState, which it passes along when closing or
 * building a request.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.media;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.BaseUserOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.OrderUpdateCallback;

import io.reactivex.Observable;

public class MediaOrderUpdateSwitchView extends BaseUserOrderUpdateSwitchView {

    public MediaOrderUpdateSwitchView(Context context) {
        super(context);
    }

    public MediaOrderUpdateSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaOrderUpdateSwitchView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registering on the singleton lets a change started from any media view reach this one.
     */
    @Override
    protected void addCallback(OrderUpdateCallback orderUpdateCallback) {
        MediaOrderUpdateController.getInstance().addCallback(orderUpdateCallback);
    }

    @Override
    protected void removeCallback(OrderUpdateCallback orderUpdateCallback) {
        MediaOrderUpdateController.getInstance().removeCallback(orderUpdateCallback);
    }

    @Override
    protected boolean isOrderOn(UserInfo userInfo) {
        return MediaOrderUpdateController.getInstance().isOrderOn(userInfo);
    }

    @Override
    protected boolean isRequesting(UserInfo userInfo) {
        return MediaOrderUpdateController.getInstance().isRequesting(userInfo);
    }

    @Override
    protected void requestOrderUpdate(UserInfo userInfo) {
        // Goes through the controller's close call, not through a request Observable.
        MediaOrderUpdateController.getInstance().closeOrderUpdate(userInfo, orderState);
    }

    @Override
    protected Observable<OrderUpdateResult> buildOrderRequest(UserInfo userInfo) {
        return MediaOrderUpdateController.getInstance().requestUpdate(userInfo, orderState);
    }
}
