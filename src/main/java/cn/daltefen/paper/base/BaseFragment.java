/*
 * Base fragment built on the Fragmentation swipe-back fragment. onCreate stores the host context
 * and calls initData, then registerEvents. onCreateView inflates getLayoutId(), or a blank View
 * when that is 0, and wraps it with attachToSwipeBack. onViewCreated runs bindView, then
 * initViews, the status-bar setup, theme-listener registration, swipe-back setup and
 * touch-listener registration with the host BaseActivity; onDestroyView and onDestroy undo these
 * registrations. Loading dialogs are LoadingFragments kept in the child fragment manager, with at
 * most one shown at a time. visibleToUser follows the support-visibility callbacks and
 * setUserVisibleHint, and it decides whether a multi-window change re-applies the status bar.
 */
package cn.daltefen.paper.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;
import cn.daltefen.paper.ui.dialog.loading.DismissListener;
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.ui.ThemeHelper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import skin.support.content.res.SkinCompatResources;

public abstract class BaseFragment extends SwipeBackFragment implements BaseStateView, ThemeHelper.ThemeChangeListener {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Static, so every fragment shares one animator built from the four slide animation resources.
     */
    private static final FragmentAnimator fragmentAnimator = new FragmentAnimator(
            R.anim.activity_in_right, R.anim.activity_out_right
            , R.anim.activity_in_left, R.anim.activity_out_left
    );

