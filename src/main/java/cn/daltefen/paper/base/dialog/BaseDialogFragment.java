/*
 * Base dialog fragment that builds a PaperDialog, inflates an optional layout and wires up show,
 * dismiss and back-key handling; subclasses change behaviour by overriding hook methods that
 * return fixed defaults here. Setup runs in lifecycle order: onCreate may dismiss a restored
 * instance, onCreateView inflates, onViewCreated calls initView, then the immersion bar, then
 * setupDialog, and onStart sets dim and hides the title. onShow and onDismiss form a pair that
 * acquires and releases the global audio hold, registers and unregisters with DialogManager when
 * enabled, and passes each event on to listeners added through the add methods. Tracing calls
 * bracket most lifecycle callbacks.
 */
package cn.daltefen.paper.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.fragment.app.FragmentManager;
import cn.daltefen.paper.widget.dialog.SafeDialogFragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.data.dialog.DialogManager;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.ui.dialog.loading.DismissListener;
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.bratetia.player.util.ContextUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportHelper;

public abstract class BaseDialogFragment extends SafeDialogFragment implements DialogInterface.OnShowListener, BaseStateView {
    private static final String TAG = BaseFragment.class.getSimpleName();
    protected Context context;
    /**
     * Bound to the looper of the thread that constructs the fragment; the post helpers fall back
     * to it when there is no root view yet.
     */
    protected final Handler handler = new Handler(Looper.myLooper());
    //监听器
    protected ArrayList<DialogInterface.OnShowListener> onShowListeners;
    /**
     * Both lists are created lazily by the add methods, so they stay null until a listener is
     * added, and onShow and onDismiss check for null before iterating.
     */
    protected ArrayList<DialogInterface.OnDismissListener> onDismissListeners;
    /**
     * Assigned only in onViewCreated when isImmersionEnabled returns true, so initImmersionBar
     * needs onViewCreated to have run first; onDestroy checks it for null.
     */
    protected ImmersionBar immersionBar;

    /**
     * Returning true makes onCreate dismiss the dialog quietly whenever the fragment is recreated
     * from saved state, so a restored instance is not shown again.
     */
    protected boolean isDismissOnRestore() {
        return true;
    }

    //弹框布局id
    @LayoutRes
    protected int getLayoutId() {
        // -1 means no layout: onCreateView then returns a null view, and this class supplies no
        // content view.
        return -1;
    }

    //初始化bindView
    @CallSuper
    public void initView(View rootView) {
    }

    /**
     * Used both as the window dim amount in onStart and as the navigation bar alpha in
     * initImmersionBar, so overriding it changes both; the window dim amount runs from 0 for no
     * dimming to 1.
     */
    protected float getDimAmount() {
        return .5f;
    }

    //是否订阅
    protected boolean isEventRegistered() {
        // When true, onShow registers this dialog with DialogManager and onDismiss unregisters it.
        return false;
    }

    //是否使用播放器
    protected boolean isPlayerEnabled() {
        // When true, onShow resets ContextUtils and points it at this dialog and the top activity
        // of the stack.
        return true;
    }

    //是否使用透明栏
    protected boolean isImmersionEnabled() {
        return true;
    }

