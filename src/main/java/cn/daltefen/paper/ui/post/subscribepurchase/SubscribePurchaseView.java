/*
 * Callbacks for the renew-info load, the Alipay order submission and the pay-result check;
 * fromServer separates server-side failures from network ones.
 */
package cn.daltefen.paper.ui.post.subscribepurchase;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.paper.bean.RenewInfo;

// What the subscription purchase presenter tells its page (SubscribePurchaseFragment).
public interface SubscribePurchaseView extends BaseStateView {
    void showLoading();

    void onRenewInfoLoaded(RenewInfo renewInfo);

    void onSubmitOrderSuccess(ALiSubmitOrderInfo orderInfo);

    void onSubmitOrderError(Throwable throwable, boolean fromServer);

    void onPaySuccess();

    void onPayPending();

    void onPayCancel();

    /**
     * status is the value passed to queryPayResult, returned unchanged.
     */
    void onPayResultError(Throwable throwable, boolean fromServer, int status);
}
