/*
 * Keeps one shared manager that sends subscription requests for ordinary user accounts through
 * OrderManager. Unlike the media and paike managers, it records only the card-click event, and
 * only for a user who is in neither the ordered nor the unordered state. It registers with
 * UserManager at construction, and callers reach it through getInstance.
 */
package cn.daltefen.paper.ui.base.order.people.yonghu;

import android.text.TextUtils;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.order.people.base.OrderManager;

import io.reactivex.Observable;

/**
 * 用户（新）
 *
 */
public class YonghuOrderManager extends OrderManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a complete object.
     */
    protected static volatile YonghuOrderManager instance = null;

    private YonghuOrderManager() {
        UserManager.addStateListener(this);
    }

    public static YonghuOrderManager getInstance() {
        // The lock is taken only while the instance is null, and the inner check stops a second
        // thread from building another one.
        if (instance == null) {
            synchronized (YonghuOrderManager.class) {
                if (instance == null) {
                    instance = new YonghuOrderManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<OrderResult> requestOrder(UserInfo nodeObject,
                                                          String from,
                                                          String sourceTag,
                                                          ListContObject contObject,
                                                          int pageType,
                                                          boolean hasUpdateListener) {
        // A null user gets an empty Observable and no tracking.
        if (nodeObject == null) {
            return Observable.empty();
        }
        // The from and sourceTag-only events used by the other managers are not recorded here.
        // Only a card click with a matching sourceTag and a non-null contObject is tracked.
        if (!isOrdered(nodeObject) && !isUnordered(nodeObject)) {
            if (TextUtils.equals("", sourceTag) && contObject != null) {
                AnalyticsHelper.trackCardClick("", contObject);
            }
        }
        // Delegation happens whichever way the tracking branch went.
        return super.requestOrder(
                nodeObject,
                from,
                sourceTag,
                contObject,
                pageType,
                hasUpdateListener);
    }

    @Override
    protected String getOrderType() {
        return "";
    }
}
