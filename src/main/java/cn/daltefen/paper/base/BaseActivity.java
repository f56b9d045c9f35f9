/*
 * Base screen for the app's activities, with hooks that subclasses override. onCreate sets up the
 * status bar and pins the font scale to 1.0. It inflates getLayoutId() when that is non-zero, then
 * calls bindView, the immersion setup, initData and initSwipeBack in that order, and finally
 * notifies PushHelper. Lifecycle callbacks keep three flags, exposed by hasStarted, hasResumed and
 * hasDestroyed, and report pause and resume to AnalyticsHelper when that is enabled. Every touch
 * goes to the registered TouchEventListeners and to GlobalAudioManager before normal dispatch. The
 * BaseStateView loading and state methods do nothing here, and prompt messages show as short
 * toasts.
 */
package cn.daltefen.paper.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import cn.daltefen.paper.lib.launch.LaunchSwitcher;
import cn.daltefen.paper.lib.push.PushHelper;
import cn.daltefen.paper.ui.advertise.view.onPop.OnPopAdUtils;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.dialog.loading.DismissListener;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ThemeHelper;

import com.blankj.utilcode.util.ToastUtils;
import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

import skin.support.widget.SkinCompatSupportable;

public abstract class BaseActivity extends SwipeBackActivity implements BaseStateView, SkinCompatSupportable {
    /**
     * Main-thread handler used only by postDelayedIfAlive, for when the activity has no window.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    private boolean started;
    private boolean resumed;
    // point: StatusBar
    protected ImmersionBar immersionBar;
    /**
     * Listeners called from dispatchTouchEvent; BaseFragment adds to it in onViewCreated and
     * removes from it in onDestroyView. The list is an ArrayList, so the same listener can be
     * added twice, and one remove call drops only one copy.
     */
    public ArrayList<TouchEventListener> mOnActivityTouchListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 判断是否需要状态栏管理
        if (enableImmersionBar()) {
            // A bar is created before super.onCreate. When a layout id is given, it is created
            // again after setContentView, and initImmersionBar uses that second instance.
            immersionBar = ImmersionBar.with(this);
        }

        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate and before setContentView, so the layout inflated below
        // already uses the 1.0 font scale.
        resetFontScale();

