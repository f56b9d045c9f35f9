/*
 * Holds the app's settings, device identifiers and location values in static fields, each mirrored
 * to a matching AppPrefs entry, so reads come from memory while writes also reach AppPrefs. At
 * startup, initApp sets up the utility library and crash handling, then loadSettings fills most
 * fields straight from AppPrefs without going through the setters. Most setters compare the new
 * value with the cached one and write to AppPrefs only when it differs. Some setters do more on
 * change: the font is re-applied to open activities, the theme is applied, location changes
 * refresh HeaderManager, and a new device ID sends a lifecycle log. setWelcomeInfo stores the
 * server's welcome data, reloads the reading settings and may update the article show threshold.
 */
package cn.daltefen.paper.app;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;

import cn.daltefen.paper.bean.AdInfoList;
import cn.daltefen.paper.bean.ConfigInfo;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.ReqAddressInfo;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.data.cache.HeaderManager;
import cn.daltefen.paper.data.prefs.AppPrefs;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.crash.CrashReporter;
import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.FontHelper;
import cn.daltefen.paper.util.ui.ThemeHelper;

import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.List;

/**
 * Static store of app-wide settings on top of BaseApp; the initApp override loads every persisted
 * field once per process, so the static getters return defaults such as null, false or 0 until
 * that has run.
 */
public abstract class BaseSpApp extends BaseApp {

    /**
     * Reads the JVM "http.agent" property on first use and caches it in sUA. The property is read
     * again on any later call while sUA is still null or empty.
     */
    public static String getUA() {
        if (TextUtils.isEmpty(sUA)) {
            sUA = System.getProperty("http.agent");
        }
        return sUA;
    }

    /**
     * Asset path of the current app font. It stays null until loadSettings passes the stored path
     * to setAppFont.
     */
    private static String appFont;

    public static String getAppFont() {
        return appFont;
    }

    /**
     * Loads the typeface through calligraphy's TypefaceUtils from the assets of
     * PaperApp.appContext, so that context must already be set before this is called.
     */
    public static Typeface getTypeface(String fontName) {
        return TypefaceUtils.load(PaperApp.appContext.getAssets(), fontName);
    }

    public static Typeface getAppTypeface() {
        return TypefaceUtils.load(PaperApp.appContext.getAssets(), appFont);
    }

