/*
 * Drives a payment screen. start fetches the order's buy status. The view can then load the
 * payment guide, submit an Alipay or WeChat order, check the pay result, cancel a request or
 * schedule a reset. Every subscription is added to compositeDisposable, and each result reaches
 * the view only through addAttachment. The guide and submit requests also keep their subscription
 * in disposable, so cancelRequest can stop the latest one of them.
 */
package cn.daltefen.paper.ui.post.pay;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.PaymentOrderInfo;
import cn.daltefen.paper.bean.WeChatSubmitOrderInfo;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import io.reactivex.disposables.Disposable;

public class PaymentOfOrderPresenter extends BasePresenter<PaymentOfOrderContract.PaymentOfOrderView> implements PaymentOfOrderContract.PaymentOfOrderBaseView {

    /**
     * Fixed at construction and used by the status and guide requests. submitOrder and
     * checkPayStatus take their own orderId and tradeNo parameters instead, which hide these
     * fields.
     */
    private final String orderId;
    private final String tradeNo;
    /**
     * Subscription of the latest guide or submit request. It is not cleared after disposal, so it
     * may refer to a finished or disposed request.
     */
    protected Disposable disposable;

    public PaymentOfOrderPresenter(PaymentOfOrderFragment fragment, String orderId, String tradeNo) {
        super(fragment);
        this.orderId = orderId;
        this.tradeNo = tradeNo;
    }

    @Override
    public void start() {
        loadBuyStatus();
    }

    //订单状态
    private void loadBuyStatus() {
        ApiClient.getInstance().getBuyStatus(orderId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        handleBuyStatus((BuyStatus) baseInfo);
                    }

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // State 1 is shown as soon as the request subscribes, before any response
                        // arrives.
                        addAttachment(view -> view.switchState(1));
                    }

                    protected void handleBuyStatus(BuyStatus buyStatus) {
                        addAttachment(view -> view.handleBuyStatus(buyStatus));
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean isNetError) {
                        // isNetError selects the error state: true shows 5 and false shows 2, each
                        // passed with the throwable.
                        addAttachment(view -> view.switchState(isNetError ? 5 : 2, throwable));
                    }
                });
    }

    //获取订单消息
    public void loadPaymentOrder() {
        ApiClient.getInstance().getPayGuide(orderId, tradeNo).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseInfo baseInfo) {
                handlePaymentOrder((PaymentOrderInfo) baseInfo);
            }

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // Stored so that a later submitOrder or cancelRequest disposes this guide request
                // if it is still running.
                disposable = d;
                addAttachment(view -> view.switchState(1));
            }

            protected void handlePaymentOrder(PaymentOrderInfo orderInfo) {
                // The view is switched to state 4 first, and only then handed the loaded order
                // info, so the content state is in place when the data arrives.
                addAttachment(view -> view.switchState(4));
                addAttachment(view -> view.onPaymentOrderLoaded(orderInfo));
            }

            @Override
            protected void onNetError(Throwable throwable, boolean isNetError) {
                addAttachment(view -> view.switchState(isNetError ? 5 : 2, throwable));
            }
        });
    }

    //生成订单
    public void submitOrder(String orderId, String tradeNo, int payType, String channelEid) {
        // Disposes any running guide or earlier submit request, so a new order does not race a
        // stale response.
        cancelRequest();
        // Only payType 1 takes the Alipay path; every other value, 0 and negatives included, goes
        // to WeChat. Either way the type is sent as its decimal string, for example 2 becomes "2".
        if (payType == 1) {
            //生成支付宝订单
            ApiClient.getInstance().createPayCourseInfoWithAli(orderId, tradeNo, Integer.toString(payType))
                    .compose(RxCacheUtils.ioToMain())
                    .subscribe(new BaseObserver() {

                        @Override
                        protected void onSuccess(BaseInfo baseInfo) {
                            handleAliOrder((ALiSubmitOrderInfo) baseInfo);
                        }

                        @Override
                        protected void handleSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                            disposable = d;
                            // On subscribe the view gets onPayStart, not a switchState call, so
                            // the payment flow keeps its own progress handling.
                            addAttachment(PaymentOfOrderContract.PaymentOfOrderView::onPayStart);
                        }

                        protected void handleAliOrder(ALiSubmitOrderInfo orderInfo) {
                            addAttachment(view -> view.onAliOrderSubmitted(orderInfo));
                        }

                        @Override
                        protected void onNetError(Throwable throwable, boolean isNetError) {
                            addAttachment(view -> view.onPayError(throwable, isNetError));
                        }
                    });
        } else {
            //生成微信订单
            ApiClient.getInstance().createPayCourseInfoWithWeChat(orderId, tradeNo, Integer.toString(payType))
                    .compose(RxCacheUtils.ioToMain())
                    .subscribe(new BaseObserver() {
                        @Override
                        protected void onSuccess(BaseInfo baseInfo) {
                            handleWeChatOrder((WeChatSubmitOrderInfo) baseInfo);
                        }

                        @Override
                        protected void handleSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                            disposable = d;
                            addAttachment(PaymentOfOrderContract.PaymentOfOrderView::onPayStart);
                        }

                        protected void handleWeChatOrder(WeChatSubmitOrderInfo orderInfo) {
                            addAttachment(t -> t.onWeChatOrderSubmitted(orderInfo));
                        }

                        @Override
                        protected void onNetError(Throwable throwable, boolean isNetError) {
                            addAttachment(t -> t.onPayError(throwable, isNetError));
                        }
                    });
        }
    }

    //校验支付结果
    public void checkPayStatus(String orderId, String tradeNo, int payType) {
        // This subscription is not stored in disposable, so cancelRequest does not stop a running
        // check. payType is only forwarded to onPayFailure.
        ApiClient.getInstance().queryPayResult(orderId, tradeNo)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<BaseInfo>() {

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // onRetry is signalled when the check subscribes, before its outcome is
                        // known.
                        addAttachment(PaymentOfOrderContract.PaymentOfOrderView::onRetry);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        // Any successful response counts as paid; the body is not inspected.
                        addAttachment(PaymentOfOrderContract.PaymentOfOrderView::onPaySuccess);
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean isNetError) {
                        addAttachment(t -> t.onPayFailure(throwable, isNetError, payType));
                    }
                });
    }

    //取消请求
    public void cancelRequest() {
        // The field is read into a local before the null and isDisposed check, and dispose is
        // called only on a live subscription.
        Disposable current = this.disposable;
        if (current != null && !current.isDisposed()) {
            this.disposable.dispose();
        }
    }

    /**
     * Notifies the view through onPayCanceled that the payment attempt is reset.
     */
    private void resetView() {
        addAttachment(PaymentOfOrderContract.PaymentOfOrderView::onPayCanceled);
    }

    //延迟后调用 resetView
    public void retryAfterDelay() {
        // Schedules resetView with postDelayed using a delay value of 800L rather than running it
        // immediately.
        postDelayed(800L, this::resetView);
    }

}
