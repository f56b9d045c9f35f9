/*
 * Settings screen fragment that shows account, cache, push, font, reading, theme and version
 * options and routes each tap to a page or to the presenter. onCreate builds the presenter, opens
 * the "paper.prop" preferences and reads the push switch state once. bindView looks up every view
 * and wires its listeners, and most click handlers first ask CallGuard.isRepeatedCall so a quick
 * second tap is dropped. initViews and onLazyInitView set the initial visibility and switch
 * states, while onSupportVisible and onResume refresh them on each return. The presenter answers
 * through dispose after log-out and getCompositeDisposable after cache clearing.
 */
package cn.daltefen.paper.ui.mine.setting;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.PushSwitchBean;
import cn.daltefen.paper.bean.VersionInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.setting.adbout.AboutFragment;
import cn.daltefen.paper.ui.mine.setting.cancellation.CancellationNoticeFragment;
import cn.daltefen.paper.ui.mine.setting.cover.CoverStoryFragment;
import cn.daltefen.paper.ui.mine.setting.down.service.UpdateAppService;
import cn.daltefen.paper.ui.mine.setting.offlinereading.OfflineReadingFragment;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.DiskCacheUtil;
import cn.daltefen.paper.util.market.AppInstallHelper;
import cn.daltefen.paper.util.debug.DebugUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.Map;

public class SettingFragment extends MineBaseFragment implements SettingContract.View2 {

    /**
     * View references from here down are all assigned in bindView and stay null until it runs; the
     * handlers below read them.
     */
    public TextView title;
    public LinearLayout cancellationLayout;
    public LinearLayout optionsLayout;

    public LinearLayout settingLayout;
    public TextView cacheText;
    public SwitchButton integralSwitch;
    public LinearLayout pushLayout;
    public LinearLayout pushFailedHintLayout;
    public SwitchButton pushSwitch;
    public View pushSetting;
    public SwitchButton videoTinySwitch;
    public TextView fontStyleText;
    public TextView fontSizeText;
    public TextView readModeText;
    public LinearLayout accountSecurityLayout;
    public TextView versionText;
    public LinearLayout logOutLayout;
    public View spaceView;
    public View offlineReadingView;
    public View privacySettingView;
    protected View clearCacheView;
    protected View versionUpdateView;
    protected View aboutView;
    protected View coverStoryView;
    protected View userInstructionsView;
    protected View toRateView;
    protected View fontLayout;
    protected View readLayout;
    protected View checkSolutionView;
    protected View pushHintOneView;
    protected View pushHintTwoView;

    /**
     * Only one of themeItem and nightItem is shown at a time, chosen by updateThemeItemVisibility.
     */
    public View themeItem;
    public View nightItem;
    public SwitchButton themeSwitch;

    /**
     * Created in onCreate with this fragment as its view, so presenter callbacks land in dispose
     * and getCompositeDisposable.
     */
    private SettingContract.Presenter mPresenter;

    /**
     * Opened in onCreate; the listener below is registered on it while the view exists.
     */
    private SharedPreferences preferences;

    /**
     * Keeps themeSwitch in step when "theme_key" changes in the preferences file, setting it
     * without firing its change listener so PaperApp.setTheme is not called a second time. It is
     * held in a final field because SharedPreferences keeps registered listeners only by weak
     * reference.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
            (sharedPreferences, key) -> {
                if (TextUtils.equals("theme_key", key)) {
                    boolean open = sharedPreferences.getBoolean(key, false);
                    themeSwitch.setCheckedImmediatelyNoEvent(open);
                }
            };
    /**
     * Passed unchanged to the presenter's logOut; nothing in this class adds entries to it.
     */
    private final Map<String, String> extraParams = new HashMap<>();

    /**
     * Read once in onCreate and shared by onSupportVisible, onLazyInitView and
     * PushSettings.bindSwitchListener.
     */
    private PushSwitchBean pushSwitchInfo;

    public SettingFragment() {
    }

