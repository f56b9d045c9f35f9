/*
 * Base for bottom-sheet dialog fragments. It opens a BottomSheetDialog with a transparent style.
 * In onStart it sizes the sheet to a share of the screen height, expands it, and dismisses the
 * fragment when the sheet is swiped to hidden. onViewCreated calls onViewReady, sets up
 * ImmersionBar when enabled, and installs this fragment as the dialog's show listener along with a
 * back-key listener. onShow and onDismiss are paired: each handles analytics or EventBus
 * registration, the extra listener lists and DialogManager. Subclasses change the behaviour by
 * overriding the small getters.
 */
package cn.daltefen.paper.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.paper.R;

import cn.daltefen.paper.data.dialog.DialogManager;

import cn.daltefen.paper.lib.analytics.Analytics;

import java.util.ArrayList;

import cn.daltefen.paper.data.helper.EventBusHelper;


public class BaseBottomLiveDialogFragment extends BottomSheetDialogFragment implements DialogInterface.OnShowListener {

    /**
     * Null unless a subclass fills them; while null, onShow and onDismiss notify no extra
     * listeners.
     */
    protected ArrayList<DialogInterface.OnShowListener> showListeners;
    protected ArrayList<DialogInterface.OnDismissListener> dismissListeners;
    protected ImmersionBar immersionBar; // 沉浸式状态栏
    protected BottomSheetBehavior<FrameLayout> bottomSheetBehavior; // 底部弹窗行为，处理滑动
    /**
     * Tied to the looper of the thread that builds the fragment; postWhenAdded uses it when the
     * fragment has no view yet.
     */
    protected final Handler handler = new Handler(Looper.myLooper()); // 视图未就绪时用于投递任务

    /**
     * 计算弹窗高度
     */
    protected int getSheetHeight() {
        // Example: on a display 2000 px tall with the default ratio of 0.75, the sheet is 1500 px;
        // the cast drops any fraction.
        return (int) (getResources().getDisplayMetrics().heightPixels * getHeightRatio());
    }

    protected float getDimAmount() {
        return 0.5f; // 遮罩层的透明度
    }

    protected float getHeightRatio() {
        return 0.75f; // 弹窗的高度占屏幕高度的比例
    }

    protected boolean isImmersionEnabled() {
        return true; // 控制是否启用沉浸式状态栏
    }

    protected boolean isAnalyticsFlagged() {
        return true;
    }

    protected boolean shouldRegisterEventBus() {
        return false;
    } // 是否注册事件总线

    //投递任务，仅在fragment仍处于添加状态时执行
    protected void postWhenAdded(@NonNull Runnable action) {
        View view = getView();
        if (view != null) {
            // Both paths check isAdded again when the runnable runs, because the fragment may be
            // detached between posting and running.
            view.post(() -> runWhenAddedOnView(action));
        } else {
            handler.post(() -> runWhenAddedOnHandler(action));
        }
    }

    private void runWhenAddedOnView(Runnable action) {
        if (isAdded()) {
            action.run();
        }
    }

    private void runWhenAddedOnHandler(Runnable action) {
        if (isAdded()) {
            action.run();
        }
    }

    protected int getLayoutId() {
        // -1 means there is no layout, and then onCreateView returns null.
        return -1;
    }

    protected boolean shouldReportAnalytics() {
        return true;
    }

    /**
     * 视图创建后回调，子类可重写
     */
    public void onViewReady(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is recreated from saved state, it dismisses itself instead of being
        // shown again.
        if (null != savedInstanceState) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getContext() == null) {
            // Without a context the styled dialog can't be built, so the superclass's default
            // dialog is used.
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() != -1) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁 ImmersionBar，释放资源
        if (isImmersionEnabled() && immersionBar != null) {
            ImmersionBar.destroy(this);
        }
    }

    /**
     * 监听弹窗的消失事件
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pairs with the registration in onShow; both check shouldRegisterEventBus, so a subclass
        // should return the same value from it each time.
        if (shouldRegisterEventBus()) {
            EventBusHelper.unregister(this);
        }
        //如果为NULL则表示不需要监听dialog的关闭、显示
        if (dismissListeners != null) {
            for (DialogInterface.OnDismissListener tempDismissListener : dismissListeners) {
                tempDismissListener.onDismiss(dialog);
            }
        }
        // Pairs with DialogManager.register in onShow.
        DialogManager.unregister(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (shouldReportAnalytics()) {
            // The page name is the runtime simple class name, so each subclass reports under its
            // own name.
            Analytics.trackPage(getClass().getSimpleName(), isAnalyticsFlagged());
        }
        if (shouldRegisterEventBus()) {
            EventBusHelper.register(this);
        }
        if (showListeners != null) {
            for (DialogInterface.OnShowListener tempShowListener : showListeners) {
                tempShowListener.onShow(dialog);
            }
        }
        DialogManager.register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置 Dialog 的 Window 属性
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setDimAmount(getDimAmount()); // 设置遮罩层透明度
            window.setWindowAnimations(R.style.bottom_dialog_animation);
        }
        // Keeps the soft keyboard hidden when the dialog window opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 获取自定义底部弹窗的布局
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // design_bottom_sheet is the Material container that wraps the content. If it is not
        // found, sizing is skipped and bottomSheetBehavior stays null.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 获取布局高度并设置给底部弹窗
            int sheetHeight = getSheetHeight();
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = sheetHeight;
            bottomSheet.setLayoutParams(layoutParams);
            // 配置 BottomSheetBehavior
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Peek height equals the sheet height, so the collapsed and expanded positions are the
            // same.
            bottomSheetBehavior.setPeekHeight(sheetHeight); // 设置底部弹窗的高度
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); // 设置初始状态为展开
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Hiding the sheet only hides the view; this removes the fragment too, and
                        // allows state loss because the swipe may come after state has been saved.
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
        // Runs before ImmersionBar and the dialog listeners are set up, so a subclass's
        // onViewReady sees neither of them yet.
        onViewReady(view);
        if (isImmersionEnabled()) {
            immersionBar = ImmersionBar.with(this);
            initImmersionBar();
        }
        setupDialogListeners(savedInstanceState); // 设置监听器
    }

    protected void initImmersionBar() {
        // 子类自定义 沉浸式状态栏 的初始化逻辑
        immersionBar.init();
    }

    /**
     * 设置 Dialog 的监听器
     */
    protected void setupDialogListeners(@Nullable Bundle savedInstanceState) {
        // Replaces any show listener set earlier on the dialog; other observers belong in
        // showListeners.
        getDialog().setOnShowListener(this);

        getDialog().setOnKeyListener((dialog, keyCode, event) -> handleKeyEvent(dialog, keyCode, event));
    }

    /**
     * 处理键盘事件
     */
    private boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-down of BACK is routed. The key-up falls through with false. Returning true
        // from onBackKeyPressed consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return onBackKeyPressed();
        }
        return false;
    }

    /**
     * 子类可重写此方法处理返回键事件
     */
    protected boolean onBackKeyPressed() {
        return false; // 默认不处理
    }
}
