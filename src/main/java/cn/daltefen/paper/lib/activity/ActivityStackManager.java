/*
 * Keeps static lists of live activities, fed by lifecycle callbacks that must be registered on the
 * Application first, and offers lookups and bulk-finish helpers over them. A started-activity
 * count decides foreground and background: the first start after a background spell records how
 * long the app was away, logs an app start, refreshes weather, login retry, push settings and a
 * sticky event, and opens any pending course. The last stop marks the app as background and logs a
 * quit with the session length. The recorded background time feeds the idle checks and the
 * report-once gate.
 */
package cn.daltefen.paper.lib.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.collect.MIUICollectActivity;
import cn.daltefen.paper.lib.link.LinkTransferActivity;
import cn.daltefen.paper.lib.link.PaperLinkActivity;
import cn.daltefen.paper.lib.push.PaperPushActivity;
import cn.daltefen.paper.ui.base.orderUpdate.column.OrderUpdateManager;
import cn.daltefen.paper.ui.base.orderUpdate.course.CourseOrderUpdateManager;
import cn.daltefen.paper.ui.base.orderUpdate.people.gov.GovOrderUpdateManager;
import cn.daltefen.paper.ui.base.orderUpdate.people.media.MediaOrderUpdateController;
import cn.daltefen.paper.ui.base.orderUpdate.people.paike.PaikeOrderUpdateController;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateController;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateController;
import cn.daltefen.paper.ui.base.orderUpdate.tag.OrderUpdateTagManager;
import cn.daltefen.paper.ui.main.MainActivity;
import cn.daltefen.paper.ui.splash.welcome.WelcomeActivity;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import android.content.Context;
import com.mob.moblink.MobLinkActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Tracks the activity stack and the foreground/background state. When the app
 * returns to the foreground it logs the start, refreshes the order-update push
 * settings and opens a pending course, if any.
 */
public final class ActivityStackManager {

    /**
     * Trampoline-style entry activities kept out of the filtered list and never held as the cached
     * current activity, so they do not count as the page the user is on.
     */
    private static final Class<?>[] sInterceptActivities =
            new Class[]{
                    LinkTransferActivity.class,
                    PaperLinkActivity.class,
                    PaperPushActivity.class,
                    MIUICollectActivity.class,
                    MobLinkActivity.class,
            };

    /** Detail pages that keep their first instance when opened again (by simple name). */
    private static final String[] sOrderedActivities =
            new String[]{
                    "NewsNormActivity",
                    "PengpaihaoNormActivity",
                    "VideoNormActivity",
                    "PengpaihaoVideoNormActivity",
                    "GovTextActivity",
                    "NewsTextActivity",
                    "TopicNormActivity",
                    "TopicDiscussActivity",
                    "GovLiveActivity",
                    "TopicLiveActivity",
                    "VideoLiveActivity",
                    "SubjectDetailActivity",
                    "SubjectMoreActivity",
                    "WebActivity",
                    "MorningEveningActivity",
                    "WonderfulCommentActivity",
                    "TopicDiscussCommentDetailedActivity"
            };

    /**
     * Every activity created and not yet destroyed, in creation order; the last element is the
     * newest and serves as the fallback top activity.
     */
    private static final List<Activity> sActivities = new LinkedList<>();
    /**
     * Same as the full list minus the intercepted classes; duplicate detection works on this one.
     */
    private static final List<Activity> sFilterActivities = new LinkedList<>();
    /**
     * Last activity seen in created, started or resumed, of any class; weak so a destroyed
     * activity can be collected.
     */
    private static WeakReference<Activity> sTopActivityWeakRef;
    /**
     * Like the top reference but only ever set to trackable activities, so an intercepted activity
     * on top leaves it pointing at the page beneath.
     */
    private static WeakReference<Activity> sCacheActivityWeakRef;
    /** Foreground/background refcount. */
    private static int sActiveCount = 0;
    /**
     * Starts false, so the first launch is treated as already in the foreground rather than as a
     * return from background.
     */
    private static boolean sIsBackground = false;
    /**
     * Course to open on the next return to the foreground; consumed once and then cleared.
     */
    private static CourseInfo sPendingCourse;
    /** Timestamp when the app last went to background. */
    private static long sBackgroundTime = 0;
    /** 上次从后台恢复时的后台时长(ms)；前台内再启动页面时清零。 */
    private static long sBackgroundDuration = 0;
    /** 已上报过的事件 key，防止重复上报。进入后台或前台内启动页面时清空。 */
    private static final java.util.HashSet<String> sReportedKeys = new java.util.HashSet<>();

