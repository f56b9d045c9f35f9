/*
 * Sets up the application process: MultiDex first, then an onCreate that uses the privacy flag and
 * the current process to decide how far setup goes. In the main path it initializes routing,
 * fragments, the database, lifecycle trackers, the subclass hook initApp and the privacy-gated
 * SDKs, in a fixed order. Static helpers ask ActivityStackManager whether the welcome page should
 * show or the home feed should refresh after a long stay in the background. Memory callbacks drop
 * image and WebView caches.
 */
package cn.daltefen.paper.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.daltefen.paper.data.greendao.repo.BaseDao;
import cn.daltefen.paper.data.prefs.AppPrefs;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.link.PaperLinkActivity;
import cn.daltefen.paper.lib.push.category.PushCategory;
import cn.daltefen.paper.ui.post.news.base.web.WebViewCache;
import cn.daltefen.paper.ui.splash.guide.GuideActivity;
import cn.daltefen.paper.ui.splash.welcome.LaunchActivity;
import cn.daltefen.paper.ui.splash.welcome.WelcomeActivity;
import cn.daltefen.paper.util.cache2.SdkInitializer;
import cn.daltefen.paper.util.cache2.StethoHelper;
import cn.daltefen.paper.util.cache2.X5Initializer;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.debug.DebugUtils;
import cn.daltefen.paper.util.device.NotificationSettings;
import cn.daltefen.paper.util.log.PageLogCache;

import com.blankj.utilcode.util.Utils;
import com.mob.moblink.MobLink;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;
import com.tencent.smtt.sdk.WebView;

import me.yokeyword.fragmentation.Fragmentation;

abstract class BaseApp extends App {
    /**
     * Set at the start of onCreate and null before it runs.
     */
    public static Application appContext;

    public static boolean welcomeSdkInit = false;
    public static final String TAG = BaseApp.class.getSimpleName();

    public static boolean isHot = false;

    public static boolean isInBackground() {
        return ActivityStackManager.isInBackground();
    }

    public static boolean overOneHourInBg() {
        return ActivityStackManager.isIdleOverHalfHour();

    }

    public static boolean canForceRefreshYaoW() {
        return ActivityStackManager.reportLongIdle();
    }


    /**
     * True only when the welcome page applies and neither WelcomeActivity nor LaunchActivity is on
     * top. Example: an empty filtered stack with LaunchActivity current gives true && !true, so
     * false.
     */
    public static boolean needShowWelcome() {
        return needApplyWelcome() && !needInjectWelcome();
    }

    //判断是否需要走欢迎页
    public static boolean needApplyWelcome() {
        // An empty filtered stack always yields true. Otherwise a long background stay yields true
        // unless GuideActivity is open.
        boolean mainEmpty = ActivityStackManager.getFilteredActivities().isEmpty();
        boolean hasGuideActivity = ActivityStackManager.hasActivityOfClass(GuideActivity.class);
        return mainEmpty || (overOneHourInBg() && !hasGuideActivity);
    }

    public static boolean needSwitchToYaoWAndForceRefresh() {
        return canForceRefreshYaoW();
    }

    /**
     * 当前为欢迎页或启动页时返回 true
     */
    public static boolean needInjectWelcome() {
        boolean isWelcomeActivity = ActivityStackManager.isCurrentActivityOfClass(WelcomeActivity.class);
        boolean isLaunchActivity = ActivityStackManager.isCurrentActivityOfClass(LaunchActivity.class);
        return isWelcomeActivity || isLaunchActivity;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex needs the base context attached by super, and runs before onCreate so classes
        // in secondary dex files load during init.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        //初始化工具类
        Utils.init(this);

        // With agreement, only the main process falls through to full setup. The SDK process
        // initializes its SDKs and stops, and any other process stops after setting its WebView
        // suffix. Without agreement, every process sets the package-name suffix and continues.
        if (AppPrefs.isPrivacyPolicyGuideAgreed()
        ) {
            boolean mainProcess = NotificationSettings.isMainProcess(appContext);
            // From Android P, an app's processes may not share one WebView data directory, so each
            // process gets its own suffix: the package name in the main process, the process name
            // elsewhere.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (mainProcess) {
                    WebView.setDataDirectorySuffix(appContext.getPackageName());
                } else {
                    WebView.setDataDirectorySuffix(NotificationSettings.getProcessName(appContext));
                }
            }

            if (NotificationSettings.isSdkProcess(appContext)) {
                SdkInitializer.initSdks(this);

                // Returning here skips the rest of onCreate, initApp included, in the SDK process.
                return;
            }

            if (!mainProcess) {
                return;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(appContext.getPackageName());
            }
        }

        boolean debug = DebugUtils.isDebug();

        StethoHelper.initStetho(this);

        if (DebugUtils.isWebDebugEnabled()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // the route tables are handed over by the app (no generated tables in this build)
        AppRoutes.registerLibraryRoutes();
        // ARouter's log and debug switches only take effect when set before init. Library routes
        // are registered before init and app routes after it.
        if (debug) {
            com.alibaba.android.arouter.launcher.ARouter.openLog();
            com.alibaba.android.arouter.launcher.ARouter.printStackTrace();
            com.alibaba.android.arouter.launcher.ARouter.openDebug();
        }
        com.alibaba.android.arouter.launcher.ARouter.init(this);
        AppRoutes.registerAppRoutes();
        Fragmentation.builder()
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(debug)
                .install();

        // init greenDAO
        BaseDao.init();

        PageLogCache.register(this);
        ActivityStackManager.registerCallbacks(this);
        GlobalAudioManager.registerLifecycle(this);

        PushCategory.init();
        // The subclass hook runs after the database and lifecycle trackers exist but before the
        // privacy-gated SDKs below.
        initApp();

        //if user is agree privacy policy, should be initialized welcome sdks at once
        if (PaperApp.getHasAgreePrivacyPolicyGuide()) {
            SdkInitializer.initWelcomeSdks(this);

            X5Initializer.initIfPermitted(appContext);
        } else {
            X5Initializer.disableSensitiveApi();
        }

        // Runs whether or not the policy was agreed.
        AdTracker.init(appContext);

        MobLink.setRestoreSceneListener(new MobLinkRestoreListener());
    }

    /**
     * Every scene MobLink restores opens PaperLinkActivity; scenes that are not found or are
     * completed are only logged.
     */
    static class MobLinkRestoreListener implements RestoreSceneListener {
        @Override
        public Class<? extends Activity> willRestoreScene(Scene scene) {
            return PaperLinkActivity.class;
        }

        @Override
        public void notFoundScene(Scene scene) {
            Log.d(TAG, "notFoundScene, " + scene);
        }

        @Override
        public void completeRestore(Scene scene) {
            Log.d(TAG, "completeRestore, " + scene);
        }
    }

    protected abstract void initApp();

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Drops in-memory images and pooled WebViews, then finishes every activity except the main
        // one.
        ImageLoader.getInstance().clearMemory();
        WebViewCache.getInstance().destroyPooled();

        ActivityStackManager.finishAllExceptMain();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Caches are cleared only at TRIM_MEMORY_UI_HIDDEN, the level sent when the app's UI
        // leaves the screen. Every level, that one included, still goes to cancelLoad.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ImageLoader.getInstance().clearMemory();
            WebViewCache.getInstance().destroyPooled();
        }

        ImageLoader.getInstance().cancelLoad(level);
    }
}
