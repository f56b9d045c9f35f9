/*
 * Base for dialog fragments built on SafeDialogFragment, implementing the shared view interface.
 * Subclasses give a layout and hooks. onViewCreated binds views, sets up the immersion bar with a
 * day or night navigation bar colour and installs the show and key listeners. onShow records
 * exposure, registers with the event bus, notifies added show listeners and takes an audio hold.
 * onDismiss unregisters, notifies dismiss listeners and releases the hold. Dismiss paths also hide
 * the soft keyboard, posted work runs only while the fragment is still added, and a restored
 * instance dismisses itself quietly unless a subclass opts out.
 */
package cn.daltefen.paper.widget.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.base.BaseView;
import cn.daltefen.paper.skin.DayNightSkinManager;

import com.gyf.immersionbar.ImmersionBar;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.data.helper.EventBusHelper;

import java.util.ArrayList;

import cn.daltefen.paper.lib.activity.ActivityUtils;

import me.yokeyword.fragmentation.SupportHelper;

import cn.daltefen.paper.lib.activity.ActivityStackManager;


public abstract class BaseDialogFragment extends SafeDialogFragment implements BaseView, DialogInterface.OnShowListener {

    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Bound to the looper of the constructing thread, and used by postNow and postDelayed while
     * there is no root view.
     */
    protected final Handler handler = new Handler(Looper.myLooper());

    /**
     * Set in onAttach, so it is null until the fragment is first attached.
     */
    protected Context context;

    /**
     * Both lists are created lazily by the add methods. Listeners are notified in the order they
     * were added, and one added twice is called twice.
     */
    protected ArrayList showListeners;

    protected ArrayList dismissListeners;

    protected ImmersionBar immersionBar;

