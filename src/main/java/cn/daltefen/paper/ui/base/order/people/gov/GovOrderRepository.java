/*
 * Lazily created singleton on top of OrderManager that runs follow requests for one kind of
 * account and keeps that account list. requestOrder records analytics events and then hands the
 * request to OrderManager unchanged. requestOrderList fetches the list from the API, keeps it, and
 * passes it both to the caller's consumer and to every observer registered through
 * observeOrderList.
 */
package cn.daltefen.paper.ui.base.order.people.gov;

import android.text.TextUtils;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.order.people.base.OrderManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import cn.daltefen.paper.util.cache2.RxCacheUtils;

public class GovOrderRepository extends OrderManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    protected static volatile GovOrderRepository instance;
    /** The gov accounts the user follows, as the server last listed them. */
    private ArrayList<NodeObject> orderList = new ArrayList<>();
    private final PublishSubject<ArrayList<NodeObject>> orderLists = PublishSubject.create();

    private GovOrderRepository() {
        // Runs once, because getInstance creates only one instance.
        UserManager.addStateListener(this);
    }

    public static GovOrderRepository getInstance() {
        if (instance == null) {
            synchronized (GovOrderRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new GovOrderRepository();
                }
            }
        }
        return instance;
    }


    @Override
    public Observable<OrderResult> requestOrder(UserInfo userInfo, String orderType, String pageType, ListContObject contObject, int pageType1,boolean isCard) {
        // A null user gets an Observable that completes without emitting, and no event is
        // recorded.
        if (userInfo == null) {
            return Observable.empty();
        }
        //仅埋点，不关心结果
        if (!isOrdered(userInfo) && !isUnordered(userInfo)) {
            if (TextUtils.equals("", pageType)) {
                AnalyticsHelper.trackEventWithDesc("", "");
            }
            if (TextUtils.equals("", pageType) && contObject != null) {
                AnalyticsHelper.trackContEvent("", contObject);
            }
        } else if (TextUtils.equals("", pageType)) {
            AnalyticsHelper.trackEventWithDesc("", "");
        }
        // All arguments, including isCard, pass through unchanged, so the repository adds only the
        // event recording.
        return super.requestOrder(userInfo, orderType, pageType, contObject, pageType1,isCard);
    }

    /**
     * Returns the stored list itself; each successful fetch replaces it with a new object, so a
     * held reference can go stale.
     */
    public ArrayList<NodeObject> getOrderList() {
        return orderList;
    }

    /** Asks the server for the followed gov accounts; the list goes to the consumer and to the observers. */
    public void requestOrderList(Consumer<ArrayList<NodeObject>> consumer) {
        AppConfig.getApi().getGovOrderList()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(list -> {
                    // A missing node list becomes an empty list, so getOrderList and the consumers
                    // never see null.
                    orderList = list.getNodeList() != null ? list.getNodeList() : new ArrayList<>();
                    // Observers are notified before the caller's consumer.
                    orderLists.onNext(orderList);
                    consumer.accept(orderList);
                }, error -> {
                });
    }

    /** Every list requestOrderList gets from now on. */
    public Disposable observeOrderList(Consumer<ArrayList<NodeObject>> consumer) {
        // PublishSubject does not replay, so a new observer sees no list until the next successful
        // fetch; call getOrderList for the current one and dispose the result when done.
        return orderLists.subscribe(consumer);
    }

    @Override
    protected String getOrderType() {
        return "";
    }
}
