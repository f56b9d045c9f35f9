/*
 * Bottom-sheet style tool dialog that offers share targets, a two-state font toggle and a theme
 * control. initView binds the views and routes every click, and setupDialog then draws the font
 * and theme rows from PaperApp state and picks up a ShareProvider from the target fragment. A font
 * click flips between two font paths, restyles this dialog's window and saves the choice in
 * PaperApp. A theme click either opens the theme settings page and resyncs in onStart on return,
 * or toggles the theme in place and re-runs immersion-bar setup across the open activities after a
 * short delay.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.post.news.base.NormDetailsContainer;
import cn.daltefen.paper.ui.post.news.base.NormDetailsFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.FontHelper;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.view.SingleLineShareView;

import java.util.ArrayList;

public class InventoryDetailsToolFragment extends BaseDialogFragment implements PostMoreToolContract.PostMoreToolView {

    public SingleLineShareView shareView;
    public ImageView themeImage;
    public TextView themeText;
    public LinearLayout themeLayout;
    public ImageView fontImage;
    public TextView fontText;
    public LinearLayout fontLayout;
    public TextView cancelText;

    /**
     * Font path in effect, read from PaperApp in onCreate and replaced on each toggle, so the next
     * click compares against the latest choice without asking PaperApp again.
     */
    private String fontName;

    /**
     * Stays null unless the target fragment implements ShareProvider.
     */
    private ShareProvider shareListener;

    /**
     * Set when the theme row opens the theme settings page; onStart consumes it once, when the
     * dialog becomes visible again, so the icon and immersion bar follow whatever theme was chosen
     * there.
     */
    private boolean pendingThemeSwitch = false;

    public static InventoryDetailsToolFragment newInstance() {
        Bundle args = new Bundle();
        InventoryDetailsToolFragment fragment = new InventoryDetailsToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
        fontName = PaperApp.getAppFont();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_details_tool_dialog;
    }

    /**
     * The window fills the screen with a fully transparent background, so the content layout,
     * whose tap dismisses, covers the whole area around the sheet.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Clearing the flag after one refresh means ordinary restarts skip this step.
        if (pendingThemeSwitch) {
            updateThemeIcon(PaperApp.getThemeDark());
            refreshImmersionBar();
            pendingThemeSwitch = false;
        }
    }

    /**
     * Needs fontImage, themeImage and shareView already bound by initView, or these calls throw
     * NullPointerException. The share type is set only when a ShareProvider target exists, but the
     * QR button is shown in every case.
     */
    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        updateFontIcon(isSystemFont(fontName));
        Fragment fragment = getTargetFragment();
        if (fragment instanceof ShareProvider) {
            shareListener = (ShareProvider) fragment;
            shareView.setShareType(shareListener.getShareType());
        }
        shareView.showQrButton();
        updateThemeIcon(PaperApp.getThemeDark());
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    @Override
    public void showCollectState(Boolean isCollect) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Callers pass the state to display, so onFontClick passes the negated old state to show the
     * new font before it is saved.
     */
    private void updateFontIcon(boolean isSystemFont) {
        fontImage.setImageResource(isSystemFont ? R.drawable.xitongziti : R.drawable.songtiziti);
        fontText.setText(isSystemFont ? R.string.font_system : R.string.font_song);
    }

    /**
     * Only the icon follows the theme when isAboveApi28 is true, and the label is then always
     * theme_setting. Example: a light theme on an older platform gives the yejianmoshi icon and
     * the theme_night_mode label.
     */
    private void updateThemeIcon(boolean isDarkTheme) {
        boolean largeThanApi28 = PaperCheckUtils.isAboveApi28();
        themeImage.setImageResource(isDarkTheme ? R.drawable.rijian : R.drawable.yejianmoshi);
        themeText.setText(largeThanApi28 ? R.string.theme_setting :
                isDarkTheme ? R.string.theme_day_mode : R.string.theme_night_mode);
    }

    /**
     * True only for the exact path "fonts/FZBIAOYSK.TTF"; null, "fonts/SYSTEM.TTF" or any other
     * value gives false.
     */
    private boolean isSystemFont(String fontName) {
        return TextUtils.equals(fontName, "fonts/FZBIAOYSK.TTF");
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Toggles between the two paths. Example: with fontName "fonts/FZBIAOYSK.TTF", event "22" is
     * tracked, newFont becomes "fonts/SYSTEM.TTF", the row is drawn with false (songtiziti,
     * font_song), the window is restyled, and the new path is saved both in PaperApp and in
     * fontName.
     */
    public void onFontClick(View view) {
        boolean isSystemFont = isSystemFont(fontName);
        if (isSystemFont) {
            AnalyticsHelper.trackEvent("22");
        }
        final String newFont = isSystemFont ? "fonts/SYSTEM.TTF" : "fonts/FZBIAOYSK.TTF";
        updateFontIcon(!isSystemFont);
        applyFont(newFont);
        PaperApp.setAppFont(newFont);
        fontName = newFont;
    }

    /**
     * getDialog() is dereferenced without a check, so this must only run while the dialog exists.
     * The SYSTEM path is replaced by an empty string before it reaches FontHelper, while the other
     * path is passed unchanged.
     */
    private void applyFont(String font) {
        Window window = getDialog().getWindow();
        if (window != null) {
            if (TextUtils.equals("fonts/SYSTEM.TTF", font)) {
                font = "";
            }
            FontHelper.applyFont(window.getDecorView(), font);
        }
    }

    /**
     * On the newer platform branch the theme is not changed here; the flag lets onStart redraw
     * once the settings page returns control.
     */
    public void onThemeClick(View view) {
        if (PaperCheckUtils.isAboveApi28()) {
            pendingThemeSwitch = true;
            PageRouter.openThemeSetting();
            AnalyticsHelper.trackEventWithDesc("89", "进入深浅模式页");
        } else {
            switchTheme();
        }
    }

    /**
     * The new value is computed from the current theme before PaperApp is updated, and the icon is
     * drawn from that value right away. The immersion-bar refresh is deferred 100 ms through
     * postDelayedWhenAdded.
     */
    private void switchTheme() {
        boolean isDarkTheme = !PaperApp.getThemeDark();
        updateThemeIcon(isDarkTheme);
        PaperApp.setTheme(isDarkTheme);
        postDelayedWhenAdded(new Runnable() {
            @Override
            public void run() {
                // Iterates over a copy, so changes to the activity stack during the loop do not
                // disturb iteration. A null or non-BaseFragment top falls to initImmersionBarExt
                // on the activity, and a BaseFragment is refreshed only while it is added.
                for (Activity activity : new ArrayList<>(ActivityStackManager.getFilteredActivities())) {
                    if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        me.yokeyword.fragmentation.ISupportFragment top = baseActivity.getTopFragment();
                        if (top instanceof BaseFragment) {
                            BaseFragment curr = (BaseFragment) top;
                            if (curr.isAdded()) {
                                curr.reinitImmersionBar();
                            }
                        } else {
                            baseActivity.initImmersionBarExt();
                        }
                    }
                }
                // The parent is read when the runnable runs, not when the theme is toggled; only a
                // NormDetailsContainer parent's added details fragment is refreshed.
                Fragment fragment = getParentFragment();
                if (fragment instanceof NormDetailsContainer) {
                    NormDetailsFragment f = ((NormDetailsContainer) fragment).getDetailsFragment();
                    if (f.isAdded()) {
                        f.reinitImmersionBar();
                    }
                }
                // This dialog's own bar is set up last, after every page beneath it.
                initImmersionBar();
            }
        }, 100);
        AnalyticsHelper.trackEventWithDesc("89", isDarkTheme ? "切成夜间模式" : "切成日间模式");
    }

    /**
     * Binds every view that setupDialog and the click handlers use; the background content and the
     * cancel text both lead to dismiss.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        shareView = (SingleLineShareView) rootView.findViewById(R.id.share_view);
        themeImage = (ImageView) rootView.findViewById(R.id.theme_img);
        themeText = (TextView) rootView.findViewById(R.id.theme_txt);
        themeLayout = (LinearLayout) rootView.findViewById(R.id.theme);
        fontImage = (ImageView) rootView.findViewById(R.id.font_change_img);
        fontText = (TextView) rootView.findViewById(R.id.font_change_txt);
        fontLayout = (LinearLayout) rootView.findViewById(R.id.font_change);
        cancelText = (TextView) rootView.findViewById(R.id.cancel);
        contentLayout = rootView.findViewById(R.id.content_layout);
        cancelText.setOnClickListener(this::onCancelTapped);
        contentLayout.setOnClickListener(this::onContentTapped);
        fontLayout.setOnClickListener(this::onFontTapped);
        themeLayout.setOnClickListener(this::onThemeTapped);
    }

    private void onCancelTapped(View view) {
        onCancelClick(view);
    }

    private void onContentTapped(View view) {
        onCancelClick(view);
    }

    private void onFontTapped(View view) {
        onFontClick(view);
    }

    private void onThemeTapped(View view) {
        onThemeClick(view);
    }

    /**
     * Tappable area around the sheet, bound in initView; here it only dismisses.
     */
    protected View contentLayout;

    /**
     * Implemented by the target fragment to supply the share type that setupDialog passes to the
     * share row.
     */
    public interface ShareProvider {
        ImageSaveShare getShareType();
    }

}
