/*
 * Puts settings access behind static and instance getters. User choices persist in the app_config
 * SPUtils file, while theme, font and reading mode are delegated to PaperApp. Fixed switches and
 * durations are constants, and sizes are dp values converted to pixels for the current screen.
 * Many getters are aliases of one value, so changing a preference key or a PaperApp accessor
 * changes every alias. Composite keys built from the current settings let pages detect a change by
 * comparing strings.
 */
package cn.daltefen.paper.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.network.response.body.AdvertisingListBody;
import cn.daltefen.network.response.body.RedMarkBody;
import cn.daltefen.network.response.body.WelcomeInfoBody;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AdInfoList;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.AIInfoBody;
import cn.daltefen.paper.bean.VoteObjectBody;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.api2.PaperApiService;
import cn.daltefen.paper.lib.bean.BeanCopier;
import cn.daltefen.paper.lib.display.DensityUtils;
import cn.daltefen.paper.util.NetworkUtils;

/**
 * The app's settings and layout sizes: the user's choices (theme, font, reading mode, comment and
 * sharing check boxes, playback speed...) kept in the preferences or in {@link PaperApp}, switches with
 * their defaults, keys that change when a setting changes, the sizes of the cards, and the server
 * service.
 */
public class AppConfig {
    /**
     * Public and non-final, so any caller can reassign these tags for all other readers.
     */
    public static String defaultTag = "";
    public static String mainTag = "main";

    private static final String PREFS = "app_config";
    /**
     * Created eagerly at class load. getInstance and getConfig return this same object, which the
     * instance-only size and mode getters need.
     */
    private static final AppConfig INSTANCE = new AppConfig();
    /**
     * Generated once when the class initializes, so it stays fixed for the process and is new in
     * every fresh process.
     */
    private static final String LAUNCH_NAME = UUID.randomUUID().toString();
    /**
     * Never replaced in this class, so every AI getter reads the values of a freshly constructed
     * AIInfoBody.
     */
    private static final AIInfoBody REMOTE_CONFIG = new AIInfoBody();

    /**
     * Kept in memory only, not in preferences, so it is null again after a process restart. All
     * five vote getters return it.
     */
    private static VoteObjectBody lastVoteObject;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static AppConfig getConfig() {
        return INSTANCE;
    }

    /**
     * SPUtils.getInstance is called on each access, and every preference key in this class lives
     * in this one file.
     */
    private static SPUtils prefs() {
        return SPUtils.getInstance(PREFS);
    }

    /**
     * Converts through DensityUtils.dp2px with the application context. A dp is the screen density
     * in pixels, so 15dp on a density-3 screen is 45 px.
     */
    private static int dp(float dp) {
        return DensityUtils.dp2px(dp, Utils.getApp());
    }

    // region server

    public static PaperApiService getApi() {
        return ApiClient.getInstance();
    }

    public static PaperApiService getApiService() {
        return ApiClient.getInstance();
    }

    /** The AI assistant settings of the server (none by default: the assistant entries stay hidden). */
    public static AIInfoBody getConfigInfo() {
        return REMOTE_CONFIG;
    }

    public static AIInfoBody getRemoteConfig() {
        return REMOTE_CONFIG;
    }

    public Object getAiAppletInfo() {
        return REMOTE_CONFIG.getAiAppletInfo();
    }

    public static boolean isAiSearchEnabled() {
        return REMOTE_CONFIG.getAiAskSwitch();
    }

    public static boolean isSearchAiEnabled() {
        return REMOTE_CONFIG.getAiAskSwitch();
    }

    /**
     * Returns null when PaperApp holds no welcome info; otherwise it builds a new body from the
     * five parts on every call.
     */
    public static WelcomeInfoBody getWelcomeInfo() {
        // The start page keeps the welcome info as a bean; the body carries the same parts.
        WelcomeInfo info = PaperApp.getWelcomeInfo();
        return info == null ? null : new WelcomeInfoBody(info.getLoadingInfo(), info.getReqAddressInfo(),
                info.getVersionInfo(), info.getConfig(), info.getIntegralGuideTipses());
    }

