/*
 * Runs the app's main screen, which is a content fragment inside a drawer layout whose start-edge
 * drawer holds the section list. Routing extras are injected into fields in onCreate and again in
 * onNewIntent. A new Intent is marked pending and applied to the content fragment's tabs once the
 * activity is resumed, either by a posted callback or by onResume. EventBus events open, close or
 * lock the drawer, show the follow dialog and start the update download. A drawer listener keeps
 * fragment visibility hints, the drag edge width and action logs in step, and onDestroy sends a
 * quit log and clears shared caches.
 */
package cn.daltefen.paper.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.ui.main.expansion.BetterDrawerLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CounterHolder;
import cn.daltefen.paper.event.IndexHolder;
import cn.daltefen.paper.event.PositionHolder;
import cn.daltefen.paper.event.RangeHolder;
import cn.daltefen.paper.event.RefreshEvent;
import cn.daltefen.paper.event.VersionHolder;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.SearchKey;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.pending.PendingTask;
import cn.daltefen.paper.ui.advertise.base.AdInfoCache;
import cn.daltefen.paper.ui.main.content.MainContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.dialog.AttentionsSuccessDialogFragment;
import cn.daltefen.paper.ui.main.section.SectionFragment;
import cn.daltefen.paper.ui.mine.setting.down.service.UpdateAppService;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.cache2.X5Initializer;
import cn.daltefen.paper.util.log.LogEvents;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Drag edge width used while the drawer is open; this value and screenWidthPx are both
     * computed once, when the class loads.
     */
    private static final int drawerEdgeSmallPx = SizeUtils.dp2px(20);
    private static final int screenWidthPx = ScreenUtils.getScreenWidth();

    public NBSTraceUnit _nbs_trace;

    /**
     * The injector in this package assigns these routing fields directly, so they must stay at
     * least package-visible.
     */
    boolean mainTabSwitch;
    // 跳转的栏目position
    int mainTabPos;
    String childTabPos;
    String childChildTabPos;
    String source;
    // 是否刷新数据
    boolean pageAutoRefresh;
    // 是否从推送过来
    boolean startFromPush;

    /**
     * Both views are looked up in bindView and are null before it runs; onNewIntent posts to
     * mFContainer and so relies on bindView having run.
     */
    public BetterDrawerLayout mDrawerLayout;
    public ViewGroup mFContainer;

    /**
     * On a fresh start contFragment is created in initData, and after a restore it is found again
     * there; drawerFragment comes from the layout's fragment_drawer slot.
     */
    protected MainContFragment contFragment;
    protected SectionFragment drawerFragment;

    /**
     * Set only by the listener's opened and closed callbacks; updateDrawerEdgeSize reads it to
     * pick the drag edge width.
     */
    private boolean drawerOpened;
    // hot启动是否有pending的Intent
    private boolean hasPendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        // Injection runs before super.onCreate, so fields such as startFromPush already hold the
        // launch Intent's values during any setup done inside the base class.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // 主页面订阅事件总线
        EventBus.getDefault().register(this);
        updateTheme();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because the injector reads getIntent(); without it the fields
        // would be refilled from the old Intent.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        LogUtils.d("MainActivity onNewIntent {" + intent + "}");
        ActivityStackManager.finishUntilClass(MainActivity.class, false);
        // The flag and the posted call make the switch happen once: the posted runnable applies it
        // if the activity is resumed, otherwise onResume does, and whichever runs first clears the
        // flag.
        hasPendingIntent = true;
        mFContainer.post(this::dispatchPendingIntent);
    }

    private void dispatchPendingIntent() {
        // Returning early while not resumed leaves the flag set, so onResume applies the tab
        // change later.
        if (!hasResumed() || !hasPendingIntent) {
            return;
        }
        // Cleared before acting so that the second of the two callers finds nothing left to do.
        hasPendingIntent = false;
        // 先关闭侧边栏，再切换到指定频道
        closeDrawer(false);
        // Uses the fields injected from the latest Intent; for example, an Intent carrying only
        // key_main_tab_pos 2 selects tab 2 with null child positions.
        contFragment.selectTab(mainTabPos, childTabPos, childChildTabPos, pageAutoRefresh, source);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A null bundle means a fresh start, so the content fragment is created and added; after a
        // restore the fragment manager has already re-added it, so it is only looked up, which
        // avoids a second copy.
        if (null == savedInstanceState) {
            // startFromPush is read only here, so it affects the content fragment only on a fresh
            // start.
            contFragment = MainContFragment.newInstance(startFromPush);
            loadRootFragment(R.id.fl_container, contFragment);
        } else {
            contFragment = findFragment(MainContFragment.class);
        }
        drawerFragment = (SectionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_drawer);
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        mDrawerLayout.addDrawerListener(new BetterDrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // True only mid-slide: an offset of 0.5 gives true, while 0 (closed) and 1 (open)
                // give false.
                AdInfoCache.getInstance().setPortrait(slideOffset != 0 && slideOffset != 1);
                LogUtils.d(slideOffset);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                AdInfoCache.getInstance().setPortrait(false);
                // Hints are swapped only while resumed, so a drawer closing during a pause does
                // not mark the content fragment visible.
                if (hasResumed()) {
                    drawerFragment.setUserVisibleHint(false);
                    contFragment.setUserVisibleHint(true);
                }
                drawerOpened = false;
                // Must run after drawerOpened changes, because the edge width is derived from it.
                updateDrawerEdgeSize();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                AdInfoCache.getInstance().setPortrait(false);
                if (hasResumed()) {
                    drawerFragment.setUserVisibleHint(true);
                    contFragment.setUserVisibleHint(false);
                }
                drawerOpened = true;
                updateDrawerEdgeSize();

                AnalyticsHelper.trackEvent("");

                LogObject logObject = LogEvents.newUserActionLog();
                // The action type depends on what LogEvents.defaultPageId held when the drawer
                // opened: "click" logs click_logo_icon, "click_more" logs click_more_icon, and any
                // other value is logged as a right swipe with pop_page.
                if(TextUtils.equals(LogEvents.defaultPageId,"click")){
                    logObject.getActionInfo().setAct_type("click");
                    logObject.getActionInfo().setAct_semantic("click_logo_icon");
                }else if(TextUtils.equals(LogEvents.defaultPageId,"click_more")){
                    logObject.getActionInfo().setAct_type("click");
                    logObject.getActionInfo().setAct_semantic("click_more_icon");
                }else{
                    logObject.getActionInfo().setAct_type("right");
                    logObject.getActionInfo().setAct_semantic("pop_page");
                }
                logObject.getPageInfo().setPage_id("25949");
                logObject.getPageInfo().setPage_type("channel");
                logObject.getPageInfo().setPage_sub_type("news");
                logObject.getPageInfo().setPv_id(LogEvents.defaultPvId);
                LogEvents.forwardLog(logObject);
                //上报完后，pageId 清0
                LogEvents.defaultPageId = "";

                //进入频道列表
                LogObject _logObject = LogEvents.newPageViewLog();
                _logObject.getActionInfo().setAct_type("");
                _logObject.getActionInfo().setAct_semantic("");
                // The page-view id is the current nanoTime as a string, so each opening gets a new
                // id.
                _logObject.getPageInfo().setPv_id(System.nanoTime() +"");
                _logObject.getPageInfo().setPage_type("channel_list");
                LogEvents.sendLog(_logObject);
            }
        });
        // Sets the initial edge width; drawerOpened is still false here, so the full screen width
        // is used.
        updateDrawerEdgeSize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 主页面取消事件总线订阅
        EventBus.getDefault().unregister(this);
        PaperApp.isHot = false;
        //退出时间
        LogEvents.resumeTime = System.currentTimeMillis();

        // 日志上报
        LogObject logObject = LogEvents.newAppActionLog();
        logObject.getActionInfo().setAct_type("app_quit");
        logObject.getActionInfo().setAct_semantic("close");
        // The duration is sent only once onResume has set startTime, and it counts from the latest
        // resume; for example, resumed at 1000 and destroyed at 61000 gives app_duration "60000"
        // milliseconds.
        if (LogEvents.startTime > 0) {
            logObject.getExtraInfo().setApp_duration(String.valueOf(LogEvents.resumeTime - LogEvents.startTime));
        }
        LogEvents.sendLifecycleLog(logObject);

        AdInfoCache.getInstance().clearAll();
        ImageLoader.getInstance().clearMemory();
        PendingTask.clearTask();
        // Deferred by one second; clearCacheIfNoPageOpen then acts only if the activity stack is
        // empty at that moment.
        RxCacheUtils.postDelayedSeconds(1, MainActivity::clearCacheIfNoPageOpen);
        // After this, a sticky CounterHolder posted from the follow dialog is no longer delivered
        // to later subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        // 关闭更新服务
        stopService(new Intent(this, UpdateAppService.class));
    }

    private static void clearCacheIfNoPageOpen() {
        // Does nothing while any activity is still in the stack.
        if (ActivityStackManager.getActivities().isEmpty()) {
            X5Initializer.exitAppIfNeeded();
        }
    }

    private void updateDrawerEdgeSize() {
        // The left dragger's edge covers the full screen width while the drawer is closed and
        // shrinks to 20dp, for example 60 px at density 3, once it is open.
        mDrawerLayout.getLeftDragger().setEdgeSize(!drawerOpened ? screenWidthPx : drawerEdgeSmallPx);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Called after super.onResume so that the resumed check can pass and an Intent that
        // arrived while paused is applied now.
        dispatchPendingIntent();
        //启动起始时间
        LogEvents.startTime = System.currentTimeMillis();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /** The navigation bar's colour for the home channel shown (one for video channels, one for the rest). */
    public void switchNavigationBarsBg(int colorRes) {
        getWindow().setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, colorRes));
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexHolder holder) {
        // Index 0 unlocks the drawer; any other index, for example 2, locks it closed.
        setDrawerLocked(holder.index != 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PositionHolder holder) {
        openDrawer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RangeHolder holder) {
        // resetFontScale only closes the drawer, with animation, so this event just closes it.
        resetFontScale();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAttentionDialog(RefreshEvent notify) {
        // 关注弹窗
        Activity topActivity = ActivityStackManager.getTopActivity();
        // The dialog goes on whichever activity is on top, which may not be this one; if that
        // activity is not a BaseActivity, the event is dropped.
        if (topActivity instanceof BaseActivity) {
            AttentionsSuccessDialogFragment fragment = new AttentionsSuccessDialogFragment();
            fragment.setLoadingCallback(new AttentionsSuccessDialogFragment.EmptyCallback() {
                @Override
                public void onConfirm() {
                    // Posted as sticky so that subscribers registered later still receive the
                    // CounterHolder; skipped when PaperCheckUtils.hasCacheDefaultMinusOne returns
                    // true.
                    if (!PaperCheckUtils.hasCacheDefaultMinusOne()) {
                        EventBus.getDefault().postSticky(new CounterHolder());
                    }
                }
            });

            fragment.show(((BaseActivity) topActivity).getSupportFragmentManager(), AttentionsSuccessDialogFragment.class.getSimpleName());
        }
    }


    // 主动下载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateVersionEvent(VersionHolder versionHolder) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "主动触发升级");
        map.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", map);

        Activity activity = ActivityStackManager.getTopActivity();
        // The top activity both receives the permission request and becomes the context that
        // starts the service.
        new RxPermissions(activity)
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(granted -> startUpdateService(activity, versionHolder, granted));
    }

    private static void startUpdateService(Activity activity, VersionHolder versionHolder, Boolean granted) throws Exception {
        // A denied request does nothing: no service starts and the request is not repeated.
        if (granted) {
            Intent intent = new Intent(activity, UpdateAppService.class);
            // The version info travels to UpdateAppService under version_info_key.
            intent.putExtra("version_info_key", versionHolder.getVersionInfo());
            activity.startService(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open drawer and consumes the key; normal back handling runs
            // only when the drawer was already closed.
            if (resetFontScale()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    protected boolean resetFontScale() {
        // Returns true only if a drawer was open and is now being closed.
        return closeDrawer(true);
    }

    protected boolean closeDrawer(boolean isAnim) {
        // Returns false when bindView has not run yet or when the drawer is already closed.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START, isAnim);
            return true;
        }
        return false;
    }

    protected boolean openDrawer() {
        // Opens only when the layout exists and the drawer is closed; the result tells whether
        // anything changed.
        if (mDrawerLayout != null && !mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.openDrawer(Gravity.START);
            return true;
        }
        return false;
    }

    // 侧边栏锁定（1: 锁定关闭，0: 解锁）
    protected void setDrawerLocked(boolean isLock) {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(isLock ? 1 : 0);
        }
    }

    /** One of the home page's rolling hot words at random (none before they load); a search opened from a feed card starts with it. */
    public SearchKey randomSearchBody() {
        // Null is also returned when the content fragment is not created yet or holds no
        // HomeFragment child.
        HomeFragment home = contFragment == null ? null : contFragment.findChildFragment(HomeFragment.class);
        return home == null ? null : home.randomSearchKey();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // These lookups must happen before onNewIntent or any drawer method uses the fields.
        mFContainer = view.findViewById(R.id.fl_container);
        mDrawerLayout = view.findViewById(R.id.drawer_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