    /**
     * Stores the attached context in the context field for subclasses; it is set before onCreate
     * runs.
     */
    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating the fragment; by default the dialog is
        // dismissed at once instead of being shown again.
        if (savedInstanceState != null && isDismissOnRestore()) {
            dismissQuietly(true);
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @CallSuper
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "cn.daltefen.paper.base.dialog.BaseDialogFragment", container);
        // getLayoutId is read twice here, so an override should return the same value each time.
        View rootView = getLayoutId() != -1 ? inflater.inflate(getLayoutId(), container, false) : null;
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "cn.daltefen.paper.base.dialog.BaseDialogFragment");
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes the host activity and getTheme, so a theme set with setStyle applies to the
        // dialog.
        return new PaperDialog(getActivity(), this.getTheme());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "cn.daltefen.paper.base.dialog.BaseDialogFragment");
        super.onStart();
        // The dim amount and the hidden title are applied each time the fragment starts, so they
        // are set again after the app returns from the background; a null window skips both.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            //背景暗度
            dialogWindow.setDimAmount(getDimAmount());
            //去除标题
            View view = dialogWindow.findViewById(R.id.title);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "cn.daltefen.paper.base.dialog.BaseDialogFragment");
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView runs first so subclasses bind their views before the immersion bar and the
        // dialog listeners are set up.
        initView(view);
        if (isImmersionEnabled()) {
            //透明栏
            immersionBar = ImmersionBar.with(this);
            initImmersionBar();
        }
        setupDialog(savedInstanceState);
    }

    /**
     * Makes this fragment the dialog's show listener, which routes into onShow, and sends key
     * events to handleKey. Overriding without calling super loses both onShow and the back-key
     * hook.
     */
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        //完全显示监听器
        getDialog().setOnShowListener(this);
        //key监听器
        getDialog().setOnKeyListener(this::handleKey);
    }

    /**
     * Only the ACTION_DOWN of the back key reaches shouldInterceptBack; its ACTION_UP and every
     * other key return false and keep default handling. Returning true consumes the press and
     * keeps the dialog open.
     */
    private boolean handleKey(DialogInterface dialog, int keyCode,
                              KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return shouldInterceptBack();
        }
        return false;
    }

    /**
     * Returns false so back follows the dialog's default handling; override it to return true to
     * keep the dialog open.
     */
    protected boolean shouldInterceptBack() {
        return false;
    }

    /**
     * 透明状态栏
     */
    protected void initImmersionBar() {
        // The dim amount doubles as the navigation bar alpha, e.g. the default 0.5 gives a
        // half-transparent bar.
        immersionBar.navigationBarAlpha(getDimAmount()).init();
    }

    /**
     * 重新初始化透明栏
     */
    public void refreshImmersionBar() {
        // Calls initImmersionBar only when immersion is enabled; call it after onViewCreated has
        // created the bar.
        if (isImmersionEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bar is released only if it was created, which happens only after onViewCreated with
        // immersion enabled.
        if (isImmersionEnabled()) {
            if (immersionBar != null) {
                ImmersionBar.destroy(this);
            }
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "cn.daltefen.paper.base.dialog.BaseDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "cn.daltefen.paper.base.dialog.BaseDialogFragment");
    }

    @CallSuper
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    //隐藏软键盘
    public void hideSoftInputOnDismiss() {
        // Hides the keyboard through the dialog window's decor view and does nothing when the
        // dialog or its window is null; both dismiss variants call it after dismissing.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                SupportHelper.hideSoftInput(window.getDecorView());
            }
        }
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    public void hideSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    /**
     * The BaseStateView state and loading methods do nothing here, and subclasses override them as
     * needed; showLoadingFragment, setLoadingCallback and hideLoading provide loading through a
     * child LoadingFragment instead.
     */
    @Override
    public void switchState(int state) {

    }

    @Override
    public void switchState(int state, Object o) {

    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void showLoadingDialog(DismissListener listener) {
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showPromptMsg(String content) {
        //提示文字
        ToastUtils.showShort(content);
    }

    @Override
    public void showPromptMsg(int res) {
        //提示文字
        ToastUtils.showShort(res);
    }

    @Override
    public boolean viewAdded() {
        // Reports isAdded, so it is true only while the fragment is attached to its activity.
        return isAdded();
    }

    /**
     * Posts through the root view when one exists and through the handler otherwise, e.g. before
     * onCreateView. Either way the task is skipped if the fragment is no longer added when it
     * runs, so callers need no separate check.
     */
    protected void postWhenAdded(Runnable runnable) {
        View rootView = getView();
        if (rootView != null) {
            rootView.post(() -> runIfAddedOnView(runnable));
        } else {
            handler.post(() -> runIfAddedOnHandler(runnable));
        }
    }

    private void runIfAddedOnView(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    private void runIfAddedOnHandler(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    /**
     * Same routing and isAdded check as postWhenAdded, with the check made when the delay ends: a
     * 300 ms post made just before the fragment is removed does nothing.
     */
    protected void postDelayedWhenAdded(Runnable runnable, long delayMillis) {
        View rootView = getView();
        if (rootView != null) {
            rootView.postDelayed(() -> runDelayedIfAddedOnView(runnable), delayMillis);
        } else {
            handler.postDelayed(() -> runDelayedIfAddedOnHandler(runnable), delayMillis);
        }
    }

    private void runDelayedIfAddedOnView(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    private void runDelayedIfAddedOnHandler(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    /**
     * Reached through the show listener set in setupDialog. The order is: point ContextUtils at
     * this dialog, register with DialogManager, notify listeners in the order they were added,
     * then acquire the global audio hold, which onDismiss releases.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        if (isPlayerEnabled()) {
            ContextUtils.reset();
            ContextUtils.setContext(this, ActivityStackManager.getTopActivity());
        }
        if (isEventRegistered()) {
            DialogManager.register(this);
        }
        if (onShowListeners != null) {
            for (DialogInterface.OnShowListener listener : onShowListeners) {
                listener.onShow(dialog);
            }
        }

        //暂停音频
        GlobalAudioManager.getInstance().acquireHold();
    }

    /**
     * Mirrors onShow after the superclass handling: unregisters when enabled, notifies the dismiss
     * listeners, then releases the audio hold.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isEventRegistered()) {
            DialogManager.unregister(this);
        }
        if (onDismissListeners != null) {
            for (DialogInterface.OnDismissListener listener : onDismissListeners) {
                listener.onDismiss(dialog);
            }
        }
        //释放音频
        GlobalAudioManager.getInstance().releaseHold();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        hideSoftInputOnDismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        hideSoftInputOnDismiss();
    }

    /**
     * The same listener added twice is stored twice and is called twice on each show.
     */
    public void addOnShowListener(DialogInterface.OnShowListener listener) {
        if (onShowListeners == null) {
            onShowListeners = new ArrayList<>();
        }
        onShowListeners.add(listener);
    }

    public void addOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (onDismissListeners == null) {
            onDismissListeners = new ArrayList<>();
        }
        onDismissListeners.add(listener);
    }

    //显示加载动画
    protected void showLoadingFragment() {
        FragmentManager manager = getChildFragmentManager();
        LoadingFragment loadingFragment = LoadingFragment.findLoading(manager);
        if (loadingFragment == null) {
            loadingFragment = LoadingFragment.newInstance(false);
            LoadingFragment.showLoading(manager, loadingFragment);
        }
    }

    //显示加载动画并设置dismiss callback
    protected void setLoadingCallback(DismissListener listener) {
        // The listener is set only on a newly created instance, before it is shown; if a loading
        // fragment already exists, the call does nothing and the listener is not attached.
        FragmentManager manager = getChildFragmentManager();
        LoadingFragment loadingFragment = LoadingFragment.findLoading(manager);
        if (loadingFragment == null) {
            loadingFragment = LoadingFragment.newInstance(true);
            loadingFragment.setDismissListener(listener);
            LoadingFragment.showLoading(manager, loadingFragment);
        }
    }

    //隐藏动画
    protected void hideLoading() {
        // Does nothing when no loading fragment is found, so it can be called without a matching
        // show.
        FragmentManager manager = getChildFragmentManager();
        LoadingFragment loadingFragment = LoadingFragment.findLoading(manager);
        if (loadingFragment != null) {
            LoadingFragment.dismissLoading(loadingFragment);
        }
    }
}
