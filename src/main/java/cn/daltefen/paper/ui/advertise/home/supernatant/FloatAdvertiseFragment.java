/*
 * Shows a full-screen, transparent floating ad image. The ad closes itself when a countdown ends,
 * when the user swipes up or when the close button is pressed, and a tap opens the ad's target.
 * newInstance puts the AdInfo into the arguments, and onCreate reads it back and creates the
 * presenter. setupDialog then binds the image and starts the countdown, whose end comes back as
 * onCountdownFinished. displayMode, set through setDisplayMode, decides how the status bar area
 * and the toolbar container are laid out, so it has to be set before the dialog builds its view.
 */
package cn.daltefen.paper.ui.advertise.home.supernatant;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.StatusBarUtils;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.OSUtils;

public class FloatAdvertiseFragment extends BaseDialogFragment implements View.OnTouchListener, SupernatantAdvertiseContract.SupernatantAdvertiseView {
    /**
     * Values for setDisplayMode. displayMode is only compared for equality, so any value other
     * than these three behaves like MODE_NORMAL.
     */
    public static int MODE_FUNTOUCH = 2;
    public static int MODE_NORMAL = 8;
    public static int MODE_IMMERSIVE = 32;
    /**
     * Position of the last ACTION_DOWN on the ad image, kept so onTouch can measure the gesture
     * when the finger lifts.
     */
    private float touchDownX = 0.0F;
    private float touchDownY = 0.0F;
    public ImageView adMarkView;
    public ImageView adImageView;
    public ImageView closeButton;
    public View toolBarContainer;
    public View fakeStatusBar;
    private AdInfo adInfo;
    private SupernatantAdvertisePresenter presenter;
    /**
     * Read only in initImmersionBar and setupDialog, so a later change does not alter a layout
     * that is already built.
     */
    private int displayMode = MODE_FUNTOUCH;

    /**
     * A null ad is allowed. It only skips binding and close tracking, and it makes a tap on the ad
     * do nothing.
     */
    public static FloatAdvertiseFragment newInstance(AdInfo adInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_ad_info_object", adInfo);
        FloatAdvertiseFragment fragment = new FloatAdvertiseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
        adInfo = getArguments().getParcelable("key_ad_info_object");
        // The presenter holds this fragment as its view, and its countdown ends in
        // onCountdownFinished here.
        presenter = new SupernatantAdvertisePresenter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        closeButton = view.findViewById(R.id.close_advertising);
        adImageView = view.findViewById(R.id.image_view);
        adMarkView = view.findViewById(R.id.ad_mark);
        toolBarContainer = view.findViewById(R.id.tool_bar_container);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        closeButton.setOnClickListener(v -> onCloseClicked());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // With no window the default dialog look stays. Otherwise the window becomes transparent
        // and fills the screen, so the ad layout alone decides what is visible.
        if (window == null) return;
        window.setWindowAnimations(R.style.SupernatantAdvertisingStyle);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initImmersionBar() {
        // Immersive mode either hides the status bar or pads the fake status bar view, depending
        // on StatusBarUtils. Every other mode treats the fake status bar as the title bar. Dark
        // status bar icons are used when the app theme is not dark.
        if (displayMode == MODE_IMMERSIVE) {
            if (!StatusBarUtils.shouldShowStatusBar()) {
                immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .init();
            } else {
                immersionBar.statusBarView(fakeStatusBar)
                        .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                        .init();
            }
        } else {
            immersionBar.titleBar(fakeStatusBar)
                    .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                    .init();
        }
        if (ImmersionCompat.isFuntouchOSBaseAndroid8WithFtFeature() && displayMode == MODE_FUNTOUCH) { //vivo 特殊适配, 状态栏区域不显示 toolbar
            // Subtracts the status bar height from the container's laid-out height. For example, a
            // 300 px container with a 72 px bar leaves 228 px.
            ViewGroup.LayoutParams layoutParams = toolBarContainer.getLayoutParams();
            layoutParams.height = layoutParams.height - BarUtils.getStatusBarHeight();
            toolBarContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void setupDialog(@NonNull Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // One touch listener handles both the tap and the swipes on the ad image.
        adImageView.setOnTouchListener(this);
        if (adInfo != null) {
            bindAd(adInfo);
        }
        // Outside MODE_FUNTOUCH the toolbar container collapses to zero height.
        if (displayMode != MODE_FUNTOUCH) hideToolBar();
    }

    /**
     * 收起工具栏容器
     */
    private void hideToolBar() {
        ViewGroup.LayoutParams layoutParams = toolBarContainer.getLayoutParams();
        layoutParams.height = 0;
        toolBarContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_supernatant_advertising_dialog;
    }

    @Override
    protected float getDimAmount() {
        return 0.0F;
    }

    @Override
    protected boolean isPlayerEnabled() {
        return false;
    }

    public void bindAd(AdInfo adInfo) {
        boolean isFlagsAd = PaperCheckUtils.isAdFlagNotZero(adInfo);
        // INVISIBLE keeps the mark's space in the layout when the ad's flag is zero.
        adMarkView.setVisibility(isFlagsAd ? View.VISIBLE : View.INVISIBLE);
        ImageLoader.getInstance().loadUrl(adInfo.getCreative(), adImageView, ImageLoader.adFitXyOptions(adInfo));
        String duration = adInfo.getDuration();
        // Falls back to 5 seconds when the duration is missing or not all digits: "12" gives 12
        // and "12s" gives 5. "0" asks for a zero delay, and a digit string too large for an int
        // makes parseInt throw.
        int countdownSeconds = 5;
        if (!TextUtils.isEmpty(duration) && TextUtils.isDigitsOnly(duration)) {
            countdownSeconds = Integer.parseInt(duration);
        }
        presenter.startCountdown(countdownSeconds);
    }

    @Override
    public void onCountdownFinished() {
        // Ends without the close tracking that the close button sends.
        dismiss();
    }

    public void onCloseClicked() {
        // Upward swipes come through here too, so they share this guard on the close button's id.
        if (CallGuard.isRepeatedCall(closeButton.getId())) {
            return;
        }
        if (adInfo != null) {
            AdTracker.trackClose(adInfo);
        }
        dismiss();
    }

    public void onAdClicked() {
        if (CallGuard.isRepeatedCall(adImageView.getId())) {
            return;
        }
        if (adInfo != null) {
            // Dismisses before routing to the ad's target.
            dismiss();
            PageRouter.openAd(adInfo);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the presenter created in onCreate once the views are gone.
        presenter.dispose();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true claims the whole gesture, which lets ACTION_UP reach this listener after
        // the down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float upX = event.getX();
            float upY = event.getY();
            // Vertical movement is tested before horizontal, and the first distance over 50 px
            // wins. For example, a down at (100, 300) and an up at (180, 240) counts as an upward
            // swipe and closes the ad. Down, left and right swipes do nothing, and only a move of
            // at most 50 px each way counts as a tap.
            if (touchDownY - upY > 50) {
                //上滑  关闭
                onCloseClicked();
            } else if (upY - touchDownY > 50) {
                //下滑
            } else if (touchDownX - upX > 50) {
                //左滑
            } else if (upX - touchDownX > 50) {
                //右滑
            } else {
                //点击
                onAdClicked();
            }
        }
        return true;
    }

    public void setDisplayMode(int displayMode) {
        // Has no effect on a dialog whose view is already set up.
        this.displayMode = displayMode;
    }
}