    /**
     * True only between the last activity stop and the next activity start.
     */
    public static boolean isInBackground() {
        return sIsBackground;
    }

    /**
     * 判断事件是否可以上报。
     * 条件：未上报过、非后台态、后台时长 > 0（确保来自后台轮次）。
     * 通过则标记已上报并返回 true。
     *
     * @param shortName 事件短名（用作去重 key）
     * @return true 表示可以上报
     */
    public static boolean shouldReportOnce(String shortName) {
        // Gate order matters: a repeated key, a background state or a zero duration each refuse
        // without marking the key. Example: after returning from 10 minutes away, the first call
        // with a name returns true and a second returns false until the keys are cleared.
        if (sReportedKeys.contains(shortName)) return false;
        if (sIsBackground) return false;
        // Duration stays 0 after a cold launch and after any start made while already in the
        // foreground, so reporting is allowed only right after a real background round.
        if (sBackgroundDuration <= 0) return false;
        sReportedKeys.add(shortName);
        return true;
    }

    /**
     * 判断后台时长是否 >= 半小时。
     * 前台态：用上次后台时长（sBackgroundDuration）；后台态：用实时计算（当前时间 - sBackgroundTime）。
     */
    public static boolean isIdleOverHalfHour() {
        // While in background the idle time is still running, so it is measured live; once back in
        // the foreground the frozen duration of the last round is used.
        final long idle = sIsBackground
                ? System.currentTimeMillis() - sBackgroundTime
                : sBackgroundDuration;
        // Threshold is 30 × 60,000 = 1,800,000 ms.
        return idle >= 30 * 60_000L;
    }

    /**
     * 判断后台时长是否 >= 2 小时，并在超出时上报 pre_active_pastmin 事件。
     * 前台态：用上次后台时长（sBackgroundDuration）；后台态：用实时计算（当前时间 - sBackgroundTime）。
     *
     * @return true 表示后台时长 >= 2 小时
     */
    public static boolean reportLongIdle() {
        final long idle = sIsBackground
                ? System.currentTimeMillis() - sBackgroundTime
                : sBackgroundDuration;
        // Threshold is 2 × 60 × 60,000 = 7,200,000 ms.
        final boolean exceeded = idle >= 2 * 60 * 60_000L;
        if (exceeded) {
            final java.util.HashMap<String, String> preActive = new java.util.HashMap<>();
            // Whole minutes, truncated: 7,500,000 ms gives 125.
            final int idleMin = (int) (idle / 60_000f);
            preActive.put("pre_active_pastmin", String.valueOf(idleMin));
            // The map carries the idle minutes as a string; the event is sent only when the
            // threshold is met.
            cn.daltefen.paper.lib.analytics.AnalyticsHelper.trackEventWithMap("", preActive);
        }
        return exceeded;
    }

    /**
     * App 回到前台时刷新各内容订单更新的推送设置。
     */
    private static void refreshOrderUpdates() {
        // Called only from the return-to-foreground path, so each order-update holder re-reads
        // push settings once per foreground round.
        GovOrderUpdateManager.getInstance().checkPushSetting();
        PaikeOrderUpdateController.getInstance().checkPushSetting();
        MediaOrderUpdateController.getInstance().checkPushSetting();
        YonghuOrderUpdateController.getInstance().checkPushSetting();
        OrderUpdateManager.getInstance().checkPushSetting();
        SubjectOrderUpdateController.getInstance().onPushSettingChanged();
        OrderUpdateTagManager.getInstance().onPushSettingChanged();
        CourseOrderUpdateManager.getInstance().checkPushSetting();
    }

