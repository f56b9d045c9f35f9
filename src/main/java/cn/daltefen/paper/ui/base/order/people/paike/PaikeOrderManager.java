/*
 * Keeps one shared manager that sends subscription requests for paike accounts through
 * OrderManager, recording analytics events before delegating. It registers with UserManager once,
 * at construction, so the inherited state follows login changes. Callers use getInstance and then
 * requestOrder. The events that requestOrder records depend on whether the user is already ordered
 * or unordered, on from, and on sourceTag.
 */
package cn.daltefen.paper.ui.base.order.people.paike;

import android.text.TextUtils;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.order.people.base.OrderManager;

import io.reactivex.Observable;

/**
 * 拍客（新）
 *
 */
public class PaikeOrderManager extends OrderManager {

    /**
     * Volatile so that the unlocked first check in getInstance never sees a partly built manager.
     */
    protected static volatile PaikeOrderManager instance = null;

    private PaikeOrderManager() {
        // Runs once, because only getInstance calls the private constructor and it builds at most
        // one instance.
        UserManager.addStateListener(this);
    }

    public static PaikeOrderManager getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null, and the
        // second check inside it prevents a duplicate build.
        if (instance == null) {
            synchronized (PaikeOrderManager.class) {
                if (instance == null) {
                    instance = new PaikeOrderManager();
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
        // A null user returns an empty Observable that completes without emitting, and no event is
        // recorded.
        if (nodeObject == null) {
            return Observable.empty();
        }
        // A user in neither state also triggers the card-click event when contObject is present.
        // An already ordered or unordered user gets only the from and sourceTag events.
        if (!isOrdered(nodeObject) && !isUnordered(nodeObject)) {
            if (!TextUtils.isEmpty(from)) {
                AnalyticsHelper.trackEventWithDesc("", from);
            }
            if (TextUtils.equals("", sourceTag)) {
                AnalyticsHelper.trackEventWithDesc("", "");
            }
            if (TextUtils.equals("", sourceTag) && contObject != null) {
                AnalyticsHelper.trackCardClick("", contObject);
            }
        } else {
            if (!TextUtils.isEmpty(from)) {
                AnalyticsHelper.trackEventWithDesc("", from);
            }
            if (TextUtils.equals("", sourceTag)) {
                AnalyticsHelper.trackEventWithDesc("", "");
            }
        }
        // Tracking runs at call time, so it happens even if the returned Observable is never
        // subscribed.
        return super.requestOrder(
                nodeObject,
                from,
                sourceTag,
                contObject,
                pageType,
                hasUpdateListener);
    }

    /**
     * Supplies this manager's order type value to the base class hook.
     */
    @Override
    protected String getOrderType() {
        return "";
    }
}
