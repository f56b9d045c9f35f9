/*
 * Subscribe button for ordinary user accounts, connecting BaseUserOrderView to the
 * YonghuOrderManager singleton. Every hook delegates to that manager, so listeners, state queries
 * and requests use the state shared by all views of this kind. When a request changes that state,
 * the other registered views are told through their listeners.
 */
package cn.daltefen.paper.ui.base.order.people.yonghu;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.people.base.BaseUserOrderView;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;

import io.reactivex.Observable;

/*
 * 用户订阅view
 */
public class NewYonghuOrderView extends BaseUserOrderView {
    public NewYonghuOrderView(Context context) {
        super(context);
    }

    public NewYonghuOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewYonghuOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void removeListener(OrderStateListener listener) {
        YonghuOrderManager.getInstance().removeListener(listener);
    }

    @Override
    protected void addListener(OrderStateListener listener) {
        YonghuOrderManager.getInstance().addListener(listener);
    }

    @Override
    protected boolean isOrdered(UserInfo node) {
        // Reads the singleton's shared state, not a field of this view.
        return YonghuOrderManager.getInstance().isOrdered(node);
    }

    @Override
    protected boolean isOrderedEachOther(UserInfo nodeObject) {
        // The base class's mutual-order query maps to the manager's isUnordered.
        return YonghuOrderManager.getInstance().isUnordered(nodeObject);
    }

    @Override
    protected boolean isOrderLoading(UserInfo nodeObject) {
        return YonghuOrderManager.getInstance().isOrderLoading(nodeObject);
    }

    /**
     * from is passed empty. The flag reports whether an update-only listener is set. sourceTag,
     * contObject and pageType are the base view's current fields.
     */
    @Override
    protected Observable<OrderResult> requestOrder(UserInfo nodeObject) {
        return YonghuOrderManager.getInstance()
                .requestOrder(nodeObject,
                        "",
                        sourceTag,
                        contObject,
                        pageType,
                        cardOrderOnlyForUpdateListener != null);
    }
}
