/*
 * Keeps one shared manager that sends subscription (order) requests for one kind of user account
 * through the inherited OrderManager logic, and records analytics events before handing off. The
 * constructor registers the instance with UserManager, so login changes reach the inherited state.
 * Callers get the instance with getInstance and then call requestOrder, which records its events
 * and then delegates to the superclass.
 */
package cn.daltefen.paper.ui.base.order.people.media;

import android.text.TextUtils;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.order.people.base.OrderManager;

import io.reactivex.Observable;

/**
 * 媒体号（新）
 *
 */
public class MediaOrderManager extends OrderManager {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    protected static volatile MediaOrderManager instance = null;

    private MediaOrderManager() {
        // The private constructor runs only once per process, so this listener registration also
        // happens only once.
        UserManager.addStateListener(this);
    }

    public static MediaOrderManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building a manager.
        if (instance == null) {
            synchronized (MediaOrderManager.class) {
                if (instance == null) {
                    instance = new MediaOrderManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<OrderResult> requestOrder(
            UserInfo nodeObject,
            String from,
            String sourceTag,
            ListContObject contObject,
            int pageType,
            boolean hasUpdateListener) {
        // A null user gives an empty Observable: subscribers see completion with no item, and
        // nothing is tracked or sent.
        if (nodeObject == null) {
            return Observable.empty();
        }
        // Only a user in neither the ordered nor the unordered state gets the card-click event.
        // Both branches record the from event when from is non-empty, and the extra event when
        // sourceTag matches.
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
        // The events fire when requestOrder is called, before the returned Observable is
        // subscribed.
        return super.requestOrder(nodeObject, from, sourceTag, contObject, pageType, hasUpdateListener);
    }

    /**
     * Overrides the base class hook with this manager's order type value.
     */
    @Override
    protected String getOrderType() {
        return "";
    }
}