    /**
     * Only the key-down half of a back press reaches interceptBackPress. Returning true consumes
     * that event.
     */
    private boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return interceptBackPress();
        }
        return false;
    }

    /**
     * These two guards serve postDelayed. The check runs when the delay ends, which may be after
     * the fragment has been removed.
     */
    private void runIfAddedDelayed(Runnable runnable) {
        // 只有当 Fragment 还在 Activity 中时才执行
        if (!isAdded()) {
            return;
        }
        runnable.run();
    }

    private void runIfAddedDelayedFromHandler(Runnable runnable) {
        // 只有当 Fragment 还在 Activity 中时才执行
        if (!isAdded()) {
            return;
        }
        runnable.run();
    }

    /**
     * These two guards serve postNow and make the same check when the post fires.
     */
    private void runIfAddedNow(Runnable runnable) {
        // 只有当 Fragment 还在 Activity 中时才执行
        if (!isAdded()) {
            return;
        }
        runnable.run();
    }

    private void runIfAddedNowFromHandler(Runnable runnable) {
        // 只有当 Fragment 还在 Activity 中时才执行
        if (!isAdded()) {
            return;
        }
        runnable.run();
    }

    protected boolean interceptBackPress() {
        return false;
    }

    @Override
    public void dismiss() {
        // SafeDialogFragment turns this into dismissAllowingStateLoss. The keyboard is hidden
        // afterwards through the dialog window if the dialog is still reachable.
        super.dismiss();
        hideSoftInput();
    }

    /**
     * Return false to keep a recreated dialog. The default true makes onCreate dismiss it.
     */
    protected boolean shouldDismissOnRestore() {
        return true;
    }

    @Override
    public void dismissInternalSafely() {
        super.dismissInternalSafely();
        hideSoftInput();
    }

    /**
     * Does nothing when the dialog or its window is gone.
     */
    public void hideSoftInput() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                SupportHelper.hideSoftInput(window.getDecorView());
            }
        }
    }

    protected void initImmersionBar() {
        // Bar alpha uses the same value as the window dim, which is 0.5 by default.
        immersionBar.barAlpha(getDimAmount()).init();
    }

    /**
     * Public entry for reapplying the bar setup. It reads immersionBar, which exists only after
     * onViewCreated has run with the bar enabled.
     */
    public void initImmersionBarExt() {
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    public void addOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dismissListeners == null) {
            dismissListeners = new ArrayList();
        }
        dismissListeners.add(listener);
    }

    public void addOnShowListener(DialogInterface.OnShowListener listener) {
        if (showListeners == null) {
            showListeners = new ArrayList();
        }
        showListeners.add(listener);
    }

    public void bindView(View parent) {
    }

    protected int getFragmentLayout() {
        return -1;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Shows a toast for the given string resource.
     */
    public void showPromptMsg(int resId) {
        ToastUtil.show(resId);
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    /**
     * Both loading hooks are empty here, so subclasses that need a loading indicator override
     * them.
     */
    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && shouldDismissOnRestore()) {
            // Clears the dialog's dismiss listener, then dismisses with state loss allowed.
            dismissQuietly(true);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a PaperDialog on the host activity with the theme from getTheme.
        return new PaperDialog(getActivity(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getFragmentLayout() != -1) {
            return inflater.inflate(getFragmentLayout(), container, false);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips destroy when onViewCreated never created the bar.
        if (isImmersionBarEnabled() && immersionBar != null) {
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isEventBusEnabled()) {
            EventBusHelper.unregister(this);
        }
        // Listeners are notified in the order they were added, after event-bus unregistration.
        if (dismissListeners != null) {
            for (DialogInterface.OnDismissListener listener : (ArrayList<DialogInterface.OnDismissListener>) dismissListeners) {
                listener.onDismiss(dialog);
            }
        }
        GlobalAudioManager.getInstance().releaseHold();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Here isExposureEnabled alone gates the tracking call, which uses the default-tracking
        // variant.
        if (isExposureEnabled()) {
            ActivityUtils.prepareTracking();
            ActivityUtils.trackDialogShowDefault(this, ActivityStackManager.getTopActivity());
        }
        if (isEventBusEnabled()) {
            EventBusHelper.register(this);
        }
        if (showListeners != null) {
            for (DialogInterface.OnShowListener listener : (ArrayList<DialogInterface.OnShowListener>) showListeners) {
                listener.onShow(dialog);
            }
        }
        // Matched by releaseHold in onDismiss, one release per show.
        GlobalAudioManager.getInstance().acquireHold();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window != null) {
            window.setDimAmount(getDimAmount());
            // Hides a title view if the dialog window has one, leaving only the fragment layout.
            final View title = window.findViewById(R.id.title);
            if (title != null) {
                title.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // bindView runs first, so subclass views exist before the bar and listeners are set up.
        bindView(view);
        if (isImmersionBarEnabled()) {
            // The navigation bar colour follows the day or night skin when the view is created. A
            // later mode switch does not recolour it until the view is built again.
            immersionBar = ImmersionBar.with(this)
                    .navigationBarColor(DayNightSkinManager.isNightMode() ? com.calnolor.paper.R.color.L1 : com.calnolor.paper.R.color.M1);
            initImmersionBar();
        }
        setupDialogListeners(savedInstanceState);
    }

    @Override
    public boolean viewAdded() {
        return isAdded();
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    protected void setupDialogListeners(Bundle savedInstanceState) {
        // Replaces any show or key listener already set on the dialog.
        getDialog().setOnShowListener(this);
        getDialog().setOnKeyListener(this::handleKeyEvent);
    }

    /**
     * Posts to the root view when present, else to handler. The attachment check runs when the
     * work fires, so removal in between drops the work.
     */
    protected void postNow(Runnable runnable) {
        View rootView = getView();
        if (rootView != null) {
            rootView.post(() -> runIfAddedNow(runnable));
        } else handler.post(() -> runIfAddedNowFromHandler(runnable));
    }

    /**
     * Same routing with a delay: for example, a delayMillis of 300 runs the work about 300 ms
     * later, and it is skipped if the fragment has been removed by then.
     */
    protected void postDelayed(Runnable runnable, long delayMillis) {
        View rootView = getView();
        if (rootView != null) {
            rootView.postDelayed(() -> runIfAddedDelayed(runnable), delayMillis);
        } else handler.postDelayed(() -> runIfAddedDelayedFromHandler(runnable), delayMillis);
    }

    /**
     * Defaults to true and gates the tracking call in onShow.
     */
    protected boolean isExposureEnabled() {
        return true;
    }
}