    /**
     * Taken from getContext(), which is overridden below to return _mActivity.
     */
    protected Context hostContext;
    /**
     * Cached lazily by getCacheFragmentManager.
     */
    private FragmentManager cacheFragmentManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // point: StatusBar
    protected ImmersionBar immersionBar;
    /**
     * visibleToUser is written by onSupportVisible, onSupportInvisible and setUserVisibleHint; the
     * last call wins.
     */
    private boolean visibleToUser, destroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the overridden getContext() below, so it returns _mActivity.
        hostContext = getContext();
        initData(savedInstanceState);
        registerEvents();
    }

    /** Hook for subclasses that subscribe to events; runs at the end of onCreate. */
    public void registerEvents() {
    }

    /** Pairs with registerEvents; runs first in onDestroy. */
    public void unregisterEvents() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The soft keyboard is hidden on every pause.
        hideSoftInput();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            // A blank placeholder is used so that attachToSwipeBack always receives a view.
            rootView = new View(inflater.getContext());
        }
        // Returns whatever attachToSwipeBack wraps the root in, not the inflated layout itself.
        return attachToSwipeBack(rootView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        initViews(savedInstanceState);
        // 判断是否需要状态栏管理
        if (enableImmersionBar()) {
            // point: StatusBar
            immersionBar = ImmersionBar.with(this);
            // The bar is built here rather than in onCreate, so initImmersionBar works only once
            // the view exists.
            initImmersionBar();
        }
        if (enableSkin()) {
            // Registered only when enableSkin() is true; onDestroyView removes it under the same
            // check, so the hook must return the same value both times.
            ThemeHelper.addThemeListener(this);
        }
        initSwipeBack(savedInstanceState);
        if (enableSwipeBack()) {

            getSwipeBackLayout().addSwipeListener(new SwipeBackLayout.OnSwipeListener() {
                @Override
                public void onDragStateChange(int state) {

                }

                @Override
                public void onEdgeTouch(int edgeFlag) {
                    // Only an edge flag equal to 1 hides the keyboard; other flags are ignored.
                    if (edgeFlag == 1) {
                        hideSoftInput();
                    }
                }

                @Override
                public void onDragScrolled(float distance) {

                }
            });
        }
        // The host is cast to BaseActivity, so a different host type throws ClassCastException.
        // getTouchListener() must return the same instance here and in onDestroyView, or the later
        // remove will not match.
        if (getActivity() != null && getTouchListener() != null) {
            ((BaseActivity) getActivity()).registerOnTouchListener(getTouchListener());
        }
    }

    protected void initSwipeBack(Bundle savedInstanceState) {
        // Parallax offset 0 and the edge level are applied only when enableSwipeBack() is true.
        if (enableSwipeBack()) {
            // Parallax offset and edge level are set only when swipe-back is enabled.
            setParallaxOffset(0);
            setEdgeLevel(getEdgeLevel());
        }
    }

    private void showDefaultLoading() {
        LogUtils.d(TAG, "showLoading()");
        FragmentManager loading = getCacheFragmentManager();
        // If a loading fragment is already showing, nothing happens; this keeps at most one
        // loading fragment.
        if (loading != null && LoadingFragment.findLoading(loading) == null) {
            // newInstance gets false here and true in showCancelableLoading.
            LoadingFragment fragment = LoadingFragment.newInstance(false);
            LoadingFragment.showLoading(loading, fragment);
        }
    }

    private void showCancelableLoading(DismissListener dismissListener) {
        LogUtils.d(TAG, "showLoading()");
        FragmentManager loading = getCacheFragmentManager();
        if (loading != null && LoadingFragment.findLoading(loading) == null) {
            LoadingFragment fragment = LoadingFragment.newInstance(true);
            // The dismiss listener is attached only when a new fragment is created; if one is
            // already showing, the listener passed in is dropped.
            fragment.setDismissListener(dismissListener);
            LoadingFragment.showLoading(loading, fragment);
        }
    }

    private void hideLoading() {
        LogUtils.d(TAG, "hideLoading()");
        FragmentManager loading = getCacheFragmentManager();
        // Does nothing when there is no manager or no loading fragment.
        if (loading != null) {
            LoadingFragment fragment = LoadingFragment.findLoading(loading);
            if (fragment != null) {
                LoadingFragment.dismissLoading(fragment);
            }
        }
    }

    private FragmentManager getCacheFragmentManager() {
        if (cacheFragmentManager == null) {
            // Before the fragment is attached, null is returned and nothing is cached, so a later
            // call tries again.
            if (getHost() == null) {//检查host;
                LogUtils.d(TAG, "getCacheFragmentManager() getHost() == null");
                return null;
            }
            cacheFragmentManager = getChildFragmentManager();
        }
        return cacheFragmentManager;
    }

    /**
     * 加载等待 Dialog
     */
    @Override
    public final void showLoadingDialog() {
        showDefaultLoading();
    }

    @Override
    public final void showLoadingDialog(DismissListener dismissListener) {
        showCancelableLoading(dismissListener);
    }

    @Override
    public final void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void switchState(int viewState) {
        switchState(viewState, null);
    }

    @Override
    public void switchState(int viewState, Object extras) {
        // impl class should override me if state-view needing process!
        if (viewState == 4 && getGuideId() != -1 && !StringUtils.isEmpty(getGuideText())) {
            NoviceGuideFragment.showGuide(this, getGuideId(), getGuideText());
        }
    }

    //============
    // Functions
    //============

    // region Activity Action

    protected final void finishActivity() {
        // _mActivity is the host activity held by Fragmentation.
        _mActivity.finish();
    }

    protected final void backPressed() {
        _mActivity.onBackPressed();
    }

    // endregion

    // region Prompted Messages

    /*prompted messages*/

    @Override
    public final void showPromptMsg(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public final void showPromptMsg(int message) {
        ToastUtils.showShort(message);
    }

    @Override
    public boolean viewAdded() {
        // Presenters check this before touching the view, so callbacks that arrive after the
        // fragment is removed are skipped.
        return isAdded();
    }

    // endregion

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (enableImmersionBar()) {
            // The status bar is re-applied each time this fragment becomes visible; this needs
            // immersionBar, which is created in onViewCreated.
            initImmersionBar();
        }
        visibleToUser = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        visibleToUser = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Paging containers that use visibility hints write the same flag through this path.
        visibleToUser = isVisibleToUser;
    }

    protected abstract int getLayoutId();

    protected int getGuideId() {
        // -1 means no guide; see switchState.
        return -1;
    }

    protected String getGuideText() {
        return "";
    }

    protected void initData(Bundle savedInstanceState) {

    }

    public void bindView(View rootView) {

    }

    /** Hook for subclasses that set up their bound views; runs right after bindView. */
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void onThemeChanged(boolean night) {

    }

    protected boolean enableImmersionBar() {
        return true;
    }

    /**
     * 是否支持皮肤切换
     */
    protected boolean enableSkin() {
        return false;
    }

    /**
     * 触摸事件Listener
     */
    protected TouchEventListener getTouchListener() {
        return null;
    }

    /**
     * fragment 是否支持滑动返回
     */
    protected boolean enableSwipeBack() {
        return true;
    }

    /**
     * FragmentAnimator
     * 为Fragment提供默认动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return fragmentAnimator;
    }

    protected int getSkinColor(int resId) {
        // Resolves the color through the skin library for the current skin, using hostContext.
        return SkinCompatResources.getColor(hostContext, resId);
    }

    protected int getDimensionSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    protected SwipeBackLayout.EdgeLevel getEdgeLevel() {
        return SwipeBackLayout.EdgeLevel.MAX;
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        // Requires immersionBar to be non-null, which holds only after onViewCreated with
        // immersion enabled.
        immersionBar.init();
    }

    public void reinitImmersionBar() {
        if (enableImmersionBar()) {
            initImmersionBar();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (enableSkin()) {
            // Mirrors the registration in onViewCreated.
            ThemeHelper.removeThemeListener(this);
        }
        if (getActivity() != null && getTouchListener() != null) {
            ((BaseActivity) getActivity()).unRegisterOnTouchListener(getTouchListener());
        }
    }

    /**
     * 进入分屏模式时重新设置沉浸式
     *
     * @param isInMultiWindowMode 进入分屏模式返回true,否则返回false
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Only a visible fragment re-applies the bar, so hidden fragments do not override the
        // visible one's settings.
        if (visibleToUser) {
            reinitImmersionBar();
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions made in registerEvents are released before super.onDestroy.
        unregisterEvents();
        super.onDestroy();
        // Set after super.onDestroy, unlike BaseActivity, which sets its flag before super.
        this.destroyed = true;
        // point: StatusBar
        if (enableImmersionBar() && immersionBar != null) {
            // Destroys the bar only if one was created in onViewCreated.
            ImmersionBar.destroy(this);
        }

    }

    public boolean hasDestroyed() {
        return this.destroyed;
    }


    public final boolean hasLogin(boolean loginNow) {
        return LoginGuard.checkLogin(loginNow);
    }

    public final boolean hasLogin() {
        return LoginGuard.checkLogin(true);
    }

    public final void loginRun(Runnable runnable) {
        LoginGuard.runIfLoggedIn(runnable);
    }

    /**
     * Safe Post Action Methods
     */
    protected final void postIfAdded(Runnable action) {
        // decorView is the fragment's own root from getView(), which is null before onCreateView
        // and after onDestroyView.
        View decorView = getView();
        if (decorView != null) {
            decorView.post(() -> this.runIfAddedOnView(action));
        } else {
            // Without a view, the action is queued on the main-thread handler instead.
            handler.post(() -> this.runIfAddedOnHandler(action));
        }
    }

    private void runIfAddedOnView(Runnable runnable) {
        // isAdded() is checked when the action runs, so an action posted before the fragment was
        // removed is dropped.
        if (isAdded()) {
            runnable.run();
        }
    }

    private void runIfAddedOnHandler(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    protected final void postDelayedIfAdded(Runnable action, long delay) {
        View decorView = getView();
        if (decorView != null) {
            // The delay is in milliseconds, and the same isAdded() check applies when the action
            // runs.
            decorView.postDelayed(() -> this.runIfAddedDelayedOnView(action), delay);
        } else {
            handler.postDelayed(() -> this.runIfAddedDelayedOnHandler(action), delay);
        }
    }

    private void runIfAddedDelayedOnView(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    private void runIfAddedDelayedOnHandler(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    /**
     * @return 判断fragment对用户是否可见
     */
    public final boolean isVisibleToUser() {
        return visibleToUser;
    }

    protected final void trackActivity(Activity activity) {
        hideSoftInput();
        if (activity != null) {
            // Finishes activities of the given activity's class; with a null activity, only the
            // keyboard is hidden.
            ActivityStackManager.finishActivitiesOfClass(activity.getClass());
        }
    }

    @Override
    public Context getContext() {
        // Returns the Fragmentation host activity rather than the platform's context, and
        // hostContext comes from here.
        return _mActivity;
    }


}
