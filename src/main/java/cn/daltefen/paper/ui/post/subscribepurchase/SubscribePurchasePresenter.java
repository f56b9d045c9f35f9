/*
 * Runs three requests, each through RxCacheUtils.ioToMain and a BaseObserver whose disposable
 * joins the inherited compositeDisposable, and hands every outcome to the view through
 * addAttachment. The pay-result query stores its arguments first. A success or a server-side error
 * clears the stored order number, while a network error keeps it, so checkPayState can repeat the
 * same query later.
 */
package cn.daltefen.paper.ui.post.subscribepurchase;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.RenewInfo;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.data.source.remote.net.observer.ApiErrorsKt;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import io.reactivex.disposables.Disposable;

// Loads the renewal terms, orders a subscription through Alipay and checks its result (SubscribePurchaseFragment).
public class SubscribePurchasePresenter extends BasePresenter<SubscribePurchaseView> {

    /**
     * Arguments of the latest pay-result query. A non-null order number means that query has no
     * definite answer yet: it is still running or it failed on the network.
     */
    private String pendingOrderNumber;
    private String pendingTradeNo;
    private int pendingStatus;

    public SubscribePurchasePresenter(SubscribePurchaseView view) {
        super(view);
    }

    public void loadRenewInfo() {
        ApiClient.getInstance().getRenewInfo()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<RenewInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(RenewInfo renewInfo) {
                        addAttachment(view -> view.onRenewInfoLoaded(renewInfo));
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean isServerError) {
                        // Any load failure, server-side or not, becomes an UNKNOWN_ERROR
                        // ApiException built from the throwable's message and is shown through
                        // switchState with 2.
                        ApiException error = new ApiException(ApiException.UNKNOWN_ERROR,
                                ApiErrorsKt.getErrorMessage(ApiException.UNKNOWN_ERROR, throwable.getMessage()));
                        addAttachment(view -> view.switchState(2, error));
                    }
                });
    }

    public void submitOrder(String productId, String productType, String payType) {
        ApiClient.getInstance().createPayCourseInfoWithAli(productId, productType, payType)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<ALiSubmitOrderInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // The loading state is shown as soon as the order request is subscribed.
                        addAttachment(SubscribePurchaseView::showLoading);
                    }

                    @Override
                    protected void onSuccess(ALiSubmitOrderInfo orderInfo) {
                        addAttachment(view -> view.onSubmitOrderSuccess(orderInfo));
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean isServerError) {
                        // Unlike the renew-info load, the raw throwable and the server flag go to
                        // the view unchanged.
                        addAttachment(view -> view.onSubmitOrderError(throwable, isServerError));
                    }
                });
    }

    // Asks the server whether the order was paid; status is the local pay outcome passed back on failure.
    public void queryPayResult(String orderNumber, String tradeNo, int status) {
        // Stored before the request so checkPayState can repeat it with the same three values.
        pendingOrderNumber = orderNumber;
        pendingTradeNo = tradeNo;
        pendingStatus = status;
        ApiClient.getInstance().queryPayResult(orderNumber, tradeNo)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // The view is told the payment is pending while the server is asked.
                        addAttachment(SubscribePurchaseView::onPayPending);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        // Only the order number is cleared, and it is the only field checkPayState
                        // looks at.
                        pendingOrderNumber = null;
                        addAttachment(SubscribePurchaseView::onPaySuccess);
                    }

                    @Override
                    protected void onNetError(Throwable throwable, boolean isServerError) {
                        // A server error is a definite answer and ends retrying; a network error
                        // leaves the order pending for checkPayState. In both cases the status
                        // argument goes back to the view unchanged.
                        if (isServerError) {
                            pendingOrderNumber = null;
                        }
                        addAttachment(view -> view.onPayResultError(throwable, isServerError, status));
                    }
                });
    }

    // On return to the page, a result query that failed on the network is asked again.
    public void checkPayState() {
        // Nothing happens unless a stored order is still unanswered.
        if (pendingOrderNumber != null) {
            queryPayResult(pendingOrderNumber, pendingTradeNo, pendingStatus);
        }
    }
}
