/*
 * Static facade over the user's settings: many getters and setters pass straight through to
 * PaperApp, and the rest read and write the private "app_settings" SharedPreferences file through
 * prefs(). Writes use apply(), so a value reads back at once in this process while the disk write
 * finishes later. Several methods are aliases of one flag, such as the three dark-theme checks and
 * the shadow checks that all return isSolarTabShown, so changing the source changes all of them.
 * Every prefs() or context-based call needs PaperApp.appContext set first.
 */
package cn.daltefen.paper.app;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.login.LoginManager;

/**
 * One place for the user's settings the pages read: most are those kept by {@link PaperApp};
 * the solar-term skin, attention update, location code and playback speed are kept here.
 */
public final class AppSettings {

    /**
     * Name of the private preferences file that holds every key below.
     */
    private static final String PREFS = "app_settings";
    private static final String KEY_SOLAR_SKIN_APPLIED = "solar_terms_skin_applied";
    private static final String KEY_SOLAR_SKIN_TIME = "solar_terms_skin_time";
    private static final String KEY_SKIN_SWITCHED = "skin_switched";
    private static final String KEY_ATTENTION_UPDATE = "attention_update_enabled";
    private static final String KEY_AD_CODE = "ad_code";
    private static final String KEY_PLAYBACK_SPEED = "playback_speed";
    private static final String KEY_RESTRICTED_MODE = "restricted_mode";

    private AppSettings() {
    }

