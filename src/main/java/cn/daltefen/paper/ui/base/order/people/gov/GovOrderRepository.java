package cn.daltefen.paper.ui.base.order.people.gov;

import android.text.TextUtils;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.order.people.base.OrderManager;

import io.reactivex.Observable;

public class GovOrderRepository extends OrderManager {

    protected static volatile GovOrderRepository instance;

    private GovOrderRepository() {
        UserManager.addStateListener(this);
    }

    public static GovOrderRepository getInstance() {
        if (instance == null) {
            synchronized (GovOrderRepository.class) {
                if (instance == null) {
                    instance = new GovOrderRepository();
                }
            }
        }
        return instance;
    }


    @Override
    public Observable<OrderResult> requestOrder(UserInfo userInfo, String orderType, String pageType, ListContObject contObject, int pageType1,boolean isCard) {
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
        return super.requestOrder(userInfo, orderType, pageType, contObject, pageType1,isCard);
    }

    @Override
    protected String getOrderType() {
        return "";
    }
}