    /**
     * Does nothing when the name is unchanged; TextUtils.equals treats two nulls as equal, so a
     * null stored path at startup is a no-op. On a change the field is updated and persisted, the
     * default font is set through FontHelper, and the font is then re-applied to the decor view of
     * each activity held by ActivityStackManager, walking that list from its last entry to its
     * first.
     */
    public static void setAppFont(String fontName) {
        if (!TextUtils.equals(appFont, fontName)) {
            appFont = fontName;
            AppPrefs.setFontPath(fontName);
            FontHelper.applyDefaultFont(fontName);
            List<Activity> activities = ActivityStackManager.getActivities();
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                FontHelper.applyFont(activity.getWindow().getDecorView(), fontName);
            }
        }
    }

    private static boolean themeDark;

    public static boolean getThemeDark() {
        return themeDark;
    }

    /**
     * Only acts on a real change. The field is assigned before ThemeHelper.applyTheme runs, so any
     * read of getThemeDark during that call already returns the new value; the value is persisted
     * afterwards.
     */
    public static void setTheme(boolean theme) {
        if (themeDark != theme) {
            themeDark = theme;
            ThemeHelper.applyTheme();
            AppPrefs.setThemeEnabled(theme);
        }
    }

    private static boolean themeSystem;

    public static boolean getThemeSystem() {
        return themeSystem;
    }

    /**
     * Turning the system-theme option on copies the device's current night-mode state into the
     * dark-theme flag through setTheme, which applies and persists it. Turning the option off
     * leaves the dark-theme flag as it is.
     */
    public static void setThemeSystem(boolean theme) {
        if (themeSystem != theme) {
            themeSystem = theme;
            AppPrefs.setSystemTheme(theme);
            if (themeSystem) {
                setTheme(ThemeHelper.isNightMode(PaperApp.appContext));
            }
        }
    }

    private static String readingModel;

    public static String getReadingModel() {
        return readingModel;
    }

    /**
     * Walks welcomeInfo, then its ReqAddressInfo, then the pic-card mode; a null at any step
     * leaves mode null. The result is "2" when PaperCheckUtils.isPicCardMode accepts that mode and
     * "3" otherwise, including the null case. The field readingModel is not changed.
     */
    public static String getDefaultReadingModel() {
        String mode = null;
        WelcomeInfo welcomeInfo = getWelcomeInfo();
        if (welcomeInfo != null) {
            ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
            if (reqAddressInfo != null) {
                mode = reqAddressInfo.getPicCardMode();
            }
        }
        return PaperCheckUtils.isPicCardMode(mode) ? "2"
            : "3";
    }

    /**
     * Any value that PaperCheckUtils.shouldResetReadingModel flags is replaced with "3" before the
     * comparison. For example, with readingModel at "3" and a flagged input, the value becomes
     * "3", matches the current one, and the method returns false without persisting anything. Only
     * a real change is persisted, switches ImageDisplayHelper to IMAGE display mode, and returns
     * true.
     */
    public static boolean setReadingModel(String model) {
        boolean changed = false;
        if (PaperCheckUtils.shouldResetReadingModel(model)) {
            model = "3";
        }
        if (!TextUtils.equals(readingModel, model)) {
            readingModel = model;
            changed = true;
            AppPrefs.setReadingMode(model);
            ImageDisplayHelper.changeDisplayMode(ImageDisplayHelper.DisplayMode.IMAGE, true);
        }
        return changed;
    }

    private static int enterNewsDetailFragmentTimes;

    public static int getEnterNewsDetailFragmentTimes() {
        return enterNewsDetailFragmentTimes;
    }

    /**
     * Persists the count only when it differs; no range check is made, so callers own the
     * counting.
     */
    public static void setEnterNewsDetailFragmentTimes(int times) {
        if (enterNewsDetailFragmentTimes != times) {
            enterNewsDetailFragmentTimes = times;
            AppPrefs.setNewsDetailEnterTimes(times);
        }
    }

    private static RedMark redMark;

    public static RedMark getRedMark() {
        return redMark;
    }

    /**
     * The argument must not be null, because equals is called on it. A null cached redMark
     * compares unequal, so the first non-null mark is always stored.
     */
    public static void setRedMark(RedMark red) {
        if (!red.equals(redMark)) {
            redMark = red;
            AppPrefs.saveRedMark(red);
        }
    }

    private static WelcomeInfo welcomeInfo;

    public static WelcomeInfo getWelcomeInfo() {
        return welcomeInfo;
    }

    /**
     * Stores and persists the info on every call with no change check, so callers should not pass
     * the same object repeatedly expecting no writes. info must be non-null because getConfig is
     * called on it. loadReadingSettings then re-reads reading mode, mall mark and integral prompt
     * from AppPrefs. The threshold is applied only when it is a non-empty, digits-only string:
     * "300" leads to setArticleShowThresholdTime with the parsed 300, while "-5" or "1.5" fail
     * isDigitsOnly and leave the current threshold unchanged.
     */
    public static void setWelcomeInfo(WelcomeInfo info) {
        welcomeInfo = info;
        AppPrefs.saveWelcomeInfo(info);
        loadReadingSettings();
        ConfigInfo configInfo = info.getConfig();
        if (configInfo != null) {
            String articleShowThreshold = configInfo.getArticleShowThreshold();
            if (!TextUtils.isEmpty(articleShowThreshold) && TextUtils
                .isDigitsOnly(articleShowThreshold)) {
                setArticleShowThresholdTime(NumberParser.parse(articleShowThreshold));
            }
        }
    }

    private static String contRewardSupportWord;

    public static String getContRewardSupportWord() {
        return contRewardSupportWord;
    }

    /**
     * Same pattern as most setters in this class: TextUtils.equals makes a null-to-null call a
     * no-op, and AppPrefs is written only on a real change.
     */
    public static void setContRewardSupportWord(String word) {
        if (!TextUtils.equals(contRewardSupportWord, word)) {
            contRewardSupportWord = word;
            AppPrefs.setRewardSupportWord(word);
        }
    }

    private static boolean selectedSynchronizePYQ;

    public static boolean isSelectedSynchronizePYQ() {
        return selectedSynchronizePYQ;
    }

    public static void setSelectedSynchronizePYQ(boolean selected) {
        if (selectedSynchronizePYQ != selected) {
            selectedSynchronizePYQ = selected;
            AppPrefs.setSynchronizePyq(selected);
        }
    }

    private static boolean showMyVote;

    public static boolean isShowMyVote() {
        return showMyVote;
    }

    public static void setShowMyVote(boolean show) {
        if (showMyVote != show) {
            showMyVote = show;
            AppPrefs.setShowMyVote(show);
        }
    }

    private static boolean showOpenPushHint;

    public static boolean isShowOpenPushHint() {
        return showOpenPushHint;
    }

    public static void setShowOpenPushHint(boolean show) {
        if (showOpenPushHint != show) {
            showOpenPushHint = show;
            AppPrefs.setShowOpenPushHint(show);
        }
    }

    private static int guideVersion;

    public static boolean isShowGuide() {
        return false;
    }

    /**
     * Persists the version only when it changes; the in-memory value is restored from AppPrefs
     * first thing in loadSettings.
     */
    public static void setGuideVersion(int version) {
        if (guideVersion != version) {
            guideVersion = version;
            AppPrefs.setGuideVersion(version);
        }
    }

    private static String mallCornerMark;

    public static void setMallCornerMark(String mark) {
        if (!TextUtils.equals(mallCornerMark, mark)) {
            mallCornerMark = mark;
            AppPrefs.setMallCornerMark(mark);
        }
    }

    public static String getMallCornerMark() {
        return mallCornerMark;
    }

    private static boolean mallMarkVisible;

    public static void setMallMarkVisible(boolean visible) {
        if (mallMarkVisible != visible) {
            mallMarkVisible = visible;
            AppPrefs.setMarkVisible(visible);
        }
    }

    public static boolean getMallMarkVisible() {
        return mallMarkVisible;
    }

    private static String uuid;

    /**
     * Stored only in memory and AppPrefs; loadSettings restores it without calling this setter, so
     * the startup restore does not write it back.
     */
    public static void setUuid(String id) {
        if (!TextUtils.equals(uuid, id)) {
            uuid = id;
            AppPrefs.setUuid(id);
        }
    }

    public static String getUuid() {
        return uuid;
    }

    private static String deviceId;

    public static String getSavedDeviceId() {
        return deviceId;
    }

    /**
     * On a real change the ID is persisted, an app-action log with act_type "new_device" is sent
     * as a lifecycle log, and LogEvents.defaultDuration is then set to "1". Because loadSettings
     * assigns deviceId directly, restoring the saved ID at startup does not send this log.
     */
    public static void setDeviceId(String id) {
        if (!TextUtils.equals(deviceId, id)) {
            deviceId = id;
            AppPrefs.setDeviceId(id);
            LogObject log = LogEvents.newAppActionLog();
            log.getActionInfo().setAct_type("new_device");
            LogEvents.sendLifecycleLog(log);
            LogEvents.defaultDuration = "1";
        }
    }


    private static String oaid;

    public static String getOAID() {
        return oaid;
    }

    /**
     * Persists the OAID only when it differs from the cached one.
     */
    public static void setOAID(String id) {
        if (!TextUtils.equals(oaid, id)) {
            oaid = id;
            AppPrefs.setOaid(id);
        }
    }

    private static String deviceToken;

    /**
     * Same change-only write as the other string setters, with the argument order in
     * TextUtils.equals reversed, which makes no difference to the result.
     */
    public static void setDeviceToken(String token) {
        if (!TextUtils.equals(token, deviceToken)) {
            deviceToken = token;
            AppPrefs.setDeviceToken(token);
        }
    }

    public static String getDeviceToken() {
        return deviceToken;
    }

    private static String signToast;

    public static String getSignToast() {
        return signToast;
    }

    public static void setSignToast(String sign) {
        if (!TextUtils.equals(sign, signToast)) {
            signToast = sign;
            AppPrefs.setSignToast(sign);
        }
    }

    /**
     * Public and not restored from AppPrefs. Once any code stores a non-empty string here, getUA
     * returns that string instead of the system property.
     */
    public static String sUA;

    private static String commentToast;

    public static String getCommentToast() {
        return commentToast;
    }

    public static void setCommentToast(String comment) {
        if (!TextUtils.equals(comment, commentToast)) {
            commentToast = comment;
            AppPrefs.setCommentToast(comment);
        }
    }

    private static int fontSizeIndex;

    public static int getFontSizeIndex() {
        return fontSizeIndex;
    }

    /**
     * Stores an index, not a size; no bounds check is made here, so the caller must pass an index
     * the font-size UI accepts.
     */
    public static void setFontSizeIndex(int index) {
        if (fontSizeIndex != index) {
            fontSizeIndex = index;
            AppPrefs.setFontSize(index);
        }
    }

    private static int displaySettingModel;

    public static int getDisplaySettingModel() {
        return displaySettingModel;
    }

    /**
     * Same change-only persistence as the other int setters; the model value is not validated.
     */
    public static void setDisplaySettingModel(int model) {
        if (displaySettingModel != model) {
            displaySettingModel = model;
            AppPrefs.setDisplaySetting(model);
        }
    }

    private static int payType;

    public static int getPayType() {
        return payType;
    }

    public static void setPayType(int type) {
        if (payType != type) {
            payType = type;
            AppPrefs.setPayType(type);
        }
    }

    private static boolean firstAskTopic;

    public static boolean getFirstAskTopic() {
        return firstAskTopic;
    }

    public static void setFirstAskTopic(boolean firstAsk) {
        if (firstAskTopic != firstAsk) {
            firstAskTopic = firstAsk;
            AppPrefs.setAskTopic(firstAsk);
        }
    }

    private static int ignoreAppVersion;

    public static int getIgnoreAppVersion() {
        return ignoreAppVersion;
    }

    public static void setIgnoreAppVersion(int version) {
        if (ignoreAppVersion != version) {
            ignoreAppVersion = version;
            AppPrefs.setIgnoreAppVersion(version);
        }
    }

    private static boolean firstRegisterLogin;

    public static boolean getFirstRegisterLogin() {
        return firstRegisterLogin;
    }

    /**
     * The value is kept in AppPrefs under the show-snackbar entry, and loadSettings reads it back
     * from isShowSnackbar.
     */
    public static void setFirstRegisterLogin(boolean firstRegister) {
        if (firstRegister != firstRegisterLogin) {
            firstRegisterLogin = firstRegister;
            AppPrefs.setShowSnackbar(firstRegister);
        }
    }

    private static String welcomeAdId;

    public static String getWelcomeAdId() {
        return welcomeAdId;
    }

    /**
     * Persisted through AppPrefs.setAdvertisingAd and restored from getAdvertisingAd.
     */
    public static void setWelcomeAdId(String id) {
        if (!TextUtils.equals(id, welcomeAdId)) {
            welcomeAdId = id;
            AppPrefs.setAdvertisingAd(id);
        }
    }

    private static AdInfoList adInfoList;

    public static AdInfoList getAdInfoList() {
        return adInfoList;
    }

    /**
     * Unlike most setters, this one has no equality check: every call replaces the list and writes
     * it to AppPrefs, null included.
     */
    public static void setAdInfoList(AdInfoList infoList) {
        adInfoList = infoList;
        AppPrefs.saveAdvertiseList(infoList);
    }

    /**
     * Read-only here: loaded from AppPrefs.getMacAddress in loadSettings, and this class has no
     * setter for it.
     */
    private static String mac;

    public static String getMac() {
        return mac;
    }

    private static String imei;

    public static String getImei() {
        return imei;
    }

    /**
     * Persists the value only when it differs from the cached one.
     */
    public static void setImei(String id) {
        if (!TextUtils.equals(id, imei)) {
            imei = id;
            AppPrefs.setImei(id);
        }
    }

    private static boolean integralPrompt;

    /**
     * loadReadingSettings also assigns this field straight from AppPrefs, so after setWelcomeInfo
     * the in-memory value matches whatever this setter last persisted.
     */
    public static void setIntegralPrompt(boolean prompt) {
        if (integralPrompt != prompt) {
            integralPrompt = prompt;
            AppPrefs.setIntegralPrompt(prompt);
        }
    }

    public static boolean getIntegralPrompt() {
        return integralPrompt;
    }

    /**
     * Computes a server-side default without touching the integralPrompt field, which the local
     * variable shadows. It returns false with no welcome info or no config, true when the config's
     * prompt string is null or empty, and otherwise whatever PaperCheckUtils.isIntegralPromptOpen
     * says about that string.
     */
    public static boolean getDefaultIntegralPrompt() {
        boolean integralPrompt = false;
        if (welcomeInfo != null) {
            ConfigInfo configInfo = welcomeInfo.getConfig();
            if (configInfo != null) {
                String prompt = configInfo.getIntegralPrompt();
                if (TextUtils.isEmpty(prompt)) {
                    integralPrompt = true;
                } else {
                    integralPrompt = PaperCheckUtils.isIntegralPromptOpen(prompt);
                }
            }
        }
        return integralPrompt;
    }

    private static boolean videoTiny;

    public static void setVideoTiny(boolean isTiny) {
        if (videoTiny != isTiny) {
            videoTiny = isTiny;
            AppPrefs.setVideoTiny(isTiny);
        }
    }

    public static boolean getVideoTiny() {
        return videoTiny;
    }

    private static boolean floatWinHoverAdvertiseShow;

    public static void setFloatWinHoverAdvertiseShow(boolean isShow) {
        if (floatWinHoverAdvertiseShow != isShow) {
            floatWinHoverAdvertiseShow = isShow;
            AppPrefs.setFloatWinHoverAdvertiseShow(isShow);
        }
    }

    public static boolean getFloatWinHoverAdvertiseShow() {
        return floatWinHoverAdvertiseShow;
    }

    private static boolean waterfallAdvertiseShow;

    public static void setWaterfallAdvertiseShow(boolean isShow) {
        if (waterfallAdvertiseShow != isShow) {
            waterfallAdvertiseShow = isShow;
            AppPrefs.setWaterfallAdvertiseShow(isShow);
        }
    }

    public static boolean getWaterfallAdvertiseShow() {
        return waterfallAdvertiseShow;
    }

    private static boolean preloadAllNodesAdvertise;

    public static void setPreloadAllNodesAdvertise(boolean preload) {
        if (preloadAllNodesAdvertise != preload) {
            preloadAllNodesAdvertise = preload;
            AppPrefs.setPreloadAllNodesAdvertise(preload);
        }
    }

    public static boolean getPreloadAllNodesAdvertise() {
        return preloadAllNodesAdvertise;
    }

    private static boolean oldPushNotification;

    /**
     * Each of the three push flags (old, int, rec) is mirrored to its own AppPrefs entry and
     * restored separately in loadSettings.
     */
    public static void setOldPushNotification(boolean notification) {
        if (oldPushNotification != notification) {
            oldPushNotification = notification;
            AppPrefs.setPushNotification(notification);
        }
    }

    private static boolean intPushNotification;

    public static boolean getIntPushNotification() {
        return intPushNotification;
    }

    public static void setIntPushNotification(boolean notification) {
        if (intPushNotification != notification) {
            intPushNotification = notification;
            AppPrefs.setPushNotificationInt(notification);
        }
    }

    private static boolean recPushNotification;

    public static void setRecPushNotification(boolean notification) {
        if (recPushNotification != notification) {
            recPushNotification = notification;
            AppPrefs.setPushNotificationRec(notification);
        }
    }

    public static boolean getOldPushNotification() {
        return oldPushNotification;
    }

    public static boolean getRecPushNotification() {
        return recPushNotification;
    }

    private static boolean openUmengNotification;

    /**
     * Change-only boolean setter like the others; restored from AppPrefs.isUmengNotification at
     * startup.
     */
    public static void setOpenUmengNotification(boolean value) {
        if (openUmengNotification != value) {
            openUmengNotification = value;
            AppPrefs.setUmengNotification(value);
        }
    }

    public static boolean getOpenUmengNotification() {
        return openUmengNotification;
    }

    private static String subLastReqTime;

    public static String getSubLastReqTime() {
        return subLastReqTime;
    }

    /**
     * The time is kept as the string the caller passes; nothing here parses or checks its format.
     */
    public static void setSubLastReqTime(String time) {
        if (!TextUtils.equals(time, subLastReqTime)) {
            subLastReqTime = time;
            AppPrefs.setSubLastReqTime(time);
        }
    }

    private static String pyqSubLastReqTime;

    public static String getPyqSubLastReqTime() {
        return pyqSubLastReqTime;
    }

    public static void setPyqSubLastReqTime(String time) {
        if (!TextUtils.equals(time, pyqSubLastReqTime)) {
            pyqSubLastReqTime = time;
            AppPrefs.setPyqSubLastReqTime(time);
        }
    }

    private static String currentLocation;

    public static String getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Persisted through AppPrefs.setLocation and restored from getLocation.
     */
    public static void setCurrentLocation(String location) {
        if (!TextUtils.equals(location, currentLocation)) {
            currentLocation = location;
            AppPrefs.setLocation(location);
        }
    }

    private static String regionProvince;

    public static String getRegionProvince() {
        return regionProvince;
    }

    public static void setRegionProvince(String province) {
        if (!TextUtils.equals(province, regionProvince)) {
            regionProvince = province;
            AppPrefs.setRegionProvince(province);
        }
    }

    private static String regionCity;

    public static String getRegionCity() {
        return regionCity;
    }

    public static void setRegionCity(String city) {
        if (!TextUtils.equals(city, regionCity)) {
            regionCity = city;
            AppPrefs.setRegionCity(city);
        }
    }

    private static String regionId;

    public static String getRegionId() {
        return regionId;
    }

    public static void setRegionId(String region) {
        if (!TextUtils.equals(region, regionId)) {
            regionId = region;
            AppPrefs.setRegionId(region);
        }
    }

    private static String longitude;

    public static String getLongitude() {
        return longitude;
    }

    /**
     * The longitude is stored in the AppPrefs longitude-latitude entry, the latitude in its Alt
     * entry and the combined value in its Alt2 entry; loadSettings reads each back with the
     * matching getter, so those pairs must stay in step.
     */
    public static void setLongitude(String pos) {
        if (!TextUtils.equals(pos, longitude)) {
            longitude = pos;
            AppPrefs.setLongitudeLatitude(pos);
        }
    }

    private static String latitude;

    public static String getLatitude() {
        return latitude;
    }

    public static void setLatitude(String pos) {
        if (!TextUtils.equals(pos, latitude)) {
            latitude = pos;
            AppPrefs.setLongitudeLatitudeAlt(pos);
        }
    }

    private static String longitudeLatitude;

    public static String getLongitudeLatitude() {
        return longitudeLatitude;
    }

    /**
     * HeaderManager.updateLocation is called after the field is assigned, so a read of
     * getLongitudeLatitude during that call returns the new value. The startup restore in
     * loadSettings assigns the field directly and does not trigger this refresh.
     */
    public static void setLongitudeLatitude(String pos) {
        if (!TextUtils.equals(pos, longitudeLatitude)) {
            longitudeLatitude = pos;
            HeaderManager.getInstance().updateLocation();
            AppPrefs.setLongitudeLatitudeAlt2(pos);
        }
    }

    private static String locationCity;

    public static String getLocationCity() {
        return locationCity;
    }

    /**
     * Same order as setLongitudeLatitude: the field is set first, then
     * HeaderManager.updateGpsLocation runs, then the value is persisted.
     */
    public static void setLocationCity(String location) {
        if (!TextUtils.equals(location, locationCity)) {
            locationCity = location;
            HeaderManager.getInstance().updateGpsLocation();
            AppPrefs.setGpsLocation(location);
        }
    }

    private static String country;

    public static String getCountry() {
        return country;
    }

    public static void setCountry(String value) {
        if (!TextUtils.equals(value, country)) {
            country = value;
            AppPrefs.setCountry(value);
        }
    }

    private static String province;

    public static String getProvince() {
        return province;
    }

    public static void setProvince(String value) {
        if (!TextUtils.equals(value, province)) {
            province = value;
            AppPrefs.setProvince(value);
        }
    }

    private static String district;

    public static String getDistrict() {
        return district;
    }

    public static void setDistrict(String value) {
        if (!TextUtils.equals(value, district)) {
            district = value;
            AppPrefs.setDistrict(value);
        }
    }

    private static boolean realNameSuggestChecked;

    public static boolean isRealNameSuggestChecked() {
        return realNameSuggestChecked;
    }

    public static void setRealNameSuggestChecked(boolean checked) {
        if (realNameSuggestChecked != checked) {
            realNameSuggestChecked = checked;
            AppPrefs.setRealNameSuggestChecked(checked);
        }
    }

    private static String userLeakConcat;

    public static String getUserLeakConcat() {
        return userLeakConcat;
    }

    /**
     * Persisted only when it differs; stored under AppPrefs.setUserLeakConcat.
     */
    public static void setUserLeakConcat(String value) {
        if (!TextUtils.equals(userLeakConcat, value)) {
            userLeakConcat = value;
            AppPrefs.setUserLeakConcat(value);
        }
    }

    private static String userFeedbackConcat;

    public static String getUserFeedbackConcat() {
        return userFeedbackConcat;
    }

    public static void setUserFeedbackConcat(String value) {
        if (!TextUtils.equals(userFeedbackConcat, value)) {
            userFeedbackConcat = value;
            AppPrefs.setUserFeedbackContact(value);
        }
    }

    private static boolean firstInstall;

    public static boolean isFirstInstall() {
        return firstInstall;
    }

    /**
     * Memory only, with no AppPrefs write. The parameter shadows the field, so the class name
     * qualifies the static field. checkFirstInstall recomputes the value on every launch.
     */
    public static void setFirstInstall(boolean firstInstall) {
        if (BaseSpApp.firstInstall != firstInstall) {
            BaseSpApp.firstInstall = firstInstall;
        }
    }

    // 进入关注frgment的次数
    private static int enterAttentionChannelTimes;

    public static int getEnterAttentionChannelTimes() {
        return enterAttentionChannelTimes;
    }

    public static void setEnterAttentionChannelTimes(int times) {
        if (enterAttentionChannelTimes != times) {
            enterAttentionChannelTimes = times;
            AppPrefs.setAttentionChannelEnterTimes(times);
        }
    }

    /**
     * Increments through the setter, so each call persists the new count. At Integer.MAX_VALUE the
     * int addition wraps to Integer.MIN_VALUE.
     */
    public static void AddEnterAttentionChannelTimes() {
        setEnterAttentionChannelTimes(enterAttentionChannelTimes + 1);
    }

    private static boolean firstAttentionSuccess;

    public static boolean getFirstAttentionSuccess() {
        return firstAttentionSuccess;
    }

    public static void setFirstAttentionSuccess(boolean b) {
        if (firstAttentionSuccess != b) {
            firstAttentionSuccess = b;
            AppPrefs.setFirstAttentionSuccess(b);
        }
    }

    private static boolean showPengpaihaoRedNew;

    public static boolean getShowPengpaihaoRedNew() {
        return showPengpaihaoRedNew;
    }

    public static void setShowPengpaihaoRedNew(boolean b) {
        if (showPengpaihaoRedNew != b) {
            showPengpaihaoRedNew = b;
            AppPrefs.setShowPengpaihaoRedNew(b);
        }
    }

    private static boolean showPengyouquanRedNew;

    public static boolean getShowPengyouquanRedNew() {
        return showPengyouquanRedNew;
    }

    public static void setShowPengyouquanRedNew(boolean b) {
        if (showPengyouquanRedNew != b) {
            showPengyouquanRedNew = b;
            AppPrefs.setShowPengyouquanRedNew(b);
        }
    }

    private static boolean hasAgreePrivacyPolicyGuide;

    public static boolean getHasAgreePrivacyPolicyGuide() {
        return hasAgreePrivacyPolicyGuide;
    }

    public static void setHasAgreePrivacyPolicyGuide(boolean b) {
        if (hasAgreePrivacyPolicyGuide != b) {
            hasAgreePrivacyPolicyGuide = b;
            AppPrefs.setPrivacyPolicyGuideAgreed(b);
        }
    }

    private static boolean hideHomePersonalizeCont;

    public static boolean getHideHomePersonalizeCont() {
        return hideHomePersonalizeCont;
    }

    public static void setHideHomePersonalizeCont(boolean b) {
        if (hideHomePersonalizeCont != b) {
            hideHomePersonalizeCont = b;
            AppPrefs.setHomePersonalizeHidden(b);
        }
    }

    private static boolean showYaoWenPushRedPoint;

    public static boolean getShowYaoWenPushRedPoint() {
        return showYaoWenPushRedPoint;
    }

    public static void setShowYaoWenPushRedPoint(boolean b) {
        if (showYaoWenPushRedPoint != b) {
            showYaoWenPushRedPoint = b;
            AppPrefs.setYaoWenPushRedPoint(b);
        }
    }

    private static int appStartCountForNotification;

    public static int getAppStartCountForNotification() {
        return appStartCountForNotification;
    }

    /**
     * The guard stops the count at Integer.MAX_VALUE instead of wrapping: at 2147483646 one call
     * raises it to 2147483647 and persists it, and later calls change nothing.
     */
    public static void addAppStartCountForNotification() {
        if (appStartCountForNotification <= Integer.MAX_VALUE - 1) {
            appStartCountForNotification++;
            AppPrefs.setAppStartCountForNotification(appStartCountForNotification);
        }
    }

    private static boolean showedGuideAttentionUpdate;

    public static boolean getShowedGuideAttentionUpdate() {
        return showedGuideAttentionUpdate;
    }

    /**
     * Alias for the guide-attention-update flag; setSettingUpdateFlag goes through the same
     * setter, so both names share one field and one AppPrefs entry.
     */
    public static boolean getSettingUpdateFlag() {
        return getShowedGuideAttentionUpdate();
    }

    public static void setSettingUpdateFlag(boolean value) {
        setShowedGuideAttentionUpdate(value);
    }

    /**
     * Returns the first-install flag, so it holds only when the package was not updated after
     * install.
     */
    public static boolean getLoginTipFlag() {
        return isFirstInstall();
    }

    public static void setShowedGuideAttentionUpdate(boolean b) {
        if (showedGuideAttentionUpdate != b) {
            showedGuideAttentionUpdate = b;
            AppPrefs.setGuideAttentionUpdate(b);
        }
    }

    private static int pushTimes;

    public static int getPushTimes() {
        return pushTimes;
    }

    /**
     * Stored in AppPrefs under the alter-limit-times entry and restored from getAlterLimitTimes.
     */
    public static void setPushTimes(int num) {
        if (pushTimes != num) {
            pushTimes = num;
            AppPrefs.setAlterLimitTimes(num);
        }
    }

    /**
     * Held only in memory: it is neither persisted nor restored, so it is null after every launch
     * until set.
     */
    private static VoteObject voteObject;

    public static VoteObject getVoteObject() {
        return voteObject;
    }

    public static void setVoteObject(VoteObject vote) {
        voteObject = vote;
    }

    private static boolean topicBubbleTip;

    /**
     * One-way flag: it is restored from AppPrefs at startup and can only be cleared, by
     * showTopicBubbleTipDone, which also tells AppPrefs to disable the tip.
     */
    public static boolean canShowTopicBubbleTip() {
        return topicBubbleTip;
    }

    public static void showTopicBubbleTipDone() {
        if (topicBubbleTip) {
            topicBubbleTip = false;
            AppPrefs.disableTopicBubbleTip();
        }
    }

    private static boolean firstIntoLocationChannel;

    public static boolean isFirstIntoLocationChannel() {
        return firstIntoLocationChannel;
    }

    /**
     * One-way like the topic bubble tip: it only goes from true to false, and AppPrefs is marked
     * once, on that transition.
     */
    public static void setNotFirstIntoLocationChannel() {
        if (firstIntoLocationChannel) {
            firstIntoLocationChannel = false;
            AppPrefs.markFirstIntoLocationChannelDone();
        }
    }

    private static boolean debugWebMode;

    public static boolean isDebugWebMode() {
        return debugWebMode;
    }

    public static void setDebugWebMode(boolean enable) {
        if (debugWebMode != enable) {
            debugWebMode = enable;
            AppPrefs.setDebugWebMode(enable);
        }
    }

    private static long articleShowThresholdTime;

    public static long getArticleShowThresholdTime() {
        return articleShowThresholdTime;
    }

    /**
     * Called with the parsed config value from setWelcomeInfo; it persists only a changed value,
     * and the class name qualifies the field as in setFirstInstall.
     */
    public static void setArticleShowThresholdTime(long time) {
        if (BaseSpApp.articleShowThresholdTime != time) {
            BaseSpApp.articleShowThresholdTime = time;
            AppPrefs.setArticleShowThresholdTime(time);
        }
    }

    /**
     * Utils.init runs first so that the utilcode classes used next, CrashUtils and LogUtils, have
     * the application context. Crash handling is installed before the settings load, so a crash
     * while loading is also written to the crash directory and triggers onCrash. The load time in
     * milliseconds is then logged at debug level.
     */
    @Override
    protected void initApp() {
        Utils.init(this);

        CrashReporter.install();
        CrashUtils.init(CacheFiles.getCrashDir(), crashInfo -> onCrash());

        long start = System.currentTimeMillis();
        loadSettings();
        long end = System.currentTimeMillis();
        LogUtils.d(TAG, "initPaperConfig, use times " + (end - start));
    }

    /**
     * Runs from the CrashUtils callback: it clears the JSON cache files and releases the global
     * audio manager instance.
     */
    private static void onCrash() {
        CacheFiles.clearJsonCache();
        GlobalAudioManager.releaseInstance();
    }

    /**
     * Assigns most fields directly from AppPrefs, so the startup load performs no AppPrefs writes
     * and none of the setters' side effects, such as theme application, location header refresh or
     * the new-device log. setAppFont is the exception, because the stored font has to be applied.
     * checkFirstInstall runs partway through and works from package timestamps rather than
     * AppPrefs.
     */
    private void loadSettings() {
        guideVersion = AppPrefs.getGuideVersion();
        setAppFont(AppPrefs.getFontPath());
        themeDark = AppPrefs.isThemeEnabled();
        themeSystem = AppPrefs.isSystemTheme();
        redMark = AppPrefs.getRedMark();
        welcomeInfo = AppPrefs.getWelcomeInfo();
        loadReadingSettings();
        selectedSynchronizePYQ = AppPrefs.isSynchronizePyq();
        showMyVote = AppPrefs.isShowMyVote();
        showOpenPushHint = AppPrefs.isShowOpenPushHint();
        contRewardSupportWord = AppPrefs.getRewardSupportWord();
        uuid = AppPrefs.getUuid();
        deviceId = AppPrefs.getDeviceId();
        oaid = AppPrefs.getOaid();
        signToast = AppPrefs.getSignToast();
        commentToast = AppPrefs.getCommentToast();
        fontSizeIndex = AppPrefs.getFontSize();
        displaySettingModel = AppPrefs.getDisplaySetting();
        payType = AppPrefs.getPayType();
        firstAskTopic = AppPrefs.isAskTopic();
        ignoreAppVersion = AppPrefs.getIgnoreAppVersion();
        firstRegisterLogin = AppPrefs.isShowSnackbar();
        welcomeAdId = AppPrefs.getAdvertisingAd();
        adInfoList = AppPrefs.getAdvertiseList();
        mac = AppPrefs.getMacAddress();
        imei = AppPrefs.getImei();
        integralPrompt = AppPrefs.isIntegralPrompt();
        videoTiny = AppPrefs.isVideoTiny();
        floatWinHoverAdvertiseShow = AppPrefs.isFloatWinHoverAdvertiseShow();
        waterfallAdvertiseShow = AppPrefs.isWaterfallAdvertiseShow();
        preloadAllNodesAdvertise = AppPrefs.isPreloadAllNodesAdvertise();
        oldPushNotification = AppPrefs.isPushNotification();
        intPushNotification = AppPrefs.isPushNotificationInt();
        recPushNotification = AppPrefs.isPushNotificationRec();
        openUmengNotification = AppPrefs.isUmengNotification();
        subLastReqTime = AppPrefs.getSubLastReqTime();
        pyqSubLastReqTime = AppPrefs.getPyqSubLastReqTime();
        deviceToken = AppPrefs.getDeviceToken();
        currentLocation = AppPrefs.getLocation();
        regionProvince = AppPrefs.getRegionProvince();
        regionCity = AppPrefs.getRegionCity();
        regionId = AppPrefs.getRegionId();
        longitude = AppPrefs.getLongitudeLatitude();
        latitude = AppPrefs.getLongitudeLatitudeAlt();
        longitudeLatitude = AppPrefs.getLongitudeLatitudeAlt2();
        locationCity = AppPrefs.getGpsLocation();
        country = AppPrefs.getCountry();
        province = AppPrefs.getProvince();
        district = AppPrefs.getDistrict();
        realNameSuggestChecked = AppPrefs.isRealNameSuggestChecked();
        userLeakConcat = AppPrefs.getUserLeakConcat();
        userFeedbackConcat = AppPrefs.getUserFeedbackContact();
        checkFirstInstall();
        enterAttentionChannelTimes = AppPrefs.getAttentionChannelEnterTimes();
        firstAttentionSuccess = AppPrefs.isFirstAttentionSuccess();
        showPengpaihaoRedNew = AppPrefs.isShowPengpaihaoRedNew();
        showPengyouquanRedNew = AppPrefs.isShowPengyouquanRedNew();
        hasAgreePrivacyPolicyGuide = AppPrefs.isPrivacyPolicyGuideAgreed();
        hideHomePersonalizeCont = AppPrefs.isHomePersonalizeHidden();
        showYaoWenPushRedPoint = AppPrefs.isYaoWenPushRedPoint();
        enterNewsDetailFragmentTimes = AppPrefs.getNewsDetailEnterTimes();
        appStartCountForNotification = AppPrefs.getAppStartCountForNotification();
        showedGuideAttentionUpdate = AppPrefs.isGuideAttentionUpdate();
        pushTimes = AppPrefs.getAlterLimitTimes();
        topicBubbleTip = AppPrefs.isTopicBubbleTipShowable();
        firstIntoLocationChannel = AppPrefs.isFirstIntoLocationChannel();
        debugWebMode = AppPrefs.isDebugWebMode();
        articleShowThresholdTime = AppPrefs.getArticleShowThresholdTime();
    }

    /**
     * Shared by loadSettings and setWelcomeInfo, which is why it is static. A stored reading mode
     * that shouldResetReadingModel flags is replaced by "3" in memory only, and AppPrefs keeps the
     * flagged value.
     */
    private static void loadReadingSettings() {
        String model = AppPrefs.getReadingMode();
        readingModel = PaperCheckUtils.shouldResetReadingModel(model) ? "3" : model;
        mallCornerMark = AppPrefs.getMallCornerMark();
        mallMarkVisible = AppPrefs.isMarkVisible();
        integralPrompt = AppPrefs.isIntegralPrompt();
    }

    /**
     * A failed package lookup leaves pi null. That case is printed and treated as not a first
     * install.
     */
    private void checkFirstInstall() {
        final PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Firstinstall is true only when the package's install time equals its last update time,
        // which holds until the first update installed over it.
        setFirstInstall(pi != null && pi.firstInstallTime == pi.lastUpdateTime);
    }

}
