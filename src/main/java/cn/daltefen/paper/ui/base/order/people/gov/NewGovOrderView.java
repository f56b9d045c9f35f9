/*
 * BaseUserOrderView subclass that sends each of the base view's hooks to the shared
 * GovOrderRepository singleton. That covers listener registration, the three state checks and the
 * follow request, so every view of this type reads and changes state in one place.
 */
package cn.daltefen.paper.ui.base.order.people.gov;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.ui.base.order.people.base.BaseUserOrderView;
import cn.daltefen.paper.ui.base.order.people.base.OrderStateListener;

import io.reactivex.Observable;

public class NewGovOrderView extends BaseUserOrderView {

    public NewGovOrderView(Context mContext) {
        super(mContext);
    }

    public NewGovOrderView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
    }

    public NewGovOrderView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
    }

    @Override
    protected void removeListener(OrderStateListener listener) {
        GovOrderRepository.getInstance()
                .removeListener(listener);
    }

    @Override
    protected void addListener(OrderStateListener listener) {
        GovOrderRepository.getInstance()
                .addListener(listener);
    }

    @Override
    protected boolean isOrdered(UserInfo userInfo) {
        return GovOrderRepository.getInstance()
                .isOrdered(userInfo);
    }

    /**
     * The base class's mutual-follow check is answered by the repository's isUnordered.
     */
    @Override
    protected boolean isOrderedEachOther(UserInfo userInfo) {
        return GovOrderRepository.getInstance()
                .isUnordered(userInfo);
    }


    @Override
    protected boolean isOrderLoading(UserInfo userInfo) {
        return GovOrderRepository.getInstance()
                .isOrderLoading(userInfo);
    }


    @Override
    protected Observable<OrderResult> requestOrder(UserInfo userInfo) {
        // sourceTag goes in as the string page type and pageType as the int one. The card flag is
        // true exactly when an only-for-update listener is set, as
        // BaseCommonOrderView.setOnCardOrderOnlyForUpdateListener does.
        return GovOrderRepository.getInstance()
                .requestOrder(userInfo, "", sourceTag, contObject, pageType, cardOrderOnlyForUpdateListener != null);
    }
}