    private static final Application.ActivityLifecycleCallbacks sCallbacks =
            new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Read before the new activity is recorded, so this is the activity being
                    // covered, not the one being created.
                    Activity topActivity = getTopActivity();
                    if (topActivity != null) {
                        com.bratetia.player.util.PlayerActivityHelper.onActivityCovered(topActivity);
                    }
                    // Order matters: the list entry and both references must name the new activity
                    // before any later lookup runs.
                    addActivity(activity);
                    setCurrentActivity(activity);
                    setCacheActivity(activity);
                    if (activity instanceof MainActivity) {
                        // Login retry is scheduled with true when the main screen is created and
                        // with false on each return to the foreground.
                        cn.daltefen.paper.lib.pending.LoginRetryManager.getInstance().scheduleCheck(true);
                    }
                }

                /**
                 * 使用引用计数判断前后台状态
                 */
                @Override
                public void onActivityStarted(Activity activity) {
                    ActivityStackManager.setCurrentActivity(activity);
                    ActivityStackManager.setCacheActivity(activity);
                    // Checked before the count is incremented, so it reflects the state left by
                    // the last stop.
                    if (sIsBackground) {
                        System.out.println("sIsBackground = false");
                        sIsBackground = false;
                        // 记录本轮后台时长（用于 pre_active_pastmin 上报）
                        sBackgroundDuration = System.currentTimeMillis() - sBackgroundTime;
                        // app_start 埋点
                        if (PaperApp.getHasAgreePrivacyPolicyGuide()) {
                            // Stored so the matching quit log can compute the session length.
                            cn.daltefen.paper.util.log.LogEvents.startTime =
                                    System.currentTimeMillis();
                            cn.daltefen.paper.bean.log.LogObject startLog =
                                    cn.daltefen.paper.util.log.LogEvents.newAppActionLog();
                            startLog.getActionInfo().setAct_type("app_start");
                            startLog.getActionInfo().setAct_semantic("active");
                            startLog.getActionInfo().setAct_id("icon");
                            cn.daltefen.paper.util.log.LogEvents.sendLifecycleLog(startLog);
                        }
                        if (PaperApp.getHasAgreePrivacyPolicyGuide()) {
                            cn.daltefen.paper.lib.weather.WeatherManager.getInstance().refresh();
                        }
                        cn.daltefen.paper.lib.pending.LoginRetryManager.getInstance().scheduleCheck(false);
                        // Sticky, so subscribers that register later still receive the latest
                        // event of this type.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(cn.daltefen.paper.event.EventFactory.createStaticEvent());
                        refreshOrderUpdates();
                        // 有待处理的课程：回到前台后异步打开购课引导页。
                        if (sPendingCourse != null) {
                            // The field is cleared before posting so a later foreground return
                            // cannot open the same course twice.
                            final CourseInfo guide = sPendingCourse;
                            sPendingCourse = null;
                            RxCacheUtils.postDelayedMillis(0L, () -> {
                                PageRouter.openPurchaseGuideWithTest(guide, true);
                            });
                        }
                    } else {
                        // A start while already in the foreground, such as opening a new page,
                        // ends the report window: duration and reported keys are reset.
                        sBackgroundDuration = 0;
                        sReportedKeys.clear();
                    }
                    // Paired with the decrement on stop; during a page switch the new activity
                    // starts before the old one stops, so the count stays above zero and no
                    // background round begins.
                    sActiveCount++;
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    ActivityStackManager.setCurrentActivity(activity);
                    ActivityStackManager.setCacheActivity(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    sActiveCount--;
                    // Example: A started (1), B started (2), A stopped (1) stays foreground; B
                    // stopped (0) enters background.
                    if (sActiveCount == 0) {
                        System.out.println("sIsBackground = true");
                        sIsBackground = true;
                        // Starting point for both the live idle measurement and the duration taken
                        // at the next start.
                        sBackgroundTime = System.currentTimeMillis();
                        // 进入新的后台轮次：清空已上报 key，允许重新上报
                        sReportedKeys.clear();
                        // app_quit 埋点
                        if (PaperApp.getHasAgreePrivacyPolicyGuide()) {
                            cn.daltefen.paper.util.log.LogEvents.pauseTime =
                                    System.currentTimeMillis();
                            cn.daltefen.paper.bean.log.LogObject quitLog =
                                    cn.daltefen.paper.util.log.LogEvents.newAppActionLog();
                            quitLog.getActionInfo().setAct_type("app_quit");
                            quitLog.getActionInfo().setAct_semantic("inactive");
                            // Duration in ms is pause time minus start time; it is added only when
                            // a start time has been recorded.
                            if (cn.daltefen.paper.util.log.LogEvents.startTime > 0) {
                                quitLog.getExtraInfo().setApp_duration(
                                        String.valueOf(
                                                cn.daltefen.paper.util.log.LogEvents.pauseTime
                                                        - cn.daltefen.paper.util.log.LogEvents.startTime));
                            }
                            cn.daltefen.paper.util.log.LogEvents.sendLifecycleLog(quitLog);
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Entries leave the lists only here, so an activity being finished stays
                    // listed until it is actually destroyed.
                    ActivityStackManager.removeActivity(activity);
                }
            };

    /**
     * Only activities created after this registration are tracked; registering twice would double
     * every callback and the count.
     */
    public static void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(sCallbacks);
    }

    /**
     * Returns the live list itself, so callers see later changes and should not modify it.
     */
    public static List<Activity> getActivities() {
        return sActivities;
    }

    public static List<Activity> getFilteredActivities() {
        return sFilterActivities;
    }

    public static void finishAllActivities() {
        // Delegates to the utility library instead of walking the lists kept here.
        ActivityUtils.finishAllActivities();
    }

    public static void finishAllExceptMain() {
        // Skips the current top activity and any activity whose exact class is the main screen;
        // subclasses of it are finished.
        for (Activity activity : sActivities) {
            if (activity != getTopActivity() && !activity.getClass().equals(MainActivity.class)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Exact class match; subclasses of the given class are left alone.
     */
    public static void finishActivitiesOfClass(final Class<? extends Activity> cls) {
        for (Activity activity : sActivities) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public static boolean hasActivityOfClass(final Class<?> cls) {
        for (Activity activity : sActivities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the oldest welcome instance still alive, or null when none is listed.
     */
    public static WelcomeActivity getWelcomeActivity() {
        for (Activity activity : sActivities) {
            if (activity instanceof WelcomeActivity) {
                return (WelcomeActivity) activity;
            }
        }
        return null;
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            // Runs any exit transition before finishing; null is ignored.
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    public static boolean finishUntilClass(final Class<? extends Activity> cls,
            final boolean isIncludeSelf) {
        List<Activity> finishedActivities = new ArrayList<>();
        // Walks from the newest entry back; activities passed over are only collected and are
        // finished only when a match is found, so a miss finishes nothing and returns false.
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            Activity activity = sActivities.get(i);
            // Matches when the given class is the activity's class or a subclass of it.
            if (activity.getClass().isAssignableFrom(cls)) {
                for (Activity finishedActivity : finishedActivities) {
                    finishActivity(finishedActivity);
                }
                return true;
            }
            // The top entry is collected only when isIncludeSelf is set. Example: stack [Main,
            // List, A, B] with List as target finishes A, plus B if isIncludeSelf.
            if (i == sActivities.size() - 1 && isIncludeSelf) {
                finishedActivities.add(activity);
            } else if (i != sActivities.size() - 1) {
                finishedActivities.add(activity);
            }
        }
        return false;
    }

    public static void finishDuplicateActivities(final Class<? extends Activity> cls) {
        // Works on a copy so finishing cannot disturb the iteration.
        List<Activity> copyFilterActivities = new LinkedList<>(sFilterActivities);
        ArrayList<Activity> duplicateActivities = new ArrayList<>();
        for (Activity activity : copyFilterActivities) {
            if (activity.getClass().equals(cls)) {
                duplicateActivities.add(activity);
            }
        }
        // One or zero instances means nothing to trim.
        if (duplicateActivities.size() <= 1) {
            return;
        }
        Activity lastActivity = duplicateActivities.get(duplicateActivities.size() - 1);
        Activity firstActivity = duplicateActivities.get(0);
        boolean containsFirstActivity = false;
        // Compared by simple name, so any class sharing a listed simple name keeps its first
        // instance.
        for (String orderActivity : sOrderedActivities) {
            if (orderActivity.equals(cls.getSimpleName())) {
                containsFirstActivity = true;
                break;
            }
        }
        // The newest instance always survives; the oldest survives only for listed pages. Example:
        // three NewsNormActivity instances finish only the middle one; three of an unlisted class
        // finish the first two.
        for (Activity activity : duplicateActivities) {
            if (activity.equals(lastActivity)) {
                continue;
            } else if (activity.equals(firstActivity)) {
                if (!containsFirstActivity) {
                    finishActivity(activity);
                }
            } else {
                finishActivity(activity);
            }
        }
    }

    public static Activity getTopActivity() {
        // The weak reference wins while its activity is alive; otherwise the newest list entry is
        // used, or null when the list is empty.
        if (sTopActivityWeakRef != null) {
            Activity remove = sTopActivityWeakRef.get();
            if (remove != null) {
                return remove;
            }
        }
        Activity activity = sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
        return activity;
    }

    private static void setCurrentActivity(Activity activity) {
        // Replaces the reference only when the activity changes, avoiding a new wrapper on every
        // callback.
        if (sTopActivityWeakRef == null || !activity.equals(sTopActivityWeakRef.get())) {
            sTopActivityWeakRef = new WeakReference<>(activity);
        }
    }

    public static boolean isCurrentActivityOfClass(final Class<?> cls) {
        Activity cacheActivity =
                sCacheActivityWeakRef != null ? sCacheActivityWeakRef.get() : null;
        // Uses the cached reference, so an intercepted activity on top does not change the answer;
        // null or collected gives false.
        return cacheActivity != null && cacheActivity.getClass().equals(cls);
    }

    private static void setCacheActivity(Activity activity) {
        if (sCacheActivityWeakRef == null || !activity.equals(sCacheActivityWeakRef.get())) {
            // Intercepted activities are ignored, leaving the previous cached activity in place.
            if (isTrackable(activity)) {
                sCacheActivityWeakRef = new WeakReference<>(activity);
            }
        }
    }

    private static boolean isTrackable(Activity activity) {
        for (Class<?> interceptActivity : sInterceptActivities) {
            // Exact class comparison; subclasses of an intercepted class count as trackable.
            if (activity.getClass().equals(interceptActivity)) {
                return false;
            }
        }
        return true;
    }

    private static void addActivity(Activity activity) {
        sActivities.add(activity);
        if (isTrackable(activity)) {
            sFilterActivities.add(activity);
        }
    }

    private static void removeActivity(Activity activity) {
        sActivities.remove(activity);
        if (isTrackable(activity)) {
            sFilterActivities.remove(activity);
        }
    }

    public static boolean isRootActivity(Activity activity) {
        // Compares against the oldest live activity; an empty list gives equals(null), which is
        // false.
        return activity.equals(sActivities.isEmpty() ? null : sActivities.get(0));
    }

    public static void setPendingCourse(CourseInfo course) {
        // A later call replaces an earlier pending course; null cancels it.
        sPendingCourse = course;
    }

    public static Context getAppContext() {
        return PaperApp.appContext;
    }

    public static boolean isAppInstalled(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    /** A flag the app keeps in its preferences; unset flags are false. */
    public static boolean isFlagSet(String key) {
        // An unset key reads as false.
        return SPUtils.getInstance().getBoolean(key, false);
    }

    public static Activity current() {
        // Alias for getTopActivity with the same fallback rules.
        return getTopActivity();
    }
}