    /**
     * Supplies an empty arguments Bundle so getArguments is non-null for this fragment.
     */
    public static SettingFragment newInstance() {
        SettingFragment settingFragment = new SettingFragment();
        settingFragment.setArguments(new Bundle());
        return settingFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new SettingPresenter(this);
        // hostContext must already be set here, since the preferences and presenter are needed
        // before any view is built.
        preferences = hostContext.getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
        pushSwitchInfo = PushSettings.getPushSwitchBean();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here rather than in onCreate because the listener writes to themeSwitch,
        // which exists only once the view is created; onDestroyView removes it.
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Theme switch handler: a repeated call puts the switch back, otherwise the theme is
        // applied and the immersion bar redrawn so the system bars match the new theme.
        themeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (CallGuard.isRepeatedCall(buttonView)) {
                //重复调用时重置开关的值
                themeSwitch.setCheckedImmediatelyNoEvent(!isChecked);
                return;
            }
            PaperApp.setTheme(isChecked);
            initImmersionBar();
            HashMap<String, String> stringStringHashMap = new HashMap<>(4);
            // The "type" entry carries a label only when night mode is turned on; turning it off
            // sends an empty value.
            stringStringHashMap.put("type", isChecked ? "夜间模式_打开" : "");
            AnalyticsHelper.trackEventWithMap("", stringStringHashMap);
        });
        updateThemeItemVisibility();
        // Account security, log-out and cancellation rows are shown together only when
        // hasLogin(false) is true, and hidden together otherwise.
        if (hasLogin(false)) {
            accountSecurityLayout.setVisibility(View.VISIBLE);
            logOutLayout.setVisibility(View.VISIBLE);
            cancellationLayout.setVisibility(View.VISIBLE);
        } else {
            accountSecurityLayout.setVisibility(View.GONE);
            logOutLayout.setVisibility(View.GONE);
            cancellationLayout.setVisibility(View.GONE);
        }
        title.setText(R.string.setting);
        // Shows the current disk cache size as text computed by DiskCacheUtil.
        cacheText.setText(DiskCacheUtil.getCacheSize(_mActivity));
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // With no welcome info the version label keeps its layout text. A server code of "120"
        // against an installed code of 118 shows the new-version text; 118 or lower shows the
        // latest-version text.
        if (welcomeInfo != null) {
            int versionCode = Integer.valueOf(welcomeInfo.getVersionInfo().getVersionCode());
            if (versionCode > AppUtils.getAppVersionCode()) {
                versionText.setText(R.string.discover_new_version);
            } else {
                versionText.setText(R.string.latest_version);
            }
        }
        // At most one push row shows: with a token and no login, pushLayout appears; with a token
        // and a login, pushSetting appears; without a token both are gone.
        boolean hasToken = !TextUtils.isEmpty(PaperApp.getDeviceToken());
        pushLayout.setVisibility(hasToken && !hasLogin(false) ? View.VISIBLE : View.GONE);
        pushSetting.setVisibility(!hasToken || !hasLogin(false) ? View.GONE : View.VISIBLE);
    }

    /**
     * When PaperCheckUtils.isAboveApi28 returns true the theme row is shown and the night row
     * hidden, otherwise the reverse, so exactly one of them is visible.
     */
    private void updateThemeItemVisibility() {
        boolean hide = PaperCheckUtils.isAboveApi28();
        nightItem.setVisibility(hide ? View.GONE : View.VISIBLE);
        themeItem.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-reads stored theme and push state each time the fragment becomes visible, without
        // firing listeners, so the switches match the stored values rather than those at creation.
        themeSwitch.setCheckedImmediatelyNoEvent(PaperApp.getThemeDark());
        pushSwitch.setCheckedImmediatelyNoEvent(PushSettings.isSwitchOn(pushSwitchInfo));
    }

    /**
     * Dispatches taps by view id after the per-id repeat guard; an id with no branch here, such as
     * the theme switch's, does nothing further.
     */
    public void onViewClicked(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (view.getId() == R.id.offline_reading) {
            start(OfflineReadingFragment.newInstance());
        } else if (view.getId() == R.id.clear_cache) {
            AnalyticsHelper.trackEvent("");
            mPresenter.clearCache();
        } else if (view.getId() == R.id.about_thepaper) {
            start(AboutFragment.newInstance());
        } else if (view.getId() == R.id.cover_story) {
            AnalyticsHelper.trackEvent("");
            start(CoverStoryFragment.newInstance());
        } else if (view.getId() == R.id.user_instructions) {
            PageRouter.openUserInstruction(null, null, false);
        } else if (view.getId() == R.id.privacy_setting) {
            PageRouter.openPrivacySetting();
        } else if (view.getId() == R.id.version_update) {
            // Stops if there is no welcome info or no version info to compare against.
            WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
            if (welcomeInfo == null || welcomeInfo.getVersionInfo() == null) {
                return;
            }
            VersionInfo versionInfo = welcomeInfo.getVersionInfo();
            //版本号不是纯数字时不处理
            if (!TextUtils.isDigitsOnly(versionInfo.getVersionCode())) {
                return;
            }
            // Safe to parse here because isDigitsOnly passed; e.g. "125" against installed 120
            // asks for storage permission and starts the update, while "120" just shows the
            // latest-version text.
            int versionCode = Integer.parseInt(versionInfo.getVersionCode());
            if (versionCode > AppUtils.getAppVersionCode()) {
                requestUpdatePermission(versionInfo);
            } else {
                versionText.setText(R.string.latest_version);
            }
        } else if (view.getId() == R.id.push_setting) {
            PageRouter.openPushSetting();
        }
    }

    /**
     * Guarded on the layout's own id, so the repeat check is shared with no other handler.
     */
    public void openAccountSecurity() {
        if (CallGuard.isRepeatedCall(R.id.account_security)) {
            return;
        }
        PageRouter.openAccountSecurity();
    }

    public void openAppRating() {
        if (CallGuard.isRepeatedCall(R.id.to_rate)) {
            return;
        }
        // Opens the app market page for the package name kept in the app_package string resource.
        AppInstallHelper.openAppMarket(PaperApp.appContext, PaperApp.appContext.getString(R.string.app_package));
    }

    public void openFontSettings() {
        if (CallGuard.isRepeatedCall(R.id.font_layout)) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        PageRouter.openFontSetting();
    }

    public void openReadSettings() {
        if (CallGuard.isRepeatedCall(R.id.read_layout)) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        PageRouter.openReadingModel();
    }

    /**
     * No repeat guard here; the help page opens only when welcome info, its config and a non-empty
     * FAQ id are all present, otherwise the tap does nothing.
     */
    public void openPushFaq() {
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null && welcomeInfo.getConfig() != null) {
            String pushFaqId = PaperApp.getWelcomeInfo().getConfig().getPushFaqId();
            if (!StringUtils.isEmpty(pushFaqId)) {
                PageRouter.openHelpFeedbackDetail(pushFaqId);
            }
        }
    }

    /**
     * Each switch gets its stored value before its listener is attached, so the initial setup
     * never writes a setting back or sends an analytics event.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        integralSwitch.setCheckedImmediatelyNoEvent(PaperApp.getIntegralPrompt());
        integralSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PaperApp.setIntegralPrompt(isChecked);
            AnalyticsHelper.trackEvent(isChecked ? "" : "");
        });
        videoTinySwitch.setCheckedImmediatelyNoEvent(PaperApp.getVideoTiny());
        videoTinySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> PaperApp.setVideoTiny(isChecked));
        boolean open = PushSettings.isSwitchOn(pushSwitchInfo);
        pushSwitch.setCheckedImmediatelyNoEvent(open);
        // Sets the push hint and spacer to match the switch state just applied.
        updatePushHint(open);
        PushSettings.bindSwitchListener(pushSwitch, pushSwitchInfo, pushFailedHintLayout, spaceView);
    }

    /**
     * The failure hint shows only when flag is true and no user is logged in, and spaceView always
     * takes the opposite visibility; e.g. flag true and logged out gives hint VISIBLE, space GONE.
     */
    public void updatePushHint(boolean flag) {
        pushFailedHintLayout.setVisibility(flag && !UserManager.isLoggedIn() ? View.VISIBLE : View.GONE);
        spaceView.setVisibility(pushFailedHintLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Refreshes the font and reading labels on every resume so values changed on the font and
     * reading pages opened from here show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        fontStyleText.setText(getFontName());
        fontSizeText.setText(getFontSizeText());
        readModeText.setText(getReadingModeText());
    }

    public void confirmLogOut() {
        if (CallGuard.isRepeatedCall(R.id.log_out)) {
            return;
        }
        showLogOutDialog();
    }

    public void openCancellationNotice(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        start(CancellationNoticeFragment.showDefaultLoading());
    }

    /**
     * Confirming calls the presenter's logOut and closes the dialog at once; the outcome arrives
     * later through dispose on success or a prompt message on failure.
     */
    public void showLogOutDialog() {
        final Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_log_out_new);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.sure).setOnClickListener(v -> {
            mPresenter.logOut(extraParams);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Opens the advertise setting page only when DebugUtils.isDebug is true. The returned flag is
     * ignored, because the wrapper in bindView always reports the long press as handled.
     */
    public boolean onDebugLongClick(View view) {
        if (DebugUtils.isDebug()) {
            PageRouter.openAdvertiseSetting();
            return true;
        }
        return false;
    }

    /**
     * In debug builds flips the static PaperApp.sPriorityCache flag; the toast text differs only
     * when the flag is turned on.
     */
    public boolean onPriorityCacheLongClick(View view) {
        if (DebugUtils.isDebug()) {
            if (PaperApp.sPriorityCache) {
                PaperApp.sPriorityCache = false;
                ToastUtils.showShort("");
            } else {
                PaperApp.sPriorityCache = true;
                ToastUtils.showShort("文章详情页优先读取缓存 开启");
            }
            return true;
        }
        return false;
    }

    /**
     * Logs the manual-upgrade event, then asks for both storage permissions. RxPermissions emits
     * true only when every requested permission is granted, and only then is UpdateAppService
     * started with the version info under "version_info_key". On denial nothing else happens.
     */
    private void requestUpdatePermission(final VersionInfo info) {
        HashMap<String, String> stringStringHashMap = new HashMap<>(4);
        stringStringHashMap.put("type", "主动触发升级");
        stringStringHashMap.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", stringStringHashMap);
        new com.tbruyelle.rxpermissions2.RxPermissions(_mActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(_mActivity, UpdateAppService.class);
                        intent.putExtra("version_info_key", info);
                        _mActivity.startService(intent);
                    }
                });
    }

    /**
     * Wired to themeItem; after the repeat guard it opens the theme setting page.
     */
    public void onCoverStoryClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        PageRouter.openThemeSetting();
    }

    /**
     * Copies the push device token to the clipboard and always reports the long press as handled.
     */
    public boolean onDeviceTokenLongClick(View view) {
        ClipboardUtils.copyText(PaperApp.getDeviceToken());
        return true;
    }

    /**
     * Only the exact value "fonts/SYSTEM.TTF" maps to the system font label; any other value, null
     * included, shows the song font label.
     */
    private String getFontName() {
        String font = PaperApp.getAppFont();
        return TextUtils.equals(font, "fonts/SYSTEM.TTF") ? getString(R.string.font_system) : getString(R.string.font_song);
    }

    /**
     * Indices 0 and 1 share the small label and any index outside 0 to 5 falls back to normal;
     * e.g. 4 gives the super big label.
     */
    private String getFontSizeText() {
        int sizeIndex = PaperApp.getFontSizeIndex();
        int id;
        switch (sizeIndex) {
            case 0:
            case 1:
                id = R.string.font_small;
                break;
            case 2:
                id = R.string.font_norm;
                break;
            case 3:
                id = R.string.font_big;
                break;
            case 4:
                id = R.string.font_super_big;
                break;
            case 5:
                id = R.string.font_extra_big;
                break;
            default:
                id = R.string.font_norm;
                break;
        }
        return getString(id);
    }

    /**
     * "1" is no pictures, "2" big pictures and "3" small pictures; any other string gives empty
     * text.
     */
    private String getReadingModeText() {
        String mode = PaperApp.getReadingModel();

        String value;
        switch (mode) {
            case "1":
                value = getString(R.string.not_pic_mode);
                break;
            case "3":
                value = getString(R.string.small_pic_mode);
                break;
            case "2":
                value = getString(R.string.big_pic_mode);
                break;
            default:
                value = "";
                break;
        }
        return value;
    }

    /**
     * Called by the presenter after a successful log-out; leaves the settings screen by sending a
     * back press to the host activity.
     */
    @Override
    public void dispose() {
        getActivity().onBackPressed();
    }

    /**
     * Called by the presenter once cache clearing succeeds; sets the cache label from
     * CacheFiles.getCachePath().
     */
    @Override
    public void getCompositeDisposable() {
        cacheText.setText(CacheFiles.getCachePath());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated so the listener never touches themeSwitch
        // after its view is gone.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    /**
     * Finds every view, then attaches the listeners. Eight rows share onViewClicked, the rest have
     * their own handlers, and all the long-press wrappers return true whatever their handler
     * returns.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        title = (TextView) view.findViewById(R.id.title);
        cancellationLayout = (LinearLayout) view.findViewById(R.id.cancellation_layout);
        optionsLayout = (LinearLayout) view.findViewById(R.id.options_layout);
        settingLayout = (LinearLayout) view.findViewById(R.id.setting_layout);
        cacheText = (TextView) view.findViewById(R.id.cache);
        integralSwitch = (SwitchButton) view.findViewById(R.id.integral_switch);
        pushLayout = (LinearLayout) view.findViewById(R.id.push_layout);
        pushFailedHintLayout = (LinearLayout) view.findViewById(R.id.push_failed_hint_layout);
        pushSwitch = (SwitchButton) view.findViewById(R.id.push_switch);
        pushSetting = view.findViewById(R.id.push_setting);
        videoTinySwitch = (SwitchButton) view.findViewById(R.id.video_tiny_switch);
        fontStyleText = (TextView) view.findViewById(R.id.font_style);
        fontSizeText = (TextView) view.findViewById(R.id.font_size);
        readModeText = (TextView) view.findViewById(R.id.read_mode);
        accountSecurityLayout = (LinearLayout) view.findViewById(R.id.account_security);
        versionText = (TextView) view.findViewById(R.id.check_version);
        logOutLayout = (LinearLayout) view.findViewById(R.id.log_out);
        spaceView = view.findViewById(R.id.space);
        offlineReadingView = view.findViewById(R.id.offline_reading);
        clearCacheView = view.findViewById(R.id.clear_cache);
        versionUpdateView = view.findViewById(R.id.version_update);
        aboutView = view.findViewById(R.id.about_thepaper);
        coverStoryView = view.findViewById(R.id.cover_story);
        userInstructionsView = view.findViewById(R.id.user_instructions);
        privacySettingView = view.findViewById(R.id.privacy_setting);
        toRateView = view.findViewById(R.id.to_rate);
        fontLayout = view.findViewById(R.id.font_layout);
        readLayout = view.findViewById(R.id.read_layout);
        checkSolutionView = view.findViewById(R.id.check_solution);
        pushHintOneView = view.findViewById(R.id.push_txt1);
        pushHintTwoView = view.findViewById(R.id.push_txt2);
        themeItem = view.findViewById(R.id.theme_item);
        nightItem = view.findViewById(R.id.night_item);
        themeSwitch = (SwitchButton) view.findViewById(R.id.switch_button);
        offlineReadingView.setOnClickListener(v -> onViewClicked(v));
        clearCacheView.setOnClickListener(v -> onViewClicked(v));
        versionUpdateView.setOnClickListener(v -> onViewClicked(v));
        pushSetting.setOnClickListener(v -> onViewClicked(v));
        aboutView.setOnClickListener(v -> onViewClicked(v));
        coverStoryView.setOnClickListener(v -> onViewClicked(v));
        userInstructionsView.setOnClickListener(v -> onViewClicked(v));
        privacySettingView.setOnClickListener(v -> onViewClicked(v));
        accountSecurityLayout.setOnClickListener(v -> openAccountSecurity());
        toRateView.setOnClickListener(v -> openAppRating());
        fontLayout.setOnClickListener(v -> openFontSettings());
        readLayout.setOnClickListener(v -> openReadSettings());
        checkSolutionView.setOnClickListener(v -> openPushFaq());
        logOutLayout.setOnClickListener(v -> confirmLogOut());
        cancellationLayout.setOnClickListener(v -> openCancellationNotice(v));
        // 长按事件始终视为已处理
        privacySettingView.setOnLongClickListener(v -> {
            onDebugLongClick(v);
            return true;
        });
        offlineReadingView.setOnLongClickListener(v -> {
            onPriorityCacheLongClick(v);
            return true;
        });
        pushHintOneView.setOnLongClickListener(v -> {
            onDeviceTokenLongClick(v);
            return true;
        });
        pushHintTwoView.setOnLongClickListener(v -> {
            onDeviceTokenLongClick(v);
            return true;
        });
        themeItem.setOnClickListener(v -> onCoverStoryClick(v));
        // A tap on the switch also reaches onViewClicked, but its id matches no branch there.
        themeSwitch.setOnClickListener(v -> onViewClicked(v));
    }
}
