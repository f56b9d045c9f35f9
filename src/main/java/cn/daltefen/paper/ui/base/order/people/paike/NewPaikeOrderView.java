/*
 * Subscribe button for paike accounts, connecting BaseUserOrderView to the PaikeOrderManager
 * singleton. Each listener, state and request call goes to that one manager, so all views of this
 * kind share its state. A request started from one view is reflected in the others through the
 * listeners they registered.
 */
package cn.daltefen.paper.ui.base.order.people.paike;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.people.base.BaseUserOrderView;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;

import io.reactivex.Observable;

/*
 * 拍客订阅view
 */
public class NewPaikeOrderView extends BaseUserOrderView {
    public NewPaikeOrderView(Context context) {
        super(context);
    }

    public NewPaikeOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewPaikeOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void removeListener(OrderStateListener listener) {
        PaikeOrderManager.getInstance().removeListener(listener);
    }

    @Override
    protected void addListener(OrderStateListener listener) {
        PaikeOrderManager.getInstance().addListener(listener);
    }

    @Override
    protected boolean isOrdered(UserInfo node) {
        // Answers from the singleton's shared state, so the result is the same for every view
        // showing this user.
        return PaikeOrderManager.getInstance().isOrdered(node);
    }

    @Override
    protected boolean isOrderedEachOther(UserInfo nodeObject) {
        // The base class's mutual-order query is answered by the manager's isUnordered.
        return PaikeOrderManager.getInstance().isUnordered(nodeObject);
    }

    @Override
    protected boolean isOrderLoading(UserInfo nodeObject) {
        return PaikeOrderManager.getInstance().isOrderLoading(nodeObject);
    }

    /**
     * The empty from skips the manager's from event. The final flag is true only when an
     * update-only listener is set. The other arguments are the base view's current sourceTag,
     * contObject and pageType.
     */
    @Override
    protected Observable<OrderResult> requestOrder(UserInfo nodeObject) {
        return PaikeOrderManager.getInstance()
                .requestOrder(nodeObject,
                        "",
                        sourceTag,
                        contObject,
                        pageType,
                        cardOrderOnlyForUpdateListener != null);
    }
}
