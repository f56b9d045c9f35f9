/*
 * Stores app settings and small cached values in named SharedPreferences files through SPUtils,
 * mostly as pairs of static getters and setters. Most keys live in the paper.prop file. The
 * advertise list is kept in paper.ad, and the pending log batch and an app start counter are kept
 * in paper.log. The class keeps no state of its own: each call looks up the SPUtils instance for
 * its file by name. Getters return a default when a key is absent, and a few objects are stored as
 * Gson JSON strings that are decoded again on read.
 */
package cn.daltefen.paper.data.prefs;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfoList;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.util.log.LogCollector;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Preference
 */
@SuppressWarnings("unused")
public class AppPrefs {

    /**
     * Returns 0 until setGuideVersion has stored a value.
     */
    public static int getGuideVersion() {
        return SPUtils.getInstance("paper.prop").getInt("guide_version_key", 0);
    }

    public static void setGuideVersion(int guideVersion) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("guide_version_key", guideVersion);
    }

    public static void setUuid(String uuid) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("uuid_key", uuid);
    }

    /**
     * Like getDeviceId and getOaid, this returns an empty string rather than null when nothing has
     * been saved, so callers can test the result with isEmpty.
     */
    public static String getUuid() {
        return SPUtils.getInstance("paper.prop").getString("uuid_key", "");
    }

    public static void setDeviceId(String deviceId) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("device_id_key", deviceId);
    }

    public static String getDeviceId() {
        return SPUtils.getInstance("paper.prop").getString("device_id_key", "");
    }

    public static void setOaid(String oaid) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("oaid_key", oaid);
    }

    public static String getOaid() {
        return SPUtils.getInstance("paper.prop").getString("oaid_key", "");
    }

    /**
     * Returns the path fonts/FZBIAOYSK.TTF when no font has been chosen. The value is only a path
     * string and is not checked to exist.
     */
    public static String getFontPath() {
        return SPUtils.getInstance("paper.prop").getString("font_key", "fonts/FZBIAOYSK.TTF");
    }

    public static void setFontPath(String fontPath) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("font_key", fontPath);
    }

    /**
     * Returns 2 when no size has been stored. The second getInt runs on the same instance and sees
     * the put at once, because SharedPreferences updates its in-memory map before it writes to
     * disk. So a stored 0 comes back as 1 on this same call, and later calls read 1 directly.
     */
    public static int getFontSize() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        int fontType = spUtils.getInt("font_size_key", 2);
        // A stored size of 0 is replaced by 1
        if (fontType == 0) {
            spUtils.put("font_size_key", 1);
        }
        return spUtils.getInt("font_size_key", 2);
    }

    public static void setFontSize(int fontSize) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("font_size_key", fontSize);
    }

    /**
     * Theme state is split over three keys: theme_key, theme_system_key and theme_skin_key_. Each
     * setter writes only its own key, so callers that change them together must call each setter.
     */
    public static boolean isThemeEnabled() {
        return SPUtils.getInstance("paper.prop").getBoolean("theme_key", false);
    }

    public static void setThemeEnabled(boolean isEnable) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("theme_key", isEnable);
    }

    /**
     * Calls getString without a default, so an unset skin reads as an empty string. The trailing
     * underscore in the key must match the one used in setThemeSkin.
     */
    public static String getThemeSkin() {
        return SPUtils.getInstance("paper.prop").getString("theme_skin_key_");
    }

    public static void setSystemTheme(boolean isSystem) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("theme_system_key", isSystem);
    }

    public static boolean isSystemTheme() {
        return SPUtils.getInstance("paper.prop").getBoolean("theme_system_key", false);
    }

    public static void setThemeSkin(String themeSkin) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("theme_skin_key_", themeSkin);
    }

    /**
     * The default comes from PaperApp.getDefaultReadingModel() and is evaluated on every call. It
     * only takes effect while no mode has been saved.
     */
    public static String getReadingMode() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("reading_model_key", PaperApp.getDefaultReadingModel());
    }

    public static void setReadingMode(String readingModel) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("reading_model_key", readingModel);
    }

    /**
     * When nothing is saved, this resolves the reward_support_word string resource through
     * PaperApp.appContext. That context must already be set before this method is called.
     */
    public static String getRewardSupportWord() {
        return SPUtils.getInstance("paper.prop")
                .getString("reward_support_word", PaperApp.appContext.getString(R.string.reward_support_word));
    }

    public static void setRewardSupportWord(String word) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("reward_support_word", word);
    }

    /**
     * Serialises the whole RedMark with a new Gson instance and replaces any JSON stored earlier.
     */
    public static void saveRedMark(RedMark redMark) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("red_mark_json_key", new Gson().toJson(redMark));
    }

    /**
     * Never returns null: an absent or empty entry gives a new RedMark. By contrast,
     * getWelcomeInfo and getAdvertiseList return null in that case. A malformed stored string
     * makes Gson throw instead of falling back.
     */
    public static RedMark getRedMark() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        String redMarkJson = spUtils.getString("red_mark_json_key");
        RedMark redMark;
        if (!TextUtils.isEmpty(redMarkJson)) {
            redMark = new Gson().fromJson(redMarkJson, RedMark.class);
        } else {
            redMark = new RedMark();
        }
        return redMark;
    }

    public static void saveWelcomeInfo(WelcomeInfo welcomeInfo) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("welcome_info_json_key", new Gson().toJson(welcomeInfo));
    }

    /**
     * Returns null when no welcome info has been saved, so callers must check the result before
     * using it.
     */
    public static WelcomeInfo getWelcomeInfo() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        String welcomeInfoJson = spUtils.getString("welcome_info_json_key");
        WelcomeInfo welcomeInfo = null;
        if (!TextUtils.isEmpty(welcomeInfoJson)) {
            welcomeInfo = new Gson().fromJson(welcomeInfoJson, WelcomeInfo.class);
        }
        return welcomeInfo;
    }

    public static void setMallCornerMark(String cornerMark) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("mall_corner_mark", cornerMark);
    }

    /**
     * Calls getString without a default, so an unset corner mark reads as an empty string.
     */
    public static String getMallCornerMark() {
        return SPUtils.getInstance("paper.prop").getString("mall_corner_mark");
    }

    public static void setMarkVisible(boolean markVisible) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("mark_visible", markVisible);
    }

    /**
     * Reads false when the flag has never been written, which is what SPUtils.getBoolean returns
     * without a default.
     */
    public static boolean isMarkVisible() {
        return SPUtils.getInstance("paper.prop").getBoolean("mark_visible");
    }

    /**
     * Defaults to 1, not 0, when no count has been saved. Nothing here increments the count; it
     * changes only through the values passed to setNewsDetailEnterTimes.
     */
    public static int getNewsDetailEnterTimes() {
        return SPUtils.getInstance("paper.prop").getInt("enter_news_detail_fragment_times", 1);
    }

    public static void setNewsDetailEnterTimes(int number) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("enter_news_detail_fragment_times", number);
    }

    /**
     * Returns an empty string when mac_key holds nothing.
     */
    public static String getMacAddress() {
        return SPUtils.getInstance("paper.prop").getString("mac_key", "");
    }

    public static void setImei(String imei) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("imei_key", imei);
    }

    public static String getImei() {
        return SPUtils.getInstance("paper.prop").getString("imei_key", "");
    }

    public static void setIntegralPrompt(boolean isRead) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("integral_prompt", isRead);
    }

    /**
     * When the key is absent, the default comes from PaperApp.getDefaultIntegralPrompt(), so that
     * method decides the value until one is saved.
     */
    public static boolean isIntegralPrompt() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("integral_prompt", PaperApp.getDefaultIntegralPrompt());
    }

    /**
     * The video_tiny flag defaults to true. So do the hover-advert, waterfall-advert, push,
     * preload and push_notification_rec flags below, so each reads true until its setter stores
     * false.
     */
    public static void setVideoTiny(boolean isTiny) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("video_tiny", isTiny);
    }

    public static boolean isVideoTiny() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("video_tiny", true);
    }

    public static void setFloatWinHoverAdvertiseShow(boolean isShow) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("float_win_hover_advertise_show", isShow);
    }

    public static boolean isFloatWinHoverAdvertiseShow() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("float_win_hover_advertise_show", true);
    }

    public static void setWaterfallAdvertiseShow(boolean isShow) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("waterfall_advertise_show", isShow);
    }

    public static boolean isWaterfallAdvertiseShow() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("waterfall_advertise_show", true);
    }

    public static void setPushNotification(boolean isRead) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("push_notification", isRead);
    }

    /**
     * push_notification, push_notification_int and push_notification_rec are three separate keys,
     * each defaulting to true. Writing one of them leaves the other two unchanged.
     */
    public static boolean isPushNotification() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("push_notification", true);
    }

    public static boolean isPushNotificationInt() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("push_notification_int", true);
    }

    public static void setPreloadAllNodesAdvertise(boolean isRead) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("preload_all_nodes_advertise", isRead);
    }

    /**
     * Reads true until setPreloadAllNodesAdvertise stores false.
     */
    public static boolean isPreloadAllNodesAdvertise() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("preload_all_nodes_advertise", true);
    }

    public static void setPushNotificationInt(boolean isReceive) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("push_notification_int", isReceive);
    }

    public static void setPushNotificationRec(boolean isReceive) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("push_notification_rec", isReceive);
    }

    public static boolean isPushNotificationRec() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("push_notification_rec", true);
    }

    public static void setUmengNotification(boolean agree) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("open_umeng_notification", agree);
    }

    /**
     * Unlike the other notification flags, this one defaults to false. It stays off until its
     * setter stores true.
     */
    public static boolean isUmengNotification() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("open_umeng_notification", false);
    }

    /**
     * The subscription request time and the pyq request time are separate string keys. Both read
     * as an empty string until they are first set.
     */
    public static void setSubLastReqTime(String reqTime) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("sub_last_req_time", reqTime);
    }

    public static String getPyqSubLastReqTime() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("pyq_sub_last_req_time", "");
    }

    public static void setPyqSubLastReqTime(String reqTime) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("pyq_sub_last_req_time", reqTime);
    }

    public static String getSubLastReqTime() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("sub_last_req_time", "");
    }

    /**
     * Each location field below has its own string key defaulting to an empty string.
     * region_province and province_key are separate entries, so setRegionProvince does not change
     * what getProvince returns.
     */
    public static void setLocation(String location) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("location_key", location);
    }

    public static String getLocation() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("location_key", "");
    }

    public static void setRegionProvince(String province) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("region_province", province);
    }

    public static String getRegionProvince() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("region_province", "");
    }

    public static void setRegionCity(String city) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("region_city", city);
    }

    public static String getRegionCity() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("region_city", "");
    }

    public static void setRegionId(String regionId) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("region_id", regionId);
    }

    public static String getRegionId() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("region_id", "");
    }

    /**
     * setLongitudeLatitude, setLongitudeLatitudeAlt and setLongitudeLatitudeAlt2 all write
     * longitude_latitude_key. Each of the three getters therefore returns whatever value any of
     * them wrote last.
     */
    public static void setLongitudeLatitude(String longitudeLatitude) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("longitude_latitude_key", longitudeLatitude);
    }

    public static String getLongitudeLatitude() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("longitude_latitude_key", "");
    }

    /**
     * Uses the same key as setLongitudeLatitude, so a call here replaces the value that
     * getLongitudeLatitude returns.
     */
    public static void setLongitudeLatitudeAlt(String longitudeLatitude) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("longitude_latitude_key", longitudeLatitude);
    }

    public static String getLongitudeLatitudeAlt() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("longitude_latitude_key", "");
    }

    /**
     * Uses the same key again; getLongitudeLatitude and getLongitudeLatitudeAlt will see this
     * value too.
     */
    public static void setLongitudeLatitudeAlt2(String longitudeLatitude) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("longitude_latitude_key", longitudeLatitude);
    }

    public static String getLongitudeLatitudeAlt2() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("longitude_latitude_key", "");
    }

    /**
     * The GPS location is kept under its own key, separate from longitude_latitude_key and
     * location_key.
     */
    public static void setGpsLocation(String gpsLocation) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("gps_location_key", gpsLocation);
    }

    public static String getGpsLocation() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("gps_location_key", "");
    }

    public static void setCountry(String country) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("country_key", country);
    }

    public static String getCountry() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("country_key", "");
    }

    public static void setProvince(String province) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("province_key", province);
    }

    public static String getProvince() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("province_key", "");
    }

    public static void setDistrict(String district) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("district_key", district);
    }

    public static String getDistrict() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("district_key", "");
    }

    public static void setSynchronizePyq(boolean isSelected) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("selected_synchronize_pyq", isSelected);
    }

    /**
     * Both selection flags, this one and selected_show_my_vote, read true until false is saved.
     */
    public static boolean isSynchronizePyq() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("selected_synchronize_pyq", true);
    }

    public static void setShowMyVote(boolean isSelected) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("selected_show_my_vote", isSelected);
    }

    public static boolean isShowMyVote() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("selected_show_my_vote", true);
    }

    public static void setShowOpenPushHint(boolean isShow) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("show_open_push_hint", isShow);
    }

    /**
     * Reads true until setShowOpenPushHint stores false.
     */
    public static boolean isShowOpenPushHint() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("show_open_push_hint", true);
    }

    public static void setSignToast(String signToast) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("sign_toast_key", signToast);
    }

    /**
     * The sign and comment toast texts return an empty string when unset, because getString is
     * called without a default.
     */
    public static String getSignToast() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("sign_toast_key");
    }

    public static void setCommentToast(String commentToast) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("comment_toast_key", commentToast);
    }

    public static String getCommentToast() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("comment_toast_key");
    }

    /**
     * Passes isCommit false, so the write goes through SharedPreferences apply(). Memory is
     * updated at once and the disk write happens in the background, which matches the two-argument
     * put.
     */
    public static void setShowSnackbar(boolean isShow) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("show_snackbar_key", isShow, false);
    }

    /**
     * Reads false when the flag has never been written.
     */
    public static boolean isShowSnackbar() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("show_snackbar_key");
    }

    public static void setAdvertisingAd(String advertisingAd) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("advertising_ad_key", advertisingAd);
    }

    /**
     * Returns an empty string when no value is stored.
     */
    public static String getAdvertisingAd() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("advertising_ad_key");
    }

    /**
     * The advertise list is stored in the separate paper.ad file, so clearing it cannot affect the
     * paper.prop settings.
     */
    public static void saveAdvertiseList(AdInfoList adInfoList) {
        SPUtils spUtils = SPUtils.getInstance("paper.ad");
        spUtils.put("advertise_list_key", new Gson().toJson(adInfoList));
    }

    /**
     * Returns null when no list has been saved or after clearAdvertiseList, so callers must handle
     * that case. A malformed stored string makes Gson throw.
     */
    public static AdInfoList getAdvertiseList() {
        SPUtils spUtils = SPUtils.getInstance("paper.ad");
        String advertiseListJson = spUtils.getString("advertise_list_key");
        AdInfoList adInfoList = null;
        if (!TextUtils.isEmpty(advertiseListJson)) {
            adInfoList = new Gson().fromJson(advertiseListJson, AdInfoList.class);
        }
        return adInfoList;
    }

    /**
     * Clears every key in paper.ad, not only advertise_list_key, so anything else later put in
     * that file would be removed as well.
     */
    public static void clearAdvertiseList() {
        SPUtils spUtils = SPUtils.getInstance("paper.ad");
        spUtils.clear();
    }

    /**
     * Calls getInt without a default, so SPUtils returns -1 when no display setting has been
     * stored.
     */
    public static int getDisplaySetting() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getInt("display_setting_key");
    }

    public static void setDisplaySetting(int displaySetting) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("display_setting_key", displaySetting);
    }

    /**
     * Defaults to 1 when no pay type has been stored.
     */
    public static int getPayType() {
        return SPUtils.getInstance("paper.prop").getInt("pay_type", 1);
    }

    public static void setPayType(int payType) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("pay_type", payType);
    }

    public static void setAskTopic(boolean isRead) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("ask_topic_key", isRead);
    }

    /**
     * Reads false until setAskTopic stores true.
     */
    public static boolean isAskTopic() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("ask_topic_key");
    }

    public static void setIgnoreAppVersion(int versionCode) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("ignore_app_version_key", versionCode);
    }

    /**
     * Defaults to the installed app's version code. For example, on version code 120 with no entry
     * stored, this returns 120, which equals the running version.
     */
    public static int getIgnoreAppVersion() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getInt("ignore_app_version_key", AppUtils.getAppVersionCode());
    }

    public static void setDeviceToken(String deviceToken) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("device_token", deviceToken);
    }

    /**
     * Returns an empty string until a device token has been saved.
     */
    public static String getDeviceToken() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("device_token", "");
    }

    public static void setRealNameSuggestChecked(boolean checked) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("real_name_suggest_checked_key", checked);
    }

    /**
     * Reads false until setRealNameSuggestChecked stores true.
     */
    public static boolean isRealNameSuggestChecked() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("real_name_suggest_checked_key", false);
    }

    public static void setUserLeakConcat(String concat) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("user_leak_concat_key", concat);
    }

    /**
     * The leak contact and feedback contact are separate plain string keys. Each defaults to an
     * empty string.
     */
    public static String getUserLeakConcat() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("user_leak_concat_key", "");
    }

    public static void setUserFeedbackContact(String feedbackContact) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("user_feedback_contact_key", feedbackContact);
    }

    public static String getUserFeedbackContact() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getString("user_feedback_contact_key", "");
    }

    /**
     * Starts at 1, like the news-detail count, and changes only through
     * setAttentionChannelEnterTimes.
     */
    public static int getAttentionChannelEnterTimes() {
        return SPUtils.getInstance("paper.prop").getInt("enter_attention_channel_times", 1);
    }

    public static void setAttentionChannelEnterTimes(int number) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("enter_attention_channel_times", number);
    }

    /**
     * Reads true with an empty store, so the first-success case applies until
     * setFirstAttentionSuccess(false) is saved.
     */
    public static boolean isFirstAttentionSuccess() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("first_attention_success", true);
    }

    public static void setFirstAttentionSuccess(boolean firstAttentionSuccess) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("first_attention_success", firstAttentionSuccess);
    }

    public static void setNewVersion(int version) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("new_version", version);
    }

    /**
     * Defaults to 0 when no version has been stored.
     */
    public static int getNewVersion() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getInt("new_version", 0);
    }

    public static void setLastVersion(int version) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("last_version", version);
    }

    public static void setShowPengpaihaoRedNew(boolean showRedPoint) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("show_pengpaihao_red_new", showRedPoint);
    }

    /**
     * The pengpaihao, pengyouquan and yao wen red-point flags each default to true and are cleared
     * only by storing false through their setters.
     */
    public static boolean isShowPengpaihaoRedNew() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("show_pengpaihao_red_new", true);
    }

    public static void setShowPengyouquanRedNew(boolean showRedPoint) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("show_pengyouquan_red_new", showRedPoint);
    }

    public static boolean isShowPengyouquanRedNew() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("show_pengyouquan_red_new", true);
    }

    /**
     * Defaults to false, so the guide counts as not agreed until setPrivacyPolicyGuideAgreed(true)
     * is saved.
     */
    public static boolean isPrivacyPolicyGuideAgreed() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("has_agree_privacy_policy_guide", false);
    }

    public static void setPrivacyPolicyGuideAgreed(boolean agree) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("has_agree_privacy_policy_guide", agree);
    }

    /**
     * Stored under hide_home_personalize_cont. Reads false until setHomePersonalizeHidden(true) is
     * saved.
     */
    public static boolean isHomePersonalizeHidden() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("hide_home_personalize_cont", false);
    }

    public static void setHomePersonalizeHidden(boolean isHidden) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("hide_home_personalize_cont", isHidden);
    }

    public static boolean isYaoWenPushRedPoint() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getBoolean("show_yao_wen_push_red_point", true);
    }

    public static void setYaoWenPushRedPoint(boolean showRedPoint) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("show_yao_wen_push_red_point", showRedPoint);
    }

    /**
     * Synchronised on AppPrefs.class together with saveBigDataLogs and clearBigDataLogs, so a read
     * through this method never interleaves with a save or clear made through those two. The
     * length check is needed because "".split(":::") gives a one-element array holding an empty
     * string; here an empty store gives a zero-length array instead. A stored "a:::b" gives two
     * entries, "a" and "b".
     */
    public static synchronized String[] getBigDataLogs() {
        SPUtils spUtils = SPUtils.getInstance("paper.log");
        String logs = spUtils.getString("big_data_log", "");
        if (logs.length() == 0) {
            return new String[0];
        }
        return logs.split(":::");
    }

    /**
     * Replaces the whole stored batch with LogCollector.toJsonString(logs); nothing is appended to
     * earlier entries.
     */
    public static synchronized void saveBigDataLogs(List<LogObject> logs) {
        SPUtils spUtils = SPUtils.getInstance("paper.log");
        spUtils.put("big_data_log", LogCollector.toJsonString(logs));
    }

    /**
     * Writes an empty string instead of removing the key. getBigDataLogs turns that into a
     * zero-length array.
     */
    public static synchronized void clearBigDataLogs() {
        SPUtils spUtils = SPUtils.getInstance("paper.log");
        spUtils.put("big_data_log", "");
    }

    /**
     * Stored in paper.log next to the log batch, but these two methods are not synchronised. The
     * counter defaults to 0.
     */
    public static int getAppStartCountForNotification() {
        return SPUtils.getInstance("paper.log").getInt("app_start_count_for_notification", 0);
    }

    public static void setAppStartCountForNotification(int number) {
        SPUtils spUtils = SPUtils.getInstance("paper.log");
        spUtils.put("app_start_count_for_notification", number);
    }

    /**
     * A one-way switch: it reads true until disableAlterCountPoint stores false, and no method
     * here sets it back to true.
     */
    public static boolean isAlterCountPoint() {
        return SPUtils.getInstance("paper.prop").getBoolean("alter_count_point", true);
    }

    public static void disableAlterCountPoint() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("alter_count_point", false);
    }

    public static void setAlterLimitTimes(int alterLimitTimes) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("alter_limit_times", alterLimitTimes);
    }

    /**
     * Defaults to 5 when no limit has been stored.
     */
    public static int getAlterLimitTimes() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        return spUtils.getInt("alter_limit_times", 5);
    }

    public static void setGuideAttentionUpdate(boolean guideAttentionUpdate) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("guide_attention_update", guideAttentionUpdate);
    }

    /**
     * Reads false until setGuideAttentionUpdate stores true.
     */
    public static boolean isGuideAttentionUpdate() {
        return SPUtils.getInstance("paper.prop").getBoolean("guide_attention_update", false);
    }

    /**
     * Like isAlterCountPoint, this reads true until disableTopicBubbleTip stores false, and no
     * method here restores it.
     */
    public static boolean isTopicBubbleTipShowable() {
        return SPUtils.getInstance("paper.prop").getBoolean("can_show_topic_bubble_tip", true);
    }

    public static void disableTopicBubbleTip() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("can_show_topic_bubble_tip", false);
    }

    /**
     * Reads true until markFirstIntoLocationChannelDone stores false; no method here resets it.
     */
    public static boolean isFirstIntoLocationChannel() {
        return SPUtils.getInstance("paper.prop").getBoolean("first_into_location_channel", true);
    }

    public static void markFirstIntoLocationChannelDone() {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("first_into_location_channel", false);
    }

    /**
     * Defaults to false, so debug web mode is off unless setDebugWebMode(true) has been saved.
     */
    public static boolean isDebugWebMode() {
        return SPUtils.getInstance("paper.prop").getBoolean("debug_web_mode", false);
    }

    public static void setDebugWebMode(boolean debugWebMode) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("debug_web_mode", debugWebMode);
    }

    /**
     * Stored as a long, and the getter falls back to 500 when nothing is saved. The key must be
     * written through this setter, because SharedPreferences throws ClassCastException when
     * getLong reads a value stored as another type.
     */
    public static void setArticleShowThresholdTime(long showThresholdTime) {
        SPUtils spUtils = SPUtils.getInstance("paper.prop");
        spUtils.put("article_show_threshold_time", showThresholdTime);
    }

    public static long getArticleShowThresholdTime() {
        return SPUtils.getInstance("paper.prop").getLong("article_show_threshold_time", 500L);
    }
}
