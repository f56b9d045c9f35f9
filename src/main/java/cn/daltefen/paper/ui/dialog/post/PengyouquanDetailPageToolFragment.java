/*
 * Bottom-sheet tool dialog for a content item, offering font and theme controls plus report,
 * delete and share actions. newInstance stores whether the item is the user's own and its id,
 * onCreate reads them back, and setupDialog shows delete for the owner and report for anyone else.
 * Report and delete post an EventBus event carrying the id, while share forwards the click to an
 * ActionListener found on the target or parent fragment; all three then dismiss. Font and theme
 * handling follow one pattern: the font toggles between two paths and is saved in PaperApp, and
 * the theme either opens the settings page and resyncs in onStart or toggles in place with a
 * delayed immersion-bar refresh.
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
import cn.daltefen.paper.event.KeyHolder;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.post.news.base.NormDetailsContainer;
import cn.daltefen.paper.ui.post.news.base.NormDetailsFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.FontHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class PengyouquanDetailPageToolFragment extends BaseDialogFragment {

    public ImageView themeImage;
    public TextView themeText;
    public LinearLayout themeLayout;
    public ImageView fontImage;
    public TextView fontText;
    public LinearLayout fontLayout;
    public ImageView reportImage;
    public TextView reportText;
    public LinearLayout reportLayout;
    public ImageView deleteImage;
    public TextView deleteText;
    public LinearLayout deleteLayout;
    public TextView cancelText;

    private String fontName;
    /**
     * Chooses between the delete row (true) and the report row (false) in setupDialog.
     */
    private boolean isMyself;
    /**
     * Item id carried by the report and delete events; null if no arguments were set.
     */
    private String contId;

    private boolean showFontOption = true; // 控制字体选项是否可见

    /**
     * Set when the theme row opens the settings page; onStart consumes it once to redraw the theme
     * icon.
     */
    private boolean pendingThemeSwitch = false;

    /**
     * Arguments are kept in a Bundle so the values survive the fragment being recreated, and
     * onCreate reads them under the same two keys.
     */
    public static PengyouquanDetailPageToolFragment newInstance(boolean isMyself, String contId) {
        Bundle args = new Bundle();
        args.putBoolean("key_is_myself", isMyself);
        args.putString("key_cont_id", contId);
        PengyouquanDetailPageToolFragment fragment = new PengyouquanDetailPageToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
        fontName = PaperApp.getAppFont();
        // Without arguments, isMyself stays false and contId stays null, so the report row is
        // shown and both events would carry a null id.
        if (getArguments() != null) {
            isMyself = getArguments().getBoolean("key_is_myself");
            contId = getArguments().getString("key_cont_id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pengyouquan_detail_page_tool_dialog;
    }

    /**
     * Full-screen transparent window, so the content layout, which dismisses on tap, covers
     * everything around the sheet.
     */
    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Only the icon and label are redrawn here; the flag is cleared so later restarts skip it.
        if (pendingThemeSwitch) {
            updateThemeIcon(PaperApp.getThemeDark());
            pendingThemeSwitch = false;
        }
    }

    /**
     * Needs the views bound by initView first, or the visibility and icon calls throw
     * NullPointerException.
     */
    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);

        updateFontIcon(isSystemFont(fontName));
        // actionListener stays null unless the target (or else the parent) fragment implements
        // ActionListener. Share then only dismisses.
        Fragment fragment = getTargetFragment() != null ? getTargetFragment() : getParentFragment();
        if (fragment instanceof ActionListener) {
            actionListener = (ActionListener) fragment;
        }
        updateThemeIcon(PaperApp.getThemeDark());
        // 控制“字体”选项显示/隐藏
        fontLayout.setVisibility(showFontOption ? View.VISIBLE : View.GONE);
        // Exactly one of the two rows is visible: delete for the owner, report otherwise.
        if (isMyself) {
            deleteLayout.setVisibility(View.VISIBLE);
            reportLayout.setVisibility(View.GONE);
        } else {
            reportLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    /**
     * Callers pass the state to display; onFontClick passes the negated old state to show the new
     * choice.
     */
    private void updateFontIcon(boolean isSystemFont) {
        fontImage.setImageResource(isSystemFont ? R.drawable.xitongziti_new : R.drawable.songtiziti_new);
        fontText.setText(isSystemFont ? R.string.font_system : R.string.font_song);
    }

    /**
     * When isAboveApi28 is true, the label is always theme_setting and only the icon tracks the
     * theme; otherwise the label is theme_day_mode when dark and theme_night_mode when light.
     */
    private void updateThemeIcon(boolean isDarkTheme) {
        boolean largeThanApi28 = PaperCheckUtils.isAboveApi28();
        themeImage.setImageResource(isDarkTheme ? R.drawable.rijian_new : R.drawable.yejian_new);
        themeText.setText(largeThanApi28 ? R.string.theme_setting :
                isDarkTheme ? R.string.theme_day_mode : R.string.theme_night_mode);
    }

    /**
     * True only for the exact path "fonts/FZBIAOYSK.TTF"; null or any other path gives false.
     */
    private boolean isSystemFont(String fontName) {
        return TextUtils.equals(fontName, "fonts/FZBIAOYSK.TTF");
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Example: from "fonts/FZBIAOYSK.TTF", event "22" is tracked, the row switches to the
     * songtiziti_new icon and font_song label, the window is restyled with "fonts/SYSTEM.TTF", and
     * that path is saved in PaperApp and in fontName. Starting from any other path, it goes the
     * other way without tracking.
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
     * getDialog() is used unchecked, so this is only valid while the dialog exists. The SYSTEM
     * path reaches FontHelper as an empty string.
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
     * On the newer platform branch, the change is made on the settings page, and onStart redraws
     * the icon when the dialog is visible again.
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
     * The new value is the negation of the current theme, drawn and saved at once; the
     * immersion-bar refresh runs 100 ms later through postDelayedWhenAdded.
     */
    private void switchTheme() {
        boolean isDarkTheme = !PaperApp.getThemeDark();
        updateThemeIcon(isDarkTheme);
        PaperApp.setTheme(isDarkTheme);
        postDelayedWhenAdded(new Runnable() {
            @Override
            public void run() {
                // Walks a copy of the filtered activity stack. A BaseFragment on top has its bar
                // reinitialised, and in any other case, null included, the activity's
                // initImmersionBarExt runs.
                for (Activity activity : new ArrayList<>(ActivityStackManager.getFilteredActivities())) {
                    if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        me.yokeyword.fragmentation.ISupportFragment fragmentation = baseActivity.getTopFragment();
                        if (fragmentation != null && fragmentation instanceof BaseFragment) {
                            BaseFragment fragment = (BaseFragment) fragmentation;
                            fragment.reinitImmersionBar();
                        } else {
                            baseActivity.initImmersionBarExt();
                        }
                    }
                }
                // The parent is looked up when the runnable runs; only a NormDetailsContainer's
                // details fragment is refreshed.
                Fragment fragment = getParentFragment();
                if (fragment != null && fragment instanceof NormDetailsContainer) {
                    NormDetailsFragment f = ((NormDetailsContainer) fragment).getDetailsFragment();
                    f.reinitImmersionBar();
                }
                // The dialog's own bar is set up last and only when isImmersionEnabled allows it.
                if (isImmersionEnabled()) {
                    initImmersionBar();
                }
            }
        }, 100);
        AnalyticsHelper.trackEventWithDesc("89", isDarkTheme ? "切成夜间模式" : "切成日间模式");
    }

    /**
     * Posts a KeyHolder with the item id on the default EventBus, then closes the dialog.
     */
    public void onReportClick(View view) {
        EventBus.getDefault().post(new KeyHolder(contId));
        dismiss();
    }

    /**
     * Posts a NameCountHolder with the item id and -1 on the default EventBus, then closes the
     * dialog.
     */
    public void onDeleteClick(View view) {
        EventBus.getDefault().post(new NameCountHolder(contId, -1));
        dismiss();
    }

    /**
     * Forwards the tapped view to the listener when one was found, then dismisses in either case.
     */
    public void onShareClick(View view) {
        if (actionListener != null) {
            actionListener.onActionClick(view);
        }
        dismiss();
    }

    /**
     * Binds every view that setupDialog and the handlers use; the content layout and cancel text
     * both dismiss, and the share, report and delete rows each route to their own handler.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        themeImage = (ImageView) rootView.findViewById(R.id.theme_img);
        themeText = (TextView) rootView.findViewById(R.id.theme_txt);
        themeLayout = (LinearLayout) rootView.findViewById(R.id.theme);
        fontImage = (ImageView) rootView.findViewById(R.id.font_change_img);
        fontText = (TextView) rootView.findViewById(R.id.font_change_txt);
        fontLayout = (LinearLayout) rootView.findViewById(R.id.font_change);
        reportImage = (ImageView) rootView.findViewById(R.id.report_img);
        reportText = (TextView) rootView.findViewById(R.id.report_txt);
        reportLayout = (LinearLayout) rootView.findViewById(R.id.report);
        deleteImage = (ImageView) rootView.findViewById(R.id.delete_img);
        deleteText = (TextView) rootView.findViewById(R.id.delete_txt);
        deleteLayout = (LinearLayout) rootView.findViewById(R.id.delete);
        cancelText = (TextView) rootView.findViewById(R.id.cancel);
        contentLayout = rootView.findViewById(R.id.content_layout);
        shareLayout = rootView.findViewById(R.id.share);
        cancelText.setOnClickListener(this::onCancelTapped);
        contentLayout.setOnClickListener(this::onContentTapped);
        fontLayout.setOnClickListener(this::onFontTapped);
        themeLayout.setOnClickListener(this::onThemeTapped);
        reportLayout.setOnClickListener(this::onReportTapped);
        deleteLayout.setOnClickListener(this::onDeleteTapped);
        shareLayout.setOnClickListener(this::onShareTapped);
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

    private void onReportTapped(View view) {
        onReportClick(view);
    }

    private void onDeleteTapped(View view) {
        onDeleteClick(view);
    }

    private void onShareTapped(View view) {
        onShareClick(view);
    }

    /**
     * Both are bound in initView; contentLayout dismisses on tap, and shareLayout routes to
     * onShareClick.
     */
    protected View contentLayout;
    protected View shareLayout;

    /**
     * Implemented by the target or parent fragment to receive the share row's click.
     */
    public interface ActionListener {
        void onActionClick(View view);
    }

    /**
     * Set in setupDialog from the target fragment, or from the parent when there is no target;
     * null if neither implements ActionListener.
     */
    private ActionListener actionListener;

}
