/*
 * Routes app entry events, meaning deep links, push messages and collection data, to PageRouter as
 * they come in, unless a welcome page is pending. While it is, each kind of event is stored
 * instead, and the latest one of each kind replaces any earlier one. After a 300 ms delay
 * dispatchPending opens whatever was stored, or the welcome page if nothing was.
 */
package cn.daltefen.paper.lib.launch;

import android.app.Activity;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.collect.CollectionData;
import cn.daltefen.paper.lib.link.LinkHelper;
import cn.daltefen.paper.lib.push.PushHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

public class LaunchSwitcher {

    private static final String TAG = LaunchSwitcher.class.getSimpleName();
    private volatile static LaunchSwitcher instance;

    /**
     * Set when the delayed dispatch is scheduled and cleared when it runs. While it is set, the
     * switchBy methods store their data instead of routing it.
     */
    private boolean welcomeShowing;
    private LinkHelper.LinkData linkData;
    private PushHelper.PushData pushData;
    private CollectionData collectionData;

    private LaunchSwitcher() {

    }

    public static LaunchSwitcher getInstance() {
        if (instance == null) {
            synchronized (LaunchSwitcher.class) {
                if (instance == null) {
                    instance = new LaunchSwitcher();
                }
            }
        }
        return instance;
    }

    public void showWelcomeAd() {
        Activity activity = ActivityStackManager.getTopActivity();
        System.out.println(TAG + ", checkShowWelcomeAd topActivity = " + activity);
        boolean needShowWelcomeAd = PaperApp.needShowWelcome();
        // Computed now and captured by the delayed task, so later changes to the app flags do not
        // affect that dispatch.
        boolean forceRefresh = needShowWelcomeAd && PaperApp.needSwitchToYaoWAndForceRefresh();
        System.out.println(TAG + " needShowWelcome " + needShowWelcomeAd);
        System.out.println(TAG + ", forceRefresh " + forceRefresh);
        if (needShowWelcomeAd) {
            postDelayed(() -> dispatchPending(forceRefresh), 300);
            // Set after scheduling, but the task only runs 300 ms later, so events arriving
            // meanwhile are still held back.
            welcomeShowing = true;
        }
    }

    // Opens whatever arrived while the welcome page was showing, or the welcome page itself if nothing did
    private void dispatchPending(boolean isForceRefresh) {
        welcomeShowing = false;
        boolean needShowWelcomeWindow = true;
        // Every stored item is opened in this order: link, push, collection. Each field is nulled
        // once it is used, so the same item never opens twice.
        if (linkData != null) {
            PageRouter.openWelcomeLink(linkData);
            linkData = null;
            needShowWelcomeWindow = false;
        }
        if (pushData != null) {
            PageRouter.openWelcomePush(pushData);
            pushData = null;
            needShowWelcomeWindow = false;
        }
        if (collectionData != null) {
            PageRouter.openWelcomeCollect(collectionData);
            collectionData = null;
            needShowWelcomeWindow = false;
        }
        // The plain welcome page opens only when none of the three kinds of data was waiting.
        if (needShowWelcomeWindow) {
            PageRouter.openWelcomeShow(isForceRefresh);
        }
    }

    public void switchByLink(LinkHelper.LinkData linkData) {
        System.out.println(TAG + ", switchByLink");
        if (!welcomeShowing) {
            logSwitch("switchByLink");
            PageRouter.handleLinkData(linkData);
        } else {
            // Overwrites any link stored earlier, so only the most recent one is opened after the
            // welcome page.
            this.linkData = linkData;
        }
    }

    public void switchByPush(PushHelper.PushData pushData) {
        System.out.println(TAG + ", switchByPush");
        if (!welcomeShowing) {
            logSwitch("switchByPush");
            PageRouter.handlePushData(pushData);
        } else {
            this.pushData = pushData;
        }
    }

    public void switchByCollection(CollectionData collectionData) {
        System.out.println(TAG + ", switchByCollection");
        if (!welcomeShowing) {
            logSwitch("switchByCollection");
            PageRouter.handleCollectionData(collectionData);
        } else {
            this.collectionData = collectionData;
        }
    }

    private void logSwitch(String action) {
        Activity activity = ActivityStackManager.getTopActivity();
        System.out.println(TAG + ", " + action + " topActivity = " + activity);
    }

    private void postDelayed(Runnable runnable, int millis) {
        RxCacheUtils.postDelayedMillis(millis, runnable);
    }
}
