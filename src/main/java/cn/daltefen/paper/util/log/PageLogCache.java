/*
 * Keeps a small map of log objects keyed by page group plus item key, so a detail page can read
 * back the log data stored for the item that opened it. Callers can store under the current top
 * activity's group. Or they can call setPendingLog before starting an activity, and the lifecycle
 * callback then stores the log under the new activity's group when it is created; this path needs
 * register to have been called. Reads use the current top activity's group.
 */
package cn.daltefen.paper.util.log;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.ui.base.lifecycle.ActivityLifecycleCallbacksAdapter;

import java.util.HashMap;

public class PageLogCache {

    /**
     * Shared by all pages. Keys are "group_item", or the bare item key when the page has no group.
     */
    private static final HashMap<String, LogObject> logCache = new HashMap<>();

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Consumed and cleared by the next onActivityCreated, whichever activity that is.
     */
    private static String pendingKey;
    private static LogObject pendingLog;

    public static void setPendingLog(String itemKey, LogObject itemContent) {
        pendingKey = itemKey;
        pendingLog = itemContent;
    }

    public static void cacheLogForCurrentPage(String itemKey, LogObject itemContent) {
        Activity currentPage = ActivityStackManager.getTopActivity();
        Class<? extends Activity> topActivityClass =
                currentPage != null ? currentPage.getClass() : null;
        putLog(getPageKey(topActivityClass), itemKey, itemContent);
    }

    private static void putLog(String pageKey, String itemKey, LogObject logObject) {
        String logKey;
        if (!TextUtils.isEmpty(pageKey)) {
            logKey = pageKey + "_" + itemKey;
        } else {
            logKey = itemKey;
        }
        // Nothing is stored when both the group and the item key are empty.
        if (!TextUtils.isEmpty(logKey)) {
            // Bounded by clearing rather than evicting: at 7 entries the next put, even to an
            // existing key, empties the map first, so it never holds more than 7.
            if (logCache.size() > 6) {
                logCache.clear();
            }
            logCache.put(logKey, logObject);
        }
    }

    public static LogObject getCachedLog(String itemKey) {
        Activity currentPage = ActivityStackManager.getTopActivity();
        Class<? extends Activity> topActivityClass =
                currentPage != null ? currentPage.getClass() : null;
        return getLog(getPageKey(topActivityClass), itemKey);
    }

    private static LogObject getLog(String pageKey, String itemKey) {
        String logKey;
        if (!TextUtils.isEmpty(pageKey)) {
            logKey = pageKey + "_" + itemKey;
        } else {
            logKey = itemKey;
        }
        LogObject logObject = logCache.get(logKey);
        // Callers get the entry's clone() rather than the cached object. A miss gives a new empty
        // LogObject instead of null.
        return logObject != null ? logObject.clone() : new LogObject();
    }

    private static String getPageKey(Class<? extends Activity> activityClass) {
        // Compared by simple name: the detail pages are found wherever their package is.
        String pageKey = "";
        // A null class (no top activity) and any unlisted activity get the empty group. Their
        // entries use the bare item key and are shared across all such pages.
        if (activityClass == null) {
            return pageKey;
        }
        switch (activityClass.getSimpleName()) {
            case "NewsNormActivity":
            case "PengpaihaoVideoNormActivity":
            case "ImageAtlasActivity":
            case "VideoNormActivity":
            case "PengpaihaoNormActivity":
            case "WebActivity":
            case "NewsTextActivity":
            case "GovTextActivity":
            case "VideoLiveActivity":
            case "GovLiveActivity":
                pageKey = "News&Pph";
                break;
            case "TopicNormActivity":
            case "TopicLiveActivity":
            case "TopicDiscussActivity":
            case "TopicDiscussCommentDetailedActivity":
                pageKey = "Topic";
                break;
            case "TopicQaInfiniteDetailActivity":
                pageKey = "TopicQa";
                break;
            case "PengyouquanDetailPageActivity":
                pageKey = "PengYouQuan";
                break;
            case "SubjectDetailActivity":
                pageKey = "Subject";
                break;
            default:
                break;
        }
        return pageKey;
    }

    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new ActivityLifecycleCallbacksAdapter() {


                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Stored under the group of the activity being created. Both fields are
                    // cleared even when one was null, so a pending log applies to at most one
                    // creation.
                    if (pendingKey != null && pendingLog != null) {
                        putLog(getPageKey(activity.getClass()), pendingKey, pendingLog);
                    }
                    pendingKey = null;
                    pendingLog = null;
                }

            };
}