        // A value of 0 means no content view is set here, but bindView and the other steps below
        // still run.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            if (enableImmersionBar()) {
                // point: StatusBar
                immersionBar = ImmersionBar.with(this);
            }
        }

        // bindView gets the window's decor view, not the inflated layout, so view lookups search
        // the whole window.
        bindView(getWindow().getDecorView());
        if (enableImmersionBar()) {
            // Dark-theme settings are applied to the builder before initImmersionBar calls init(),
            // so that call includes them.
            ImmersionCompat.applyDarkTheme(immersionBar);
            initImmersionBar();
        }
        initData(savedInstanceState);
        // Runs after initData, so overrides of isSwipeEnabled and getEdgeLevel can read state set
        // up there.
        initSwipeBack(savedInstanceState);

        if (enablePushHelper()) {
            PushHelper.notifyAppStart(this);
        }
    }

    @Override
    protected void onResume() {
        // The flag is set before super.onResume, so code reached from that call already sees
        // hasResumed() as true.
        resumed = true;
        super.onResume();
        if (enableAnalyticsHelper()) {
            AnalyticsHelper.onPageResume(this);
        }

        trackPageDelayed();
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        // Requires immersionBar to be non-null, which holds only when enableImmersionBar()
        // returned true during onCreate.
        immersionBar.init();
    }

    /**
     * Public way to re-apply the status-bar settings from outside; it does nothing when immersion
     * is disabled.
     */
    public void initImmersionBarExt() {
        if (enableImmersionBar()) {
            initImmersionBar();
        }
    }

    protected void initSwipeBack(Bundle savedInstanceState) {
        // Both values come from overridable hooks; the defaults are enabled and EdgeLevel.MAX.
        setSwipeBackEnable(isSwipeEnabled());
        setEdgeLevel(getEdgeLevel());
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so hasDestroyed() is already true while the framework tears
        // down the activity.
        destroyed = true;
        super.onDestroy();

        // point: StatusBar
        // ImmersionBar 3.x releases the activity's bar by itself when the activity is destroyed.
    }

    /**
     * 皮肤切换
     */
    @Override
    public AppCompatDelegate getDelegate() {
        // Routes AppCompat's delegate through the skin library so that views and resources follow
        // the current skin.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    /**
     * Return 0 to skip setContentView in onCreate.
     */
    protected abstract int getLayoutId();

    protected void initData(Bundle savedInstanceState) {

    }

    public void bindView(View rootView) {

    }

    protected boolean enableImmersionBar() {
        return true;
    }

    protected boolean enableDelayedTrack() {
        return false;
    }

    protected void trackPageDelayed() {
        if (enableDelayedTrack()) {
            // When enableDelayedTrack() is overridden to return true, each resume schedules
            // trackPage 300 ms later.
            RxCacheUtils.postDelayedMillis(300, () -> this.trackPage());
        }
    }

    private void trackPage() {
        // Passes the runtime subclass, not BaseActivity, so only activities of this concrete class
        // are matched.
        ActivityStackManager.finishDuplicateActivities(this.getClass());
    }

    public boolean enableAnalyticsHelper() {
        return true;
    }

    public boolean enablePushHelper() {
        return true;
    }

    public final boolean hasLogin(boolean loginNow) {
        // hasLogin() below is the same as hasLogin(true).
        return LoginGuard.checkLogin(loginNow);
    }

    public final boolean hasLogin() {
        return LoginGuard.checkLogin(true);
    }

    public final void loginRun(Runnable runnable) {
        LoginGuard.runIfLoggedIn(runnable);
    }

    // point: Font
    private void resetFontScale() {
        // Reads super.getResources() so that no subclass override of getResources is involved; the
        // configuration is changed in place and then written back.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // point: Font
    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        // The scale is pinned before super runs, so the framework and any fragments receive 1.0
        // rather than the system value.
        newConfiguration.fontScale = 1.0f;

        super.onConfigurationChanged(newConfiguration);

        // Runs on every configuration change, for example a switch between day and night.
        updateTheme();
    }

    protected void updateTheme() {
        // Only when the app follows the system theme; it then stores whether the current
        // configuration is in night mode.
        if (PaperApp.getThemeSystem()) {
            PaperApp.setTheme(ThemeHelper.isNightMode(this));
        }
    }

    @Override
    protected void onStart() {
        // showWelcomeAd is called on every start of every subclass, including a return from the
        // background.
        this.started = true;

        LaunchSwitcher.getInstance().showWelcomeAd();

        super.onStart();
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, the mirror of onResume.
        this.resumed = false;
        super.onPause();
        if (enableAnalyticsHelper()) {
            AnalyticsHelper.onPagePause(this);
        }
    }

    @Override
    protected void onStop() {
        this.started = false;
        super.onStop();
    }

    public final boolean hasStarted() {
        return started;
    }

    public final boolean hasDestroyed() {
        return destroyed;
    }

    public final boolean hasResumed() {
        return resumed;
    }

    /**
     * ViewAttachable
     */

    @Override
    public boolean viewAdded() {
        // An activity always reports itself as attached, so BasePresenter.addAttachment never
        // skips it.
        return true;
    }

    /**
     * BaseStateView
     */

    @Override
    public void showLoadingDialog() {
        //Nothing
    }

    @Override
    public void showLoadingDialog(DismissListener dismissListener) {

    }

    @Override
    public void hideLoadingDialog() {
        //Nothing
    }

    @Override
    public void switchState(int state) {

    }

    @Override
    public void switchState(int state, Object extras) {

    }

    //============
    // Functions
    //============


    // region Prompted Messages

    /*prompted messages*/

    @Override
    public void showPromptMsg(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showPromptMsg(int message) {
        ToastUtils.showShort(message);
    }

    public void showPromptMsg(int message, Object... args) {
        // Formats the string resource with args before it is shown as a toast.
        ToastUtils.showShort(getString(message, args));
    }

    // endregion

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the pop-up ad layout if it is present; returning true consumes the
            // key, so the activity does not go back.
            if (OnPopAdUtils.removeOnPopAdLayout(this)) {
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    // 触摸事件Listener注册与移除
    public final void registerOnTouchListener(TouchEventListener listener) {
        mOnActivityTouchListeners.add(listener);
    }

    public final void unRegisterOnTouchListener(TouchEventListener listener) {
        mOnActivityTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each listener sees every event and its result is ignored, so listeners cannot consume
        // touches. They must not register or unregister during this loop, because changing an
        // ArrayList while iterating it throws ConcurrentModificationException.
        for (TouchEventListener listener : mOnActivityTouchListeners) {
            listener.onTouchEvent(ev);
        }
        GlobalAudioManager.onActivityTouch(ev, this);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Whether the page can be closed by swiping from its edge.
     */
    protected boolean isSwipeEnabled() {
        // Read by initSwipeBack during onCreate.
        return true;
    }

    // 设置拖动侧滑边缘大小, 默认SwipeBackLayout.EdgeLevel.MAX 全屏拖动
    protected SwipeBackLayout.EdgeLevel getEdgeLevel() {
        return SwipeBackLayout.EdgeLevel.MAX;
    }

    /**
     * Safe Post Action Methods
     */
    protected final void postDelayedIfAlive(Runnable action, long delay) {
        // Both paths run the action on the main thread after delay milliseconds, but only if
        // Activity.isDestroyed() is false at that time; the destroyed field is not consulted.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().postDelayed(() -> this.runOnDecorIfAlive(action), delay);
        } else {
            // Fallback used when getWindow() returns null.
            handler.postDelayed(() -> this.runIfNotDestroyed(action), delay);
        }
    }

    private void runOnDecorIfAlive(Runnable runnable) {
        if (!isDestroyed()) {
            runnable.run();
        }
    }

    private void runIfNotDestroyed(Runnable runnable) {
        if (!isDestroyed()) {
            runnable.run();
        }
    }

    /***************************/

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that layout inflation goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public final void entryFullScreen() {
        if (enableImmersionBar()) {
            // Hides both bars and re-applies the settings; immersionBar must have been created,
            // which means enableImmersionBar() was true in onCreate.
            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        }
    }

    public final void exitFullScreen() {
        if (enableImmersionBar()) {
            // Shows the bars again, the reverse of entryFullScreen.
            immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
    }

    @Override
    public void applySkin() {
        // After a skin change, images under the decor view are refreshed.
        ImageDisplayHelper.refreshImages(getWindow().getDecorView());
    }
}