    /**
     * Looks the file up on every call; the platform keeps one SharedPreferences instance per file
     * name, so repeated calls share the same in-memory values. Throws NullPointerException if
     * PaperApp.appContext is still null.
     */
    private static SharedPreferences prefs() {
        return PaperApp.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // region theme and skin

    public static boolean isNightMode() {
        return PaperApp.getThemeDark();
    }

    public static boolean isDarkMode() {
        return PaperApp.getThemeDark();
    }

    /**
     * isNightMode, isDarkMode and this method read the same PaperApp flag and always agree.
     */
    public static boolean isDarkTheme() {
        return PaperApp.getThemeDark();
    }

    public static boolean isSolarTermSkinShown() {
        // False until setSolarTermsSkinApplied(true) has been called, and reset to false by
        // setSkinSwitched(true).
        return prefs().getBoolean(KEY_SOLAR_SKIN_APPLIED, false);
    }

    public static void setSolarTermsSkinApplied(boolean applied) {
        prefs().edit().putBoolean(KEY_SOLAR_SKIN_APPLIED, applied).apply();
    }

    public static void setSolarTermsSkinTime(long time) {
        prefs().edit().putLong(KEY_SOLAR_SKIN_TIME, time).apply();
    }

    /** The user picked a skin by hand: the solar-term skin no longer applies. */
    public static void setSkinSwitched(boolean switched) {
        // Both keys go through one editor, so a single apply() stores them together;
        // setSkinSwitched(false) only stores the flag and leaves the applied state as it was.
        SharedPreferences.Editor editor = prefs().edit().putBoolean(KEY_SKIN_SWITCHED, switched);
        if (switched) {
            editor.putBoolean(KEY_SOLAR_SKIN_APPLIED, false);
        }
        editor.apply();
    }

    /** The channel tabs carry the solar-term skin's shadow while that skin is on in day mode. */
    public static boolean isSolarTabShown() {
        // With the skin applied and night mode on this is false; with the skin applied in day mode
        // it is true.
        return isSolarTermSkinShown() && !isNightMode();
    }

    public static boolean isShadowEnabled() {
        return isSolarTabShown();
    }

    public static boolean isImageShadowEnabled() {
        return isSolarTabShown();
    }

    public static boolean isTabShadowShown() {
        return isSolarTabShown();
    }

    // endregion

    // region reading

    public static int getFontSize() {
        return PaperApp.getFontSizeIndex();
    }

    public static String getFontType() {
        return PaperApp.getAppFont();
    }

    public static String getFontSetting() {
        return PaperApp.getAppFont();
    }

    public static String getDisplayMode() {
        return PaperApp.getReadingModel();
    }

    /** Whether videos play in the small window. */
    public static boolean getPlaySetting() {
        return PaperApp.getVideoTiny();
    }

    public static void setPlaybackSpeed(float speed) {
        prefs().edit().putFloat(KEY_PLAYBACK_SPEED, speed).apply();
    }

    /** Comments and sharing are hidden in restricted mode. */
    public static boolean isRestrictedMode() {
        return prefs().getBoolean(KEY_RESTRICTED_MODE, false);
    }

    /**
     * Same value as isRestrictedMode, which is false while the restricted-mode key has never been
     * written; no method in this class writes it.
     */
    public static boolean isHideInteraction() {
        return isRestrictedMode();
    }

    public static boolean isPublishToPyq() {
        return PaperApp.isSelectedSynchronizePYQ();
    }

    // endregion

    // region app state

    public static WelcomeInfo getWelcomeInfo() {
        return PaperApp.getWelcomeInfo();
    }

    public static RedMark getRedMark() {
        return PaperApp.getRedMark();
    }

    public static UserInfo getUser() {
        return LoginManager.getInstance().getUser();
    }

    public static boolean isPushRedMarkEnabled() {
        return PaperApp.getShowYaoWenPushRedPoint();
    }

    // endregion

    // region attention

    /** The attention update switch is on until the user sets it. */
    public static boolean isAttentionUpdateDefaultEnabled() {
        // True only while the key is absent: after setAttentionUpdateEnabled(false), or even
        // setAttentionUpdateEnabled(true), it returns false, while isAttentionUpdateEnabled keeps
        // its own default of true for the absent case.
        return !prefs().contains(KEY_ATTENTION_UPDATE);
    }

    public static boolean isAttentionUpdateEnabled() {
        return prefs().getBoolean(KEY_ATTENTION_UPDATE, true);
    }

    public static void setAttentionUpdateEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ATTENTION_UPDATE, enabled).apply();
    }

    public static int getAttentionShowCount() {
        return PaperApp.getEnterAttentionChannelTimes();
    }

    public static void increaseAttentionShowCount() {
        PaperApp.AddEnterAttentionChannelTimes();
    }

    // endregion

    // region location

    /** Location may be asked for the first time, and afterwards once the permission is granted. */
    public static boolean isLocationAllowed() {
        // The first-entry flag is checked first and short-circuits, so the permission is not
        // queried until markLocationRequested clears that flag; after that, coarse location
        // permission alone decides.
        return PaperApp.isFirstIntoLocationChannel()
                || ContextCompat.checkSelfPermission(PaperApp.appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void markLocationRequested() {
        PaperApp.setNotFirstIntoLocationChannel();
    }

    public static String getCity() {
        return PaperApp.getLocationCity();
    }

    public static void setCity(String city) {
        PaperApp.setLocationCity(city);
    }

    public static String getProvince() {
        return PaperApp.getProvince();
    }

    public static void setProvince(String province) {
        PaperApp.setProvince(province);
    }

    public static String getCityCode() {
        // Reads the value setAdCode stores under the same key; empty string until one is stored.
        return prefs().getString(KEY_AD_CODE, "");
    }

    public static void setAdCode(String adCode) {
        prefs().edit().putString(KEY_AD_CODE, adCode).apply();
    }

    // endregion

    // region votes

    public static VoteObject getCachedVoteObject() {
        // getCachedVoteObject and getAskVoteObject read, and setCachedVoteObject and
        // saveVoteObject write, the one vote object kept by PaperApp, so a save through either
        // setter is seen by both getters.
        return PaperApp.getVoteObject();
    }

    public static void setCachedVoteObject(VoteObject vote) {
        PaperApp.setVoteObject(vote);
    }

    public static VoteObject getAskVoteObject() {
        return PaperApp.getVoteObject();
    }

    public static void saveVoteObject(VoteObject vote) {
        PaperApp.setVoteObject(vote);
    }

    // endregion
}