    /**
     * Returns null when there is no list object or no ad list. An empty ad list gives a body with
     * an empty list. Each AdInfo is converted into a new AdvertisingBody by BeanCopier.
     */
    public static AdvertisingListBody getAdvertisingList() {
        // The cover ads the start page keeps (PaperApp's ad list), as bodies.
        AdInfoList ads = PaperApp.getAdInfoList();
        if (ads == null || ads.getAdList() == null) {
            return null;
        }
        List<AdvertisingBody> list = new ArrayList<>();
        for (AdInfo ad : ads.getAdList()) {
            list.add(BeanCopier.copy(ad, AdvertisingBody.class));
        }
        AdvertisingListBody body = new AdvertisingListBody();
        body.setAdList(list);
        return body;
    }

    /**
     * Always null, so callers must cope with having no red-mark data.
     */
    public static RedMarkBody getRedMarkBody() {
        return null;
    }

    /** The node ids the follow list was last loaded with ("" the first time). */
    public static String getLatestNodeIds() {
        return prefs().getString("latest_node_ids", "");
    }

    public static String getLastReqTime() {
        return prefs().getString("last_req_time", "");
    }

    public static void setLastReqTime(String time) {
        // A null time is stored as "", so getLastReqTime never returns null after a set.
        prefs().put("last_req_time", time == null ? "" : time);
    }

    // endregion

    // region votes (the last vote made, for the lists to show it)

    public static void setLastVoteObject(VoteObjectBody vote) {
        lastVoteObject = vote;
    }

    public static VoteObjectBody getLastVoteObject() {
        return lastVoteObject;
    }

    public static VoteObjectBody getVotedObject() {
        return lastVoteObject;
    }

    public static VoteObjectBody currentVoteObject() {
        return lastVoteObject;
    }

    public static VoteObjectBody getAskInfo() {
        return lastVoteObject;
    }

    public static VoteObjectBody getPendingAsk() {
        return lastVoteObject;
    }

    // endregion

    // region theme, font and reading

    public static boolean isNightMode() {
        // The four theme getters below all read PaperApp.getThemeDark, so dark theme and the
        // alternate tab colour always agree.
        return PaperApp.getThemeDark();
    }

    public static boolean isDarkMode() {
        return PaperApp.getThemeDark();
    }

    public static boolean isDarkTheme() {
        return PaperApp.getThemeDark();
    }

    public static boolean useAlternateTabColor() {
        return PaperApp.getThemeDark();
    }

    /**
     * getFontSizeIndex, fontSizeIndex and getFontSize all read the same PaperApp index, and both
     * setters write it. getFontSize therefore returns an index, not a text size.
     */
    public static int getFontSizeIndex() {
        return PaperApp.getFontSizeIndex();
    }

    public static int fontSizeIndex() {
        return PaperApp.getFontSizeIndex();
    }

    public static void setFontSizeIndex(int index) {
        PaperApp.setFontSizeIndex(index);
    }

    public static int getFontSize() {
        return PaperApp.getFontSizeIndex();
    }

    public static void setFontSize(int index) {
        PaperApp.setFontSizeIndex(index);
    }

    /**
     * The font path, switch and config getters all return PaperApp.getAppFont.
     */
    public static String getFontPath() {
        return PaperApp.getAppFont();
    }

    public static void setFontPath(String fontPath) {
        PaperApp.setAppFont(fontPath);
    }

    public static String getFontSwitch() {
        return PaperApp.getAppFont();
    }

    public static String getFontConfig() {
        return PaperApp.getAppFont();
    }

    public static String readingMode() {
        return PaperApp.getReadingModel();
    }

    public static void setReadingMode(String mode) {
        PaperApp.setReadingModel(mode);
    }

    /** The picture-card reading mode. */
    public static boolean isReadModel() {
        // The literal is the receiver, so a null reading model gives false instead of throwing.
        return "2".equals(PaperApp.getReadingModel());
    }

    public static boolean canLoadImage() {
        return NetworkUtils.canLoadImage(Utils.getApp());
    }

    public static String getSkinSwitchValue() {
        return prefs().getString("skin_switch", "0");
    }

    public static String getSolarTermName() {
        return prefs().getString("solar_term_name", "");
    }

    public static String getFallbackSolarTermName() {
        return "默认";
    }

