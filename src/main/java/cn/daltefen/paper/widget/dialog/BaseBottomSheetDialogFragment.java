/*
 * Base for bottom-sheet dialogs. Subclasses supply a layout, view binding and on/off hooks, and
 * the base ties the dialog lifecycle to shared services. onViewCreated binds views, starts the
 * immersion bar and installs the show and key listeners. onShow then records tracking, registers
 * with the event bus, notifies show listeners and takes an audio hold. onDismiss unregisters from
 * the bus, notifies dismiss listeners and releases that hold. onStart sizes the sheet to a share
 * of screen height, opens it expanded and dismisses the fragment once it is dragged fully hidden.
 */
package cn.daltefen.paper.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

import cn.daltefen.paper.data.helper.EventBusHelper;

import java.util.ArrayList;

import cn.daltefen.paper.lib.activity.ActivityUtils;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements DialogInterface.OnShowListener {

    /**
     * Bound to the looper of the thread that constructs the fragment. postNow falls back to it
     * while there is no root view.
     */
    protected final Handler handler = new Handler(Looper.myLooper());

    /**
     * These raw lists are read as show and dismiss listeners. Nothing in this class fills them,
     * and while null, notification is skipped.
     */
    protected ArrayList showListeners;

    protected ArrayList dismissListeners;

    protected ImmersionBar immersionBar;

    /**
     * Assigned in onStart only when the sheet container is found, so it stays null before that or
     * if the container is missing.
     */
    protected BottomSheetBehavior behavior;

    /**
     * Only the key-down half of a back press reaches interceptBackPress, so an override is
     * consulted once per press. Returning true consumes that key event.
     */
    private boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return interceptBackPress();
        }
        return false;
    }

    /**
     * The attachment check runs when the posted work fires, not when it is posted, because the
     * fragment may have been removed in between.
     */
    private void runIfAdded(Runnable runnable) {
        // 只有当 Fragment 还在 Activity 中时才执行
        if (!isAdded()) {
            return;
        }
        runnable.run();
    }

    /**
     * This is the handler-path twin of runIfAdded and makes the same check.
     */
    private void runIfAddedFromHandler(Runnable runnable) {
        // 只有当 Fragment 还在 Activity 中时才执行
        if (!isAdded()) {
            return;
        }
        runnable.run();
    }

    protected boolean interceptBackPress() {
        return false;
    }

    public void bindView(View parent) {
    }

    /**
     * -1 means no layout, and onCreateView then returns null.
     */
    protected int getFragmentLayout() {
        return -1;
    }

    /**
     * When this returns true, the fragment registers with the event bus on each show and
     * unregisters on each dismiss.
     */
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Both onViewCreated and onDestroy consult this, so create and destroy stay paired only if the
     * answer does not change.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Runs only after onViewCreated has created immersionBar.
     */
    protected void initImmersionBar() {
        immersionBar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the system recreated this fragment, so the dialog is dismissed
        // instead of being shown again.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context, the fragment falls back to the library's default dialog. Otherwise it
        // builds a bottom-sheet dialog with a theme from the app's resources.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), com.calnolor.paper.R.style.k);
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

        // This pairs with ImmersionBar.with in onViewCreated.
        if (isImmersionBarEnabled()) {
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isEventBusEnabled()) {
            EventBusHelper.unregister(this);
        }
        // Listeners are notified in list order, after event-bus unregistration.
        if (dismissListeners != null) {
            for (DialogInterface.OnDismissListener listener : (ArrayList<DialogInterface.OnDismissListener>) dismissListeners) {
                listener.onDismiss(dialog);
            }
        }
        GlobalAudioManager.getInstance().releaseHold();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // isTrackingEnabled decides whether tracking runs at all, and isExposureEnabled is passed
        // to the tracker as a separate flag.
        if (isTrackingEnabled()) {
            ActivityUtils.prepareTracking();
            ActivityUtils
                    .trackDialogShow(this, ActivityStackManager.getTopActivity(), isExposureEnabled());
        }
        if (isEventBusEnabled()) {
            EventBusHelper.register(this);
        }
        if (showListeners != null) {
            for (DialogInterface.OnShowListener listener : (ArrayList<DialogInterface.OnShowListener>) showListeners) {
                listener.onShow(dialog);
            }
        }
        // Pairs with releaseHold in onDismiss, so audio sees one release for each hold.
        GlobalAudioManager.getInstance().acquireHold();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window != null) {
            window.setDimAmount(getDimAmount());
        }
        // Keeps the soft keyboard hidden when the sheet appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // 获取底部sheet的container
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // design_bottom_sheet is the Material library's id for the frame holding the sheet
        // content. If it is not found, all sizing and behaviour setup is skipped.
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 设置布局高度，默认为屏幕高度的 75%
            int peekHeight = getPeekHeight();
            // 获取 BottomSheet 的 LayoutParams
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet height and the peek height below both get this value.
            layoutParams.height = peekHeight;
            // 将 LayoutParams 重新设回去
            bottomSheet.setLayoutParams(layoutParams);

            // 获取behavior，并设置状态为展开状态
            behavior = BottomSheetBehavior.from(bottomSheet);
            // 设置显示时的默认高度
            behavior.setPeekHeight(peekHeight);
            // 默认展开状态（STATE_EXPANDED = 3）
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // 设置向下拖拽时的回调监听
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Dismissing with state loss allowed lets a drag-to-hide still remove the
                    // fragment after its state has been saved.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // 完全下滑隐藏时销毁
                        dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindView runs first, so subclass views exist before initImmersionBar and
        // setupDialogListeners run.
        bindView(view);

        if (isImmersionBarEnabled()) {
            immersionBar = ImmersionBar.with(this);
            initImmersionBar();
        }

        // onViewCreated runs before onStart, so the show and key listeners are in place before the
        // dialog appears.
        setupDialogListeners(savedInstanceState);
    }

    /**
     * This is the window dim behind the sheet, from 0 for none to 1 for full, applied in onStart.
     */
    protected float getDimAmount() {
        return 0.5f;
    }

    protected float getHeightRatio() {
        return 0.75f;
    }

    protected int getPeekHeight() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The result is screen height times the ratio, truncated; for example, 2000 px × 0.75
        // gives 1500 px. Subclasses change the share through getHeightRatio or replace this
        // method.
        return (int) (displayMetrics.heightPixels * getHeightRatio());
    }

    protected void setupDialogListeners(Bundle savedInstanceState) {
        // Replaces any show or key listener already set on the dialog.
        getDialog().setOnShowListener(this);
        getDialog().setOnKeyListener(this::handleKeyEvent);
    }

    /**
     * Posts to the root view when there is one, else to handler. Either way the work runs later
     * and only if the fragment is still added.
     */
    protected void postNow(Runnable runnable) {
        View rootView = getView();
        if (rootView != null) {
            rootView.post(() -> runIfAdded(runnable));
        } else handler.post(() -> runIfAddedFromHandler(runnable));
    }

    /**
     * Both hooks default to true. isTrackingEnabled gates tracking in onShow, and
     * isExposureEnabled is forwarded to the tracker.
     */
    protected boolean isTrackingEnabled() {
        return true;
    }

    protected boolean isExposureEnabled() {
        return true;
    }
}
