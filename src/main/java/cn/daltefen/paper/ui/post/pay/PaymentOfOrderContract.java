/*
 * Declares the callbacks between the order-payment screen and its presenter. The view receives the
 * buy status, the loaded order, the submitted Alipay or WeChat order, and each payment outcome.
 * The nested base view adds nothing to Presenter.
 */
package cn.daltefen.paper.ui.post.pay;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.PaymentOrderInfo;
import cn.daltefen.paper.bean.WeChatSubmitOrderInfo;

public interface PaymentOfOrderContract {
    interface PaymentOfOrderBaseView extends Presenter {

    }

    interface PaymentOfOrderView extends BaseStateView {

        void onRetry();

        void onPaySuccess();

        void onPayStart();

        void onPayCanceled();

        /**
         * isSvrError tells implementations whether e is a server-side error or a network one.
         */
        void onPayError(Throwable e, boolean isSvrError);

        void onAliOrderSubmitted(ALiSubmitOrderInfo info);

        void onWeChatOrderSubmitted(WeChatSubmitOrderInfo info);

        /**
         * errorCode is the SDK outcome that was passed to the status check, so the view can choose
         * a message per outcome.
         */
        void onPayFailure(Throwable e, boolean isSvrError, int errorCode);

        void onPaymentOrderLoaded( PaymentOrderInfo info);

        void handleBuyStatus(BuyStatus data);

    }

}