    /**
     * Always false, so nothing here intercepts the skin dialog.
     */
    public static boolean isSkinDialogIntercepted() {
        return false;
    }

    public static void setSkinPopShowTime(long time) {
        prefs().put("skin_pop_time", time);
    }

    // endregion

    // region keys that change with the settings (pages reload when they differ)

    public static String getConfigKey() {
        // Joins theme, font index, reading mode and font with "_", so a change in any one alters
        // the key. Example: light theme, index 2, mode "1" and font "a" give "false_2_1_a"; a null
        // mode or font appears as "null". getNodeKey returns the same string.
        return PaperApp.getThemeDark() + "_" + PaperApp.getFontSizeIndex() + "_" + PaperApp.getReadingModel()
                + "_" + PaperApp.getAppFont();
    }

    public static String getNodeKey() {
        return getConfigKey();
    }

    public static String getSkinKey() {
        // Changes with the theme or the stored solar term. With no term stored, the key ends in
        // "_", e.g. "true_".
        return PaperApp.getThemeDark() + "_" + getSolarTermName();
    }

    public static String skinVersion() {
        return getSkinKey();
    }

    public static String currentDate() {
        // Eight digits, year then month then day, in the device's default time zone. A new
        // formatter is made per call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** Differs for every start of the app. */
    public static String getLaunchName() {
        return LAUNCH_NAME;
    }

    // endregion

    // region the user's choices

    public static boolean isSyncToPyqChecked() {
        // The check-box choices below default to false, except auto_share, praise_guide and
        // show_push_tip, which default to true.
        return prefs().getBoolean("sync_to_pyq", false);
    }

    public static void setSyncToPyqChecked(boolean checked) {
        prefs().put("sync_to_pyq", checked);
    }

    /**
     * Reads the same key as isSyncToPyqChecked.
     */
    public static boolean isPubPyq() {
        return isSyncToPyqChecked();
    }

    public static boolean isShowVoteChecked() {
        return prefs().getBoolean("show_vote", false);
    }

    public static void setShowVoteChecked(boolean checked) {
        prefs().put("show_vote", checked);
    }

    public static boolean isVoteSyncOn() {
        return prefs().getBoolean("vote_sync", false);
    }

    public static void setVoteSyncOn(boolean on) {
        prefs().put("vote_sync", on);
    }

    public static boolean isPosterToggleOn() {
        return prefs().getBoolean("poster_toggle", false);
    }

    public static void setPosterToggleOn(boolean on) {
        prefs().put("poster_toggle", on);
    }

    public static boolean isAutoShare() {
        return prefs().getBoolean("auto_share", true);
    }

    public static void setAutoShare(boolean on) {
        prefs().put("auto_share", on);
    }

    public static boolean isPraiseGuideEnabled() {
        return prefs().getBoolean("praise_guide", true);
    }

    public static void setPraiseGuideEnabled(boolean enabled) {
        prefs().put("praise_guide", enabled);
    }

    public static boolean isGuideAllowed() {
        return isPraiseGuideEnabled();
    }

    /** Records that the guide of this version was shown. */
    public static void markGuideFinished(int version) {
        // Stores the version under guide_finished; no getter in this class reads that key.
        prefs().put("guide_finished", version);
    }

    public static boolean shouldShowAiGuide() {
        // True until setAiGuideTag stores the current version name, and true again once an update
        // changes that name.
        return !AppUtils.getAppVersionName().equals(prefs().getString("ai_guide_tag", ""));
    }

    public static void setAiGuideTag(String tag) {
        prefs().put("ai_guide_tag", tag == null ? "" : tag);
    }

    public static boolean isChannelChanged() {
        return prefs().getBoolean("channel_changed", false);
    }

    public static void setChannelChanged(boolean changed) {
        prefs().put("channel_changed", changed);
    }

    public static int getPushTimes() {
        return prefs().getInt("push_times", 0);
    }

    public static void setPushTimes(int times) {
        prefs().put("push_times", times);
    }

    public static boolean isShowPushTip() {
        return prefs().getBoolean("show_push_tip", true);
    }

    public static void setShowPushTip(boolean show) {
        prefs().put("show_push_tip", show);
    }

    public static void setNotificationDialogShown(boolean shown) {
        prefs().put("notification_dialog_shown", shown);
    }

    public static boolean isPrivacyAgreed() {
        return prefs().getBoolean("haibei_privacy", false);
    }

    public static void setHaibeiPrivacyAgreed(boolean agreed) {
        prefs().put("haibei_privacy", agreed);
    }

    public static boolean isRememberAccount() {
        return prefs().getBoolean("remember_account", false);
    }

    public static String getSearchFeedbackDraft() {
        return prefs().getString("search_feedback_draft", "");
    }

    public static void setSearchFeedbackDraft(String draft) {
        prefs().put("search_feedback_draft", draft == null ? "" : draft);
    }

    /**
     * Audio and video speeds are kept under separate keys; each defaults to 1f.
     */
    public static float getAudioSpeed() {
        return prefs().getFloat("audio_speed", 1f);
    }

    public static void setAudioSpeed(float speed) {
        prefs().put("audio_speed", speed);
    }

    public static float getPlaySpeed() {
        return prefs().getFloat("play_speed", 1f);
    }

    public static void setPlaySpeed(float speed) {
        prefs().put("play_speed", speed);
    }

    public static String getCityName() {
        return prefs().getString("city_name", "");
    }

    public static String getLocalChannelName() {
        return prefs().getString("local_channel_name", "");
    }

    public static String getDefaultNodeId() {
        return "";
    }

    // endregion

    // region switches

    public static boolean isFollowTopEnabled() {
        // The switches below are fixed constants; no preference or server value changes them here.
        return true;
    }

    public static boolean isIconEnabled() {
        return true;
    }

    public static boolean isMaskEnabled() {
        return true;
    }

    public static boolean isAudioEnabled() {
        return true;
    }

    public static boolean isFloatAdEnabled() {
        return true;
    }

    public static boolean isSvgaHidden() {
        return false;
    }

    public static boolean isPushMarkEnabled() {
        return true;
    }

    public static boolean isBadgeVisible() {
        return true;
    }

    public static boolean isImageCommentOff() {
        return false;
    }

    public static boolean isOpenNewLogin() {
        return true;
    }

    /** How long a card must be in view to count as seen, in ms. */
    public static long getMinExposureDuration() {
        return 1000L;
    }

    /** How long a topic must be open to count as read, in ms. */
    public static long getTopicReadThreshold() {
        return 3000L;
    }

    public static long getBaseDelay() {
        return 200L;
    }

    /** Details for a bug report: app version and device. */
    public static String getDebugText() {
        // Reads the version name and Build fields on every call.
        return "version=" + AppUtils.getAppVersionName() + ", device=" + Build.MANUFACTURER + " " + Build.MODEL
                + ", android=" + Build.VERSION.RELEASE;
    }

    public boolean isReleaseMode() {
        Context context = Utils.getApp();
        // Release means the installed app lacks FLAG_DEBUGGABLE, which the build's debuggable
        // setting decides. isProductEnv uses the same test.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public boolean isProductEnv() {
        return isReleaseMode();
    }

    public boolean isBannerAutoLoop() {
        return true;
    }

    public boolean isMainBannerAutoLoop() {
        return true;
    }

    // endregion

    // region sizes in pixels

    public int getScreenWidth() {
        return DensityUtils.getScreenWidth(Utils.getApp());
    }

    public int getScreenHeight() {
        return DensityUtils.getScreenHeight(Utils.getApp());
    }

    /** The width of the content column: the screen, at most 600dp on a tablet. */
    public int getContentWidth() {
        // Example: on a 1080 px phone at density 3, the cap is 1800 px, so the full 1080 is used.
        // On a 2560 px tablet at density 2, the width is capped at 1200 px. The two aliases below
        // return the same value.
        return Math.min(getScreenWidth(), dp(600f));
    }

    public int getMaxContentWidth() {
        return getContentWidth();
    }

    public int getTabletContentWidth() {
        return getContentWidth();
    }

    /**
     * The margins and spacings below are fixed dp values converted on every call, so they follow
     * the current density. Most horizontal ones are 15dp and most vertical ones 10dp.
     */
    public int horizontalMargin() {
        return dp(15f);
    }

    public int verticalMargin() {
        return dp(10f);
    }

    public int getMargin() {
        return dp(15f);
    }

    public int getSideMargin() {
        return dp(15f);
    }

    public int getTopMargin() {
        return dp(10f);
    }

    public int getEdgeMargin() {
        return dp(15f);
    }

    public int getHorizontalPadding() {
        return dp(15f);
    }

    public int getHorizontalMargin() {
        return dp(15f);
    }

    public int getCardHorizontalMargin() {
        return dp(15f);
    }

    public int cardHorizontalMargin() {
        return dp(15f);
    }

    public int cardVerticalMargin() {
        return dp(10f);
    }

    public int getCardTopMargin() {
        return dp(10f);
    }

    public int getCardBottomMargin() {
        return dp(10f);
    }

    public int getButtonBottomMargin() {
        return dp(12f);
    }

    public int getBottomMargin() {
        return dp(16f);
    }

    public int getImeBottomMargin() {
        return dp(8f);
    }

    public int getCardMinHeight() {
        return dp(80f);
    }

    public int getItemSpacing() {
        return dp(10f);
    }

    public int listItemSpacing() {
        return dp(10f);
    }

    public int gridItemSpacing() {
        return dp(10f);
    }

    public int getGridSpacing() {
        return dp(10f);
    }

    public int gridSpacing() {
        return dp(10f);
    }

    public int startPadding() {
        return dp(15f);
    }

    public int endPadding() {
        return dp(15f);
    }

    public int edgeSpacing() {
        return dp(15f);
    }

    /**
     * Inner gaps shrink as columns grow: 5dp between two columns, 4dp among three.
     */
    public int twoColumnInnerSpacing() {
        return dp(5f);
    }

    public int threeColumnInnerSpacing() {
        return dp(4f);
    }

    public int getChildBottomSpacing() {
        return dp(10f);
    }

    public int getChildDividerHeight() {
        return dp(0.5f);
    }

    public int getCornerRadius() {
        return dp(4f);
    }

    /**
     * The whole-pixel int from dp is widened to float, so the value carries no fraction.
     */
    public float getCornerSize() {
        return dp(4f);
    }

    public float cardCornerSize() {
        return dp(8f);
    }

    public float titleCorner() {
        return dp(2f);
    }

    public float getAvatarCornerRadius() {
        return dp(25f);
    }

    public float getMineHeadCornerRadius() {
        return dp(30f);
    }

    public int getStrokeWidth() {
        return dp(0.5f);
    }

    public int coverHeight() {
        return dp(190f);
    }

    public int largeCoverHeight() {
        return dp(210f);
    }

    /**
     * Raw values, not converted by dp; their ratio is 690/388 ≈ 1.78.
     */
    public float getDefaultPicWidth() {
        return 690f;
    }

    public float getDefaultPicHeight() {
        return 388f;
    }

    public float getPicScale() {
        return 1f;
    }

    public int getTitleBarHeight() {
        return dp(44f);
    }

    public int getTabHeight() {
        return dp(40f);
    }

    public int getHeaderHeight() {
        return dp(200f);
    }

    public int getImmerseThreshold() {
        return dp(100f);
    }

    public int getScrollThreshold() {
        return dp(30f);
    }

    public int getProgressBarSize() {
        return dp(20f);
    }

    public int shareIconSpacing() {
        return dp(20f);
    }

    public int shareIconEdgeSpacing() {
        return dp(15f);
    }

    /**
     * Icon sizes are square: 24dp for plain icons and 28dp for skin icons.
     */
    public int getIconWidth() {
        return dp(24f);
    }

    public int getIconHeight() {
        return dp(24f);
    }

    public int getSkinIconWidth() {
        return dp(28f);
    }

    public int getSkinIconHeight() {
        return dp(28f);
    }

    public int getRedDotSize() {
        return dp(6f);
    }

    public int getTagPaddingHorizontal() {
        return dp(4f);
    }

    public int getTagPaddingVertical() {
        return dp(1f);
    }

    public int getTagMarginStart() {
        return dp(2f);
    }

    public int getTitleHeight() {
        return dp(14f);
    }

    // endregion
}
