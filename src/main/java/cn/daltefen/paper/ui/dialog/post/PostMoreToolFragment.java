/*
 * Full-window dialog that offers collect, font face, theme, font size, feedback and a share row
 * for one piece of content identified by contId. The factory methods pack the flags into
 * arguments. onCreate reads them back and asks the presenter to load the user's collect state.
 * setupDialog then uses the views bound in initView to paint the first collect, font and theme
 * states and connect the share row to the host. Collect toggling goes to the target fragment or
 * activity through MoreToolListener, which reports the new state back through a callback. Theme
 * changes either flip in place and refresh every stacked page's immersion bar, or open system
 * settings and refresh in onStart on return.
 */
package cn.daltefen.paper.ui.dialog.post;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.post.news.base.NormDetailsContainer;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.FontHelper;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.view.SingleLineShareView;

import me.yokeyword.fragmentation.ISupportFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PostMoreToolFragment extends BaseDialogFragment implements PostMoreToolContract.PostMoreToolView {
    /**
     * Set in setupDialog only when the target fragment, or else the activity, implements
     * MoreToolListener; while it is null, collect taps do nothing.
     */
    private MoreToolListener targetListener;
    private PostMoreToolPresenterImpl presenter;
    public SingleLineShareView shareView;
    public TextView collectTxt;
    public TextView fontChangeTxt;
    public TextView themeTxt;
    public TextView fontSizeTxt;
    public ImageView collectImg;
    public LinearLayout collectLayout;
    public ImageView fontChangeImg;
    public LinearLayout fontChangeLayout;
    public ImageView themeImg;
    public LinearLayout themeLayout;
    public ImageView fontSizeImg;
    public LinearLayout fontSizeLayout;
    protected View feedbackLayout;
    public TextView cancelText;
    protected View contentLayout;
    private String appFont;
    private String contId;
    /**
     * Mirrors the collect state on screen. It starts from the arguments, is replaced by the
     * presenter's loaded value or the listener's callback, and is handed to toggleCollect so the
     * host knows the state before the tap.
     */
    private boolean isCollected;
    /**
     * Nothing in this class reassigns it, so the font-change entry is shown.
     */
    private boolean showFontChange = true;
    private boolean showFontSize = false;
    private boolean showQrShare = false;
    private boolean showSpecialQrShare = false;
    private boolean pendingThemeChange;//跳转设置界面后，需要等onStart执行完后再更新

    /**
     * Same as newInstanceWithQrShare with the QR share flag off.
     */
    public static PostMoreToolFragment newInstance(String contId, boolean isCollected, boolean showFontSize) {
        return newInstanceWithQrShare(contId, isCollected, showFontSize, false);
    }

    /**
     * The special QR key is not written, so onCreate reads it as false, and setupDialog passes
     * false to setRecommendVisible when showQrShare is true.
     */
    public static PostMoreToolFragment newInstanceWithQrShare(String contId, boolean isCollected, boolean showFontSize, boolean showQrShare) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putBoolean("key_is_collected", isCollected);
        args.putBoolean("key_show_font_size", showFontSize);
        args.putBoolean("key_show_qr_share", showQrShare);
        PostMoreToolFragment fragment = new PostMoreToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes all five keys. The special QR flag has an effect only when showQrShare is also true,
     * because setupDialog checks showQrShare first; for example (id, false, false, false, true)
     * leaves the recommend setting untouched.
     */
    public static PostMoreToolFragment newInstanceWithSpecialQrShare(String contId, boolean isCollected, boolean showFontSize, boolean showQrShare, boolean showSpecialQrShare) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putBoolean("key_is_collected", isCollected);
        args.putBoolean("key_show_font_size", showFontSize);
        args.putBoolean("key_show_qr_share", showQrShare);
        args.putBoolean("key_show_special_qr_share", showSpecialQrShare);
        PostMoreToolFragment fragment = new PostMoreToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);

        // Read before the arguments so that setupDialog and onFontChangeClick compare against the
        // app's current font path.
        appFont = PaperApp.getAppFont();
        // Without arguments, contId stays null and the presenter skips loading. The show flags
        // then keep their field defaults: font change on, font size and both QR flags off.
        if (getArguments() != null) {
            contId = getArguments().getString("key_cont_id");
            showFontSize = getArguments().getBoolean("key_show_font_size");
            showQrShare = getArguments().getBoolean("key_show_qr_share");
            showSpecialQrShare = getArguments().getBoolean("key_show_special_qr_share");
            isCollected = getArguments().getBoolean("key_is_collected");
        }
        // One presenter per fragment instance; onDestroyView disposes it.
        presenter = new PostMoreToolPresenterImpl(this);
        presenter.loadUserState(contId);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Set by onThemeClick before it opens system theme settings. On return, onStart re-reads
        // the dark flag, redraws the theme entry and the immersion bar, then clears the flag so
        // later starts skip this step.
        if (pendingThemeChange) {
            updateThemeState(PaperApp.getThemeDark());
            refreshImmersionBar();
            pendingThemeChange = false;
        }
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Collect state uses the argument value until the presenter or the listener reports a
        // newer one.
        updateFontState(isSystemFont(appFont));
        updateCollectState(isCollected);
        // The target fragment takes priority over the hosting activity; whichever implements
        // MoreToolListener supplies the share type and handles collect toggles.
        Object parentFragment = getTargetFragment() != null ? getTargetFragment() : getActivity();
        if (parentFragment instanceof MoreToolListener) {
            targetListener = (MoreToolListener) parentFragment;
            shareView.setShareType(targetListener.getShareType());
        }
        // setRecommendVisible is called only when the QR share flag is on; otherwise the share
        // view keeps its own setting.
        if (showQrShare) {
            shareView.setRecommendVisible(showSpecialQrShare);
        }
        updateThemeState(PaperApp.getThemeDark());
        fontChangeLayout.setVisibility(showFontChange ? View.VISIBLE : View.GONE);
        fontSizeLayout.setVisibility(showFontSize ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
    }

    @Override
    public void showCollectState(final Boolean isCollected) {
        updateCollectState(isCollected);
    }

    private void updateCollectState(boolean isCollected) {
        this.isCollected = isCollected;
        collectImg.setImageResource(isCollected ? R.drawable.yishoucang : R.drawable.shoucang);
        collectTxt.setText(isCollected ? R.string.collected : R.string.collect);
    }

    private void updateFontState(boolean isSystemFont) {
        fontChangeImg.setImageResource(isSystemFont ? R.drawable.xitongziti : R.drawable.songtiziti);
        fontChangeTxt.setText(isSystemFont ? R.string.font_system : R.string.font_song);
    }

    private void updateThemeState(boolean isDark) {
        boolean isAboveApi28 = PaperCheckUtils.isAboveApi28();
        themeImg.setImageResource(isDark ? R.drawable.rijian : R.drawable.yejianmoshi);
        // When isAboveApi28 is true, the label always reads as theme settings. Otherwise it names
        // the mode a tap switches to: with dark active it shows the day-mode text.
        themeTxt.setText(isAboveApi28 ? R.string.theme_setting : isDark ? R.string.theme_day_mode : R.string.theme_night_mode);
    }

    private boolean isSystemFont(String fontPath) {
        // True only for an exact match with this path; null or any other path gives false.
        return TextUtils.equals(fontPath, "fonts/FZBIAOYSK.TTF");
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    public void onCollectClick(View view) {
        if (targetListener != null) {
            // Passes the state before the tap; the host calls back with the resulting state, which
            // updateCollectState stores and draws.
            targetListener.toggleCollect(isCollected, this::updateCollectState);
        }
    }

    public void onFontChangeClick(View view) {
        // Flips between two paths. When appFont matches the checked path, SYSTEM.TTF is applied
        // and stored; otherwise the checked path is. Analytics fires only in the first direction,
        // and appFont is updated last so the next tap flips back.
        boolean isSystemFont = isSystemFont(appFont);
        if (isSystemFont) {
            AnalyticsHelper.trackEvent("22");
        }
        updateFontState(!isSystemFont);
        String font = isSystemFont ? "fonts/SYSTEM.TTF" : "fonts/FZBIAOYSK.TTF";
        applyFont(font);
        PaperApp.setAppFont(font);
        appFont = font;
    }

    private void applyFont(String font) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // The SYSTEM.TTF path is turned into an empty string before it reaches FontHelper; any
            // other path is passed unchanged.
            FontHelper.applyFont(window.getDecorView(), TextUtils.equals("fonts/SYSTEM.TTF", font) ? "" : font);
        }
    }

    public void onThemeClick(View view) {
        // The flag is set before leaving so that onStart redraws once the dialog starts again.
        if (PaperCheckUtils.isAboveApi28()) {//跳转系统设置
            pendingThemeChange = true;
            PageRouter.openThemeSetting();

            AnalyticsHelper.trackEventWithDesc("89", "\u8fdb\u5165\u6df1\u6d45\u6a21\u5f0f\u9875");
        } else {
            toggleTheme();
        }
    }

    private void toggleTheme() {
        // Flips the stored flag rather than a field. The dialog's entry is redrawn before the new
        // theme is saved.
        boolean isDark = !PaperApp.getThemeDark();
        updateThemeState(isDark);
        PaperApp.setTheme(isDark);

        postWhenAdded(this::refreshPages);
        AnalyticsHelper.trackEventWithDesc("89", isDark ? "\u5207\u6210\u591c\u95f4\u6a21\u5f0f" : "\u5207\u6210\u65e5\u95f4\u6a21\u5f0f");
    }

    /**
     * Reinitialises the immersion bar of this dialog and of the detail page inside a
     * NormDetailsContainer parent. It then walks each BaseActivity on the stack from top to
     * bottom: an added top BaseFragment is refreshed; a top fragment that is not a BaseFragment,
     * or none at all, makes the activity refresh itself. A BaseFragment that is not added gets
     * nothing.
     */
    private void refreshPages() {
        initImmersionBar();
        Fragment defaultParentFragment = getParentFragment();
        if (defaultParentFragment instanceof NormDetailsContainer) {
            BaseFragment imgTxtDetailFragment = (BaseFragment) ((NormDetailsContainer) defaultParentFragment).getDetailsFragment();
            // Only an attached detail page is refreshed.
            if (imgTxtDetailFragment.isAdded()) {
                imgTxtDetailFragment.reinitImmersionBar();
            }
        }

        // The stack is copied into a new list so that reversing it leaves the manager's own list
        // in its order.
        List<Activity> activities = new ArrayList<>(ActivityStackManager.getFilteredActivities());
        Collections.reverse(activities);//倒序，优先设置顶层页面，以便顶层容器中的fragment进行主题设置，顶层容器中处理
        for (Activity activity : activities) {
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                ISupportFragment topFragment = baseActivity.getTopFragment();
                if (topFragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) topFragment;
                    if (baseFragment.isAdded()) {
                        baseFragment.reinitImmersionBar();
                    }
                } else {
                    baseActivity.initImmersionBarExt();

                }
            }
        }
    }

    public void onFontSizeClick(View view) {
        // The font size dialog is shown on the same fragment manager only when one exists; this
        // dialog is dismissed in both cases.
        if (getFragmentManager() != null) {
            FontSizeChangeFragment fragment = FontSizeChangeFragment.newInstance();
            fragment.show(getFragmentManager(), FontSizeChangeFragment.class.getSimpleName());
        }
        dismiss();
    }

    public void onFeedbackClick(View view) {
        // contId is null when the fragment had no arguments.
        PageRouter.openFeedbackActivity("1", contId);
        dismiss();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // The views that setupDialog and the update methods use are bound here; the fields stay
        // null until this runs.
        shareView = contentView.findViewById(R.id.share_view);
        collectImg = contentView.findViewById(R.id.collect_img);
        collectTxt = contentView.findViewById(R.id.collect_txt);
        collectLayout = contentView.findViewById(R.id.collect);
        themeImg = contentView.findViewById(R.id.theme_img);
        themeTxt = contentView.findViewById(R.id.theme_txt);
        themeLayout = contentView.findViewById(R.id.theme);
        fontChangeImg = contentView.findViewById(R.id.font_change_img);
        fontChangeTxt = contentView.findViewById(R.id.font_change_txt);
        fontChangeLayout = contentView.findViewById(R.id.font_change);
        fontSizeImg = contentView.findViewById(R.id.font_size_img);
        fontSizeTxt = contentView.findViewById(R.id.font_size_txt);
        fontSizeLayout = contentView.findViewById(R.id.font_size);
        cancelText = contentView.findViewById(R.id.cancel);
        contentLayout = contentView.findViewById(R.id.content_layout);
        feedbackLayout = contentView.findViewById(R.id.feedback);
        cancelText.setOnClickListener(this::onCancelClick);
        // A tap on content_layout closes the dialog, just like the cancel button.
        contentLayout.setOnClickListener(this::onCancelClick);
        collectLayout.setOnClickListener(this::onCollectClick);
        fontChangeLayout.setOnClickListener(this::onFontChangeClick);
        themeLayout.setOnClickListener(this::onThemeClick);
        fontSizeLayout.setOnClickListener(this::onFontSizeClick);
        feedbackLayout.setOnClickListener(this::onFeedbackClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_imgtxt_dialog;
    }

    /**
     * Implemented by the target fragment or the host activity. toggleCollect receives the state
     * before the toggle and must call the consumer with the new state for the entry to change;
     * getShareType configures the share row.
     */
    public interface MoreToolListener {
        void toggleCollect(boolean isCollected, io.reactivex.functions.Consumer<Boolean> consumer);

        ImageSaveShare getShareType();
    }
}
