/*
 * Subscribe button for media accounts, connecting the generic BaseUserOrderView to the
 * MediaOrderManager singleton. Every override forwards to that one manager. Listener registration,
 * state checks and requests therefore all read and change the state shared by every view of this
 * kind, so one view's request redraws the others through their listeners.
 */
package cn.daltefen.paper.ui.base.order.people.media;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.people.base.BaseUserOrderView;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;

import io.reactivex.Observable;

/*
 * 媒体号订阅view
 */
public class NewMediaOrderView extends BaseUserOrderView {
    public NewMediaOrderView(Context context) {
        super(context);
    }

    public NewMediaOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewMediaOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void removeListener(OrderStateListener listener) {
        MediaOrderManager.getInstance().removeListener(listener);
    }

    @Override
    protected void addListener(OrderStateListener listener) {
        MediaOrderManager.getInstance().addListener(listener);
    }

    @Override
    protected boolean isOrdered(UserInfo node) {
        return MediaOrderManager.getInstance().isOrdered(node);
    }

    /**
     * The base class's mutual-order check is answered by the manager's isUnordered state.
     */
    @Override
    protected boolean isOrderedEachOther(UserInfo nodeObject) {
        return MediaOrderManager.getInstance().isUnordered(nodeObject);
    }

    @Override
    protected boolean isOrderLoading(UserInfo nodeObject) {
        return MediaOrderManager.getInstance().isOrderLoading(nodeObject);
    }

    /**
     * from is passed empty, so the manager skips its from-based event. hasUpdateListener is true
     * only while cardOrderOnlyForUpdateListener is non-null. sourceTag, contObject and pageType
     * come from the base view's fields, so they should be set before a click.
     */
    @Override
    protected Observable<OrderResult> requestOrder(UserInfo nodeObject) {
        return MediaOrderManager.getInstance()
                .requestOrder(
                        nodeObject,
                        "",
                        sourceTag,
                        contObject,
                        pageType,
                        cardOrderOnlyForUpdateListener != null);
    }
}
