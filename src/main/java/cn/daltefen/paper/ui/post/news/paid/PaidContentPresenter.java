package cn.daltefen.paper.ui.post.news.paid;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.bean.CityReportDescBody;
import cn.daltefen.paper.bean.SubInfoModel;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 付费稿件的购买校验: asks the server whether the logged-in user holds the subscription that paid
 * articles are read with (the subscription's detail carries the user's subscription), and tells the
 * page. Paid pages hear of subscriptions through {@link cn.daltefen.paper.lib.login.ListenerRegistry}
 * and ask again; a failed request counts as unpaid.
 */
public class PaidContentPresenter {

    /** Told the answer of each check. */
    public interface PaidCheckView {
        void onPaidChecked(String contId, boolean paid);
    }

    private final String contId;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PaidContentPresenter(String contId) {
        this.contId = contId;
    }

    public void checkPaid(PaidCheckView view) {
        compositeDisposable.add(ApiClient.getInstance().getSubscribeDetail()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(result -> view.onPaidChecked(contId, isPaid(result)),
                        error -> view.onPaidChecked(contId, false)));
    }

    /** A buy type of 1 (personal) or 2 (institution) is a subscription, as the city report counts it. */
    static boolean isPaid(ApiResult<CityReportDescBody> result) {
        if (!result.isOk() || result.getData() == null) {
            return false;
        }
        UserBody user = result.getData().getUserInfo();
        SubInfoModel subInfo = user == null ? null : user.getSubInfo();
        return subInfo != null && (subInfo.getBuyType() == 1 || subInfo.getBuyType() == 2);
    }

    public void release() {
        compositeDisposable.clear();
    }
}
