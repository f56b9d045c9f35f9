/*
 * Base class for bottom-sheet dialogs that subclasses customise through overridable hooks for the
 * layout, peek height, dim amount, back key, immersion bar, statistics and event-bus registration.
 * onCreateView inflates the hook layout. onViewCreated then binds views, starts the immersion bar
 * and installs the show and key listeners. onStart sizes the sheet to the peek height, expands it
 * and dismisses the dialog once the sheet is dragged hidden. onShow and onDismiss work as a pair:
 * show registers tracking and the event bus, notifies the show listeners and acquires a global
 * audio hold, while dismiss unregisters, notifies the dismiss listeners and releases the hold.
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

import java.util.ArrayList;

import cn.daltefen.paper.data.helper.EventBusHelper;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.activity.ActivityUtils;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;

public class BaseBottomLiveDialogFragment extends BottomSheetDialogFragment implements DialogInterface.OnShowListener {

    protected ImmersionBar immersionBar;
    /**
     * Handler bound to the looper of the thread that creates the fragment, for subclasses to post
     * to.
     */
    protected final Handler handler = new Handler(Looper.myLooper());
    protected BottomSheetBehavior bottomSheetBehavior;
    /**
     * These are raw lists whose entries are cast to OnDismissListener and OnShowListener when
     * fired, so an entry of any other type fails at that point.
     */
    protected ArrayList dismissListeners;
    protected ArrayList showListeners;

    /**
     * Returns a layout resource id; -1 means no view is inflated and onCreateView returns null.
     */
    protected int getFragmentLayout() {
        return -1;
    }

    public void bindView(View view) {
    }

    protected void initImmersionBar() {
        immersionBar.init();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected boolean isStatisticsEnabled() {
        return true;
    }

    protected boolean isEventTrackingEnabled() {
        return false;
    }

    protected boolean shouldUseStatusBar() {
        return true;
    }

    protected boolean onBackKeyPressed() {
        return false;
    }

    /**
     * Fraction of the screen height, truncated to an int: 0.75 of a 2000-pixel display gives 1500
     * pixels.
     */
    protected int getPeekHeight() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        return (int) (displayMetrics.heightPixels * getHeightRatio());
    }

    protected float getHeightRatio() {
        return 0.75F;
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    private boolean handleKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the back key's down event reaches the hook, and its return value decides whether
        // the key is consumed; the up event and all other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return onBackKeyPressed();
        }
        return false;
    }

    protected void setupDialog(Bundle savedInstanceState) {
        // Runs from onViewCreated, after the dialog exists, and makes the fragment itself the show
        // listener.
        getDialog().setOnShowListener(this);
        getDialog().setOnKeyListener(this::handleKey);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance is dismissed at once instead of being rebuilt from saved state.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context this falls back to the default dialog; otherwise it builds a
        // BottomSheetDialog with the app's theme.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), com.calnolor.paper.R.style.i);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getFragmentLayout() != -1) {
            return inflater.inflate(getFragmentLayout(), container, false);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isImmersionBarEnabled()) {
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isEventTrackingEnabled()) {
            EventBusHelper.unregister(this);
        }


        if (dismissListeners != null) {
            for (Object dismissListener : dismissListeners) ((DialogInterface.OnDismissListener) dismissListener).onDismiss(dialog);
        }

        // This is paired with acquireHold in onShow, and runs after all listeners.
        GlobalAudioManager.getInstance().releaseHold();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (isStatisticsEnabled()) {
            ActivityUtils.prepareTracking();
            ActivityUtils.trackDialogShow(this, ActivityStackManager.getTopActivity(), shouldUseStatusBar());
        }

        if (isEventTrackingEnabled()) {
            EventBusHelper.register(this);
        }

        if (showListeners != null) {
            for (Object onShowListener : showListeners) ((DialogInterface.OnShowListener) onShowListener).onShow(dialog);
        }

        // The hold is acquired last, after the listeners have run, and onDismiss releases it.
        GlobalAudioManager.getInstance().acquireHold();

    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setDimAmount(this.getDimAmount());
            window.setWindowAnimations(com.calnolor.paper.R.style.k);
        }

        // Keeps the soft keyboard hidden when the dialog gains focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The sheet container is the Material library's design_bottom_sheet frame inside the
        // BottomSheetDialog.
        final FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 设置Peek高度
            int peekHeight = getPeekHeight();
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Fixing the sheet's height to the peek height makes its expanded size equal to the
            // peek size, so the sheet opens at that height.
            layoutParams.height = peekHeight;
            bottomSheet.setLayoutParams(layoutParams);

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(peekHeight);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // 设置Callback
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Swiping the sheet fully down dismisses the fragment, allowing state loss in
                    // case state has already been saved.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        if (isImmersionBarEnabled()) {
            // The immersion bar is created only when enabled and before setupDialog, and onDestroy
            // destroys it under the same check.
            immersionBar = ImmersionBar.with(this);
            initImmersionBar();
        }
        setupDialog(savedInstanceState);
    }


}
