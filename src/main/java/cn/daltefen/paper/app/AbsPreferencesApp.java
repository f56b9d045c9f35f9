/*
 * Keeps the app's settings as static fields behind static getters and setters, so any code can
 * read them without a context. During initApp, the app and network initializers run first, then
 * crash reporting, then loadPreferences copies stored values into the fields. Most setters write
 * through to AppPrefs, and a few also reach other parts of the app: a new device id logs an event,
 * font and theme changes refresh the UI, coordinate and city changes tell LocationHelper, and a
 * reading-mode change switches image display. Some getters compute defaults from the cached
 * welcome info instead of from the store, and the last static helpers forward to BaseApplication.
 */
package cn.daltefen.paper.app;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import cn.daltefen.network.response.body.WelcomeInfoBody;
import cn.daltefen.paper.bean.AdInfoList;
import cn.daltefen.paper.bean.ConfigInfo;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.VoteObjectBody;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.gray.GrayManager;

import cn.daltefen.paper.util.PaperCheckUtils;

import cn.daltefen.paper.lib.crash.CrashReporter;

import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;

import java.util.List;

import cn.daltefen.paper.util.number.NumberParser;

import cn.daltefen.paper.initializer.AppInitializer;
import cn.daltefen.paper.initializer.NetInitializer;

import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.location.LocationHelper;
import cn.daltefen.paper.data.prefs.AppPrefs;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.util.ui.FontHelper;
import cn.daltefen.paper.util.ui.ThemeHelper;
import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * Process-wide cache of user and device settings. Each field mirrors a value in AppPrefs,
 * and loadPreferences fills the fields once from initApp. Most setters compare first and write to
 * the store only when the value changed, so repeated calls with the same value cost nothing.
 */
public abstract class AbsPreferencesApp extends BaseApplication {
    // 传递广告信息
    private static String welcomeAdId;

    /**
     * TextUtils.equals treats two nulls as equal, so setting null over a null field writes
     * nothing. Null and "" count as different values, so switching between them does write to the
     * store.
     */
    public static void setWelcomeAdId(String welcomeAdId) {
        if (!TextUtils.equals(welcomeAdId, AbsPreferencesApp.welcomeAdId)) {
            AbsPreferencesApp.welcomeAdId = welcomeAdId;
            AppPrefs.saveWelcomeAdId(welcomeAdId);
        }
    }

    public static String getWelcomeAdId() {
        return welcomeAdId;
    }


    // 广告信息；加载广告信息
    private static AdInfoList adInfoList;

    /**
     * Unlike most setters, this one has no equality check. It replaces the field and saves on
     * every call, even when the list is unchanged.
     */
    public static void setAdInfoList(@NonNull AdInfoList adInfoList) {
        AbsPreferencesApp.adInfoList = adInfoList;
        AppPrefs.saveAdInfoList(adInfoList);
    }

    /**
     * May be null, as the annotation says, for example before loadPreferences has run. Callers
     * must check before use.
     */
    @Nullable
    public static AdInfoList getAdInfoList() {
        return adInfoList;
    }


    // 设备id
    private static String deviceId;

    /**
     * loadPreferences assigns this field directly rather than through setDeviceId, so restoring a
     * stored id at startup never counts as a new device.
     */
    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        // Only a real change of id produces the new_device log entry and sets both newDevice flags
        // to "1". Repeating the current id, including null over null, does nothing. The store
        // write comes before the logging, so the id is already saved if logging throws.
        if (!TextUtils.equals(AbsPreferencesApp.deviceId, deviceId)) {
            AbsPreferencesApp.deviceId = deviceId;
            AppPrefs.saveDeviceId(deviceId);
            LogObject object = LogEvents.createLogObject();
            object.getActionInfo().setAct_type("new_device");
            LogEvents.addLog(object);
            LogEvents.newDevice = "1";
            ChannelTracker.newDevice = "1";
        }
    }

    // oaid
    private static String oaid;

    /**
     * Returns the cached value, which is filled from the store in loadPreferences and changed only
     * through setOAID.
     */
    public static String getOAID() {
        return oaid;
    }

    public static void setOAID(String oaid) {
        if (!TextUtils.equals(AbsPreferencesApp.oaid, oaid)) {
            AbsPreferencesApp.oaid = oaid;
            AppPrefs.saveOAID(oaid);
        }
    }

    //UA
    public static String sUA;

    /**
     * The agent is read lazily from the http.agent system property. If the property is absent, the
     * field stays empty and the next call looks again. sUA is public, so a value assigned directly
     * is returned as is, unless it is empty, in which case it is replaced on the next call.
     */
    public static String getUA() {
        if (TextUtils.isEmpty(sUA)) {
            sUA = System.getProperty("http.agent");
        }
        return sUA;
    }

    // 设备号
    private static String imei;

    public static void setImei(String imei) {
        // Same compare-then-save pattern as the other string setters: repeating the cached value
        // costs no store write.
        if (!TextUtils.equals(imei, AbsPreferencesApp.imei)) {
            AbsPreferencesApp.imei = imei;
            AppPrefs.saveImei(imei);
        }
    }

    public static String getImei() {
        return imei;
    }

    // mac
    private static String mac;

    /**
     * No setter exists for this field in this class. Its value comes only from the store, read in
     * loadPreferences.
     */
    public static String getMac() {
        return mac;
    }

    // uuid
    private static String uuid;

    /**
     * Holds a separate value from deviceId. Changing it neither logs an event nor sets the
     * newDevice flags.
     */
    public static void setUuid(String uuid) {
        if (!TextUtils.equals(AbsPreferencesApp.uuid, uuid)) {
            AbsPreferencesApp.uuid = uuid;
            AppPrefs.saveUuid(uuid);
        }
    }

    public static String getUuid() {
        return uuid;
    }

    // 是否显示积分
    private static boolean integralPrompt;

    /**
     * Besides this setter, loadReadingModel reloads integralPrompt from the store. Each
     * setWelcomeInfo call therefore overwrites this field with whatever AppPrefs holds at that
     * moment.
     */
    public static void setIntegralPrompt(boolean show) {
        if (integralPrompt != show) {
            integralPrompt = show;
            AppPrefs.saveIntegralPrompt(show);
        }
    }

    public static boolean getIntegralPrompt() {
        return integralPrompt;
    }

    /**
     * Computes a default from the welcome config, not from the stored flag. With no welcome info
     * or no config it returns false. With a config whose prompt string is null or empty it returns
     * true. Otherwise PaperCheckUtils.isSwitchOn decides. So a missing config and an empty setting
     * give opposite answers.
     */
    public static boolean getDefaultIntegralPrompt() {
        WelcomeInfoBody welcomeInfo = getWelcomeInfo();
        if (welcomeInfo != null && welcomeInfo.getConfig() != null) {
            ConfigInfo configInfo = welcomeInfo.getConfig();
            if (TextUtils.isEmpty(configInfo.getIntegralPrompt())) {
                return true;
            }
            return PaperCheckUtils.isSwitchOn(configInfo.getIntegralPrompt());
        }
        return false;
    }

    // 视频屏幕缩小
    private static boolean videoTiny;

    public static void setVideoTiny(boolean videoTiny) {
        if (AbsPreferencesApp.videoTiny != videoTiny) {
            AbsPreferencesApp.videoTiny = videoTiny;
            AppPrefs.saveVideoTiny(videoTiny);
        }
    }

    public static boolean getVideoTiny() {
        return videoTiny;
    }

    // 是否自动开启分享
    private static boolean autoOpenShare;

    public static void setAutoOpenShare(boolean autoOpenShare) {
        if (AbsPreferencesApp.autoOpenShare != autoOpenShare) {
            AbsPreferencesApp.autoOpenShare = autoOpenShare;
            AppPrefs.saveAutoOpenShare(autoOpenShare);
        }
    }

    public static boolean getAutoOpenShare() {
        return autoOpenShare;
    }

    // 悬浮窗广告是否展示
    private static boolean floatWinHoverAdvertiseShow;

    public static void setFloatWinHoverAdvertiseShow(boolean floatWinHoverAdvertiseShow) {
        if (AbsPreferencesApp.floatWinHoverAdvertiseShow != floatWinHoverAdvertiseShow) {
            AbsPreferencesApp.floatWinHoverAdvertiseShow = floatWinHoverAdvertiseShow;
            AppPrefs.saveFloatWinHoverAdvertiseShow(floatWinHoverAdvertiseShow);
        }
    }

    public static boolean getFloatWinHoverAdvertiseShow() {
        return floatWinHoverAdvertiseShow;
    }

    // 瀑布流广告是否展示
    private static boolean waterfallAdvertiseShow;

    public static void setWaterfallAdvertiseShow(boolean model) {
        if (waterfallAdvertiseShow != model) {
            waterfallAdvertiseShow = model;
            AppPrefs.saveWaterfallAdvertiseShow(model);
        }
    }

    public static boolean getWaterfallAdvertiseShow() {
        return waterfallAdvertiseShow;
    }

    // 预加载所有节点的广告
    private static boolean preloadAllNodesAdvertise;

    public static void setPreloadAllNodesAdvertise(boolean model) {
        if (AbsPreferencesApp.preloadAllNodesAdvertise != model) {
            AbsPreferencesApp.preloadAllNodesAdvertise = model;
            AppPrefs.savePreloadAllNodesAdvertise(model);
        }
    }

    public static boolean getPreloadAllNodesAdvertise() {
        return preloadAllNodesAdvertise;
    }

    // 旧推送是否开启
    private static boolean oldPushNotification;

    public static boolean getOldPushNotification() {
        return oldPushNotification;
    }

    public static void setOldPushNotification(boolean model) {
        if (oldPushNotification != model) {
            oldPushNotification = model;
            AppPrefs.saveOldPushNotification(model);
        }
    }

    // int push通知，开/关
    private static boolean intPushNotification;

    public static boolean getIntPushNotification() {
        return intPushNotification;
    }

    public static void setIntPushNotification(boolean model) {
        if (intPushNotification != model) {
            intPushNotification = model;
            AppPrefs.saveIntPushNotification(model);
        }
    }

    // rec push通知，开/关
    private static boolean recPushNotification;

    public static boolean getRecPushNotification() {
        return recPushNotification;
    }

    public static void setRecPushNotification(boolean model) {
        if (recPushNotification != model) {
            recPushNotification = model;
            AppPrefs.saveRecPushNotification(model);
        }
    }

    // umeng推送是否开启
    private static boolean openUmengNotification;

    public static boolean getOpenUmengNotification() {
        return openUmengNotification;
    }

    public static void setOpenUmengNotification(boolean model) {
        if (openUmengNotification != model) {
            openUmengNotification = model;
            AppPrefs.saveOpenUmengNotification(model);
        }
    }

    // 通用首次安装标识
    private static boolean firstInstall;

    /**
     * Computed on every start from package metadata, not read from the store. An app never updated
     * since install has equal firstInstallTime and lastUpdateTime.
     */
    private void checkFirstInstall() {
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure packageInfo stays null, so the check below yields false and
            // start-up continues.
            e.printStackTrace();
        }
        // Example: right after a fresh install both times are equal, giving true. After an
        // in-place update lastUpdateTime moves forward, giving false.
        boolean firstInstall =
                (packageInfo != null && packageInfo.firstInstallTime == packageInfo.lastUpdateTime);
        setFirstInstall(firstInstall);
    }

    public static boolean isFirstInstall() {
        return firstInstall;
    }

    /**
     * Memory only: there is no AppPrefs write, because checkFirstInstall recomputes the value on
     * each start.
     */
    public static void setFirstInstall(boolean firstInstall) {
        if (AbsPreferencesApp.firstInstall != firstInstall) {
            AbsPreferencesApp.firstInstall = firstInstall;
        }
    }

    /** 订阅上次请求时间 */
    private static String subLastReqTime;

    public static String getSubLastReqTime() {
        return subLastReqTime;
    }

    /**
     * Times are kept as strings and compared as text, so "100" and "0100" count as different
     * values and trigger a save.
     */
    public static void setSubLastReqTime(String subLastReqTime) {
        if (!TextUtils.equals(subLastReqTime, AbsPreferencesApp.subLastReqTime)) {
            AbsPreferencesApp.subLastReqTime = subLastReqTime;
            AppPrefs.saveSubLastReqTime(subLastReqTime);
        }
    }

    /** 朋友圈订阅上次请求时间 */
    private static String pyqSubLastReqTime;

    public static String getPyqSubLastReqTime() {
        return pyqSubLastReqTime;
    }

    /**
     * Kept apart from subLastReqTime, with its own field and store entry, so updating one request
     * time leaves the other untouched.
     */
    public static void setPyqSubLastReqTime(String pyqSubLastReqTime) {
        if (!TextUtils.equals(pyqSubLastReqTime, AbsPreferencesApp.pyqSubLastReqTime)) {
            AbsPreferencesApp.pyqSubLastReqTime = pyqSubLastReqTime;
            AppPrefs.savePyqSubLastReqTime(pyqSubLastReqTime);
        }
    }

    /** 设备token */
    private static String deviceToken;

    public static String getDeviceToken() {
        return deviceToken;
    }

    public static void setDeviceToken(String deviceToken) {
        if (!TextUtils.equals(deviceToken, AbsPreferencesApp.deviceToken)) {
            AbsPreferencesApp.deviceToken = deviceToken;
            AppPrefs.saveDeviceToken(deviceToken);
        }
    }

    /** 用户当前位置 */
    private static String currentLocation;

    public static String getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Stores the location string as given; nothing here checks its format or keeps it in step with
     * the coordinate fields.
     */
    public static void setCurrentLocation(String currentLocation) {
        if (!TextUtils.equals(currentLocation, AbsPreferencesApp.currentLocation)) {
            AbsPreferencesApp.currentLocation = currentLocation;
            AppPrefs.saveCurrentLocation(currentLocation);
        }
    }

    /**
     * regionProvince and province are separate fields saved through separate AppPrefs calls.
     * Setting one never changes the other.
     */
    private static String regionProvince;

    public static String getRegionProvince() {
        return regionProvince;
    }

    public static void setRegionProvince(String province) {
        if (!TextUtils.equals(province, AbsPreferencesApp.regionProvince)) {
            AbsPreferencesApp.regionProvince = province;
            AppPrefs.saveRegionProvince(province);
        }
    }

    private static String regionCity;

    public static String getRegionCity() {
        return regionCity;
    }

    public static void setRegionCity(String city) {
        if (!TextUtils.equals(city, AbsPreferencesApp.regionCity)) {
            AbsPreferencesApp.regionCity = city;
            AppPrefs.saveRegionCity(city);
        }
    }

    /**
     * Like the other region values, regionId is saved only when it differs from the cached text.
     */
    private static String regionId;

    public static String getRegionId() {
        return regionId;
    }

    public static void setRegionId(String regionId) {
        if (!TextUtils.equals(regionId, AbsPreferencesApp.regionId)) {
            AbsPreferencesApp.regionId = regionId;
            AppPrefs.saveRegionId(regionId);
        }
    }

    /** 经度 */
    private static String longitude;

    public static String getLongitude() {
        return longitude;
    }

    /**
     * Longitude, latitude and longitudeLatitude are three independent strings. Changing one does
     * not update the others, and only the combined value notifies LocationHelper.
     */
    public static void setLongitude(String longitude) {
        if (!TextUtils.equals(longitude, AbsPreferencesApp.longitude)) {
            AbsPreferencesApp.longitude = longitude;
            AppPrefs.saveLongitude(longitude);
        }
    }

    /** 纬度 */
    private static String latitude;

    public static String getLatitude() {
        return latitude;
    }

    public static void setLatitude(String latitude) {
        if (!TextUtils.equals(latitude, AbsPreferencesApp.latitude)) {
            AbsPreferencesApp.latitude = latitude;
            AppPrefs.saveLatitude(latitude);
        }
    }

    /** 经纬度 */
    private static String longitudeLatitude;

    public static String getLongitudeLatitude() {
        return longitudeLatitude;
    }

    public static void setLongitudeLatitude(String longitudeLatitude) {
        // The field is assigned before LocationHelper is told, so anything the callback reads
        // through getLongitudeLatitude already sees the new value. The store write happens after
        // the callback.
        if (!TextUtils.equals(longitudeLatitude, AbsPreferencesApp.longitudeLatitude)) {
            AbsPreferencesApp.longitudeLatitude = longitudeLatitude;
            LocationHelper.getInstance().onLongitudeLatitudeChanged();
            AppPrefs.saveLongitudeLatitude(longitudeLatitude);
        }
    }

    /** 定位城市 */
    private static String locationCity;

    public static String getLocationCity() {
        return locationCity;
    }

    public static void setLocationCity(String locationCity) {
        // Same order as for the coordinates: field first, then the LocationHelper callback, then
        // the save.
        if (!TextUtils.equals(locationCity, AbsPreferencesApp.locationCity)) {
            AbsPreferencesApp.locationCity = locationCity;
            LocationHelper.getInstance().onLocationCityChanged();
            AppPrefs.saveLocationCity(locationCity);
        }
    }

    /** 定位国家 */
    private static String country;

    public static String getCountry() {
        return country;
    }

    /**
     * Country, province and district setters only cache and save; unlike locationCity they trigger
     * no callback.
     */
    public static void setCountry(String country) {
        if (!TextUtils.equals(country, AbsPreferencesApp.country)) {
            AbsPreferencesApp.country = country;
            AppPrefs.saveCountry(country);
        }
    }

    /** 定位省 */
    private static String province;

    public static String getProvince() {
        return province;
    }

    public static void setProvince(String province) {
        if (!TextUtils.equals(province, AbsPreferencesApp.province)) {
            AbsPreferencesApp.province = province;
            AppPrefs.saveProvince(province);
        }
    }

    /** 定位区 */
    private static String district;

    public static String getDistrict() {
        return district;
    }

    public static void setDistrict(String district) {
        if (!TextUtils.equals(district, AbsPreferencesApp.district)) {
            AbsPreferencesApp.district = district;
            AppPrefs.saveDistrict(district);
        }
    }

    // 字体设置
    private static int fontSizeIndex;

    public static int getFontSizeIndex() {
        return fontSizeIndex;
    }

    /**
     * Any int is accepted and saved; nothing here checks the index against a range.
     */
    public static void setFontSizeIndex(int fontSizeIndex) {
        if (AbsPreferencesApp.fontSizeIndex != fontSizeIndex) {
            AbsPreferencesApp.fontSizeIndex = fontSizeIndex;
            AppPrefs.saveFontSizeIndex(fontSizeIndex);
        }
    }

    /** 阅读模式 */
    private static String readingModel;

    public static String getReadingModel() {
        return readingModel;
    }

    /**
     * Picks "2" when PaperCheckUtils.isPicCardMode accepts the pic card mode from the welcome
     * info's request address info, and "3" otherwise. When the welcome info or its address info is
     * missing, null is passed to isPicCardMode.
     */
    public static String getDefaultReadingModel() {
        String jsonMode = null;
        WelcomeInfoBody welcomeInfoBody = getWelcomeInfo();
        if (welcomeInfoBody != null && welcomeInfoBody.getReqAddressInfo() != null) {
            jsonMode = welcomeInfoBody.getReqAddressInfo().getPicCardMode();

        }
        if (PaperCheckUtils.isPicCardMode(jsonMode)) {
            return "2";
        } else {
            return "3";
        }
    }

    public static boolean setReadingModel(String v) {
        // A blank argument becomes "3", the same default loadReadingModel uses, so a blank request
        // and a blank stored value lead to the same mode.
        if (PaperCheckUtils.isBlank(v)) {
            v = "3";
        }
        // Returns true only on a real change, after saving it and switching ImageDisplayHelper to
        // IMAGE display mode with the flag true, whichever mode was chosen. Example: cached "3",
        // called with "" gives "3", so it returns false with no side effects.
        if (!TextUtils.equals(readingModel, v)) {
            readingModel = v;
            AppPrefs.saveReadingModel(v);
            ImageDisplayHelper.changeDisplayMode(ImageDisplayHelper.DisplayMode.IMAGE, true);
            return true;
        }
        return false;
    }

    private static void loadReadingModel() {
        // Also reloads the mall corner mark, its visibility and the integral prompt from the
        // store, overwriting their cached fields. Because setWelcomeInfo calls this method too,
        // those three fields are refreshed every time new welcome info is set.
        String v = AppPrefs.getReadingModel();
        readingModel = PaperCheckUtils.isBlank(v) ? "3" : v;
        mallCornerMark = AppPrefs.getMallCornerMark();
        mallMarkVisible = AppPrefs.getMallMarkVisible();
        integralPrompt = AppPrefs.getIntegralPrompt();
    }

    /** 主题模式 */
    private static boolean themeDark;

    public static boolean getThemeDark() {
        return themeDark;
    }

    /** 跟随系统 */
    private static boolean themeSystem;

    public static boolean getThemeSystem() {
        return themeSystem;
    }

    /** 灰度模式下或欢迎信息已配置皮肤路径时返回 false */
    public static boolean isSolarTheme() {
        // The checks run in order. Gray mode comes first. Next, any non-null skin path in the
        // welcome config, even an empty one, forces false. Only then does a non-empty stored solar
        // JSON or the stored solar flag return true. Both solar values are read from AppPrefs on
        // every call rather than cached.
        if (GrayManager.getInstance().isGrayMode()) {
            return false;
        }
        String solarJson = AppPrefs.getSolarThemeJson();
        boolean solarFlag = AppPrefs.isSolarThemeEnabled();
        if (getWelcomeInfo() != null && getWelcomeInfo().getConfig() != null
                && getWelcomeInfo().getConfig().getSkinPath() != null) {
            return false;
        }
        return !TextUtils.isEmpty(solarJson) || solarFlag;
    }

    /** 实名认证 */
    private static boolean realNameSuggestChecked;

    public static boolean isRealNameSuggestChecked() {
        return realNameSuggestChecked;
    }

    /**
     * Saved only on change, like the other boolean flags; loadPreferences restores it directly at
     * startup.
     */
    public static void setRealNameSuggestChecked(boolean realNameSuggestChecked) {
        if (AbsPreferencesApp.realNameSuggestChecked != realNameSuggestChecked) {
            AbsPreferencesApp.realNameSuggestChecked = realNameSuggestChecked;
            AppPrefs.saveRealNameSuggestChecked(realNameSuggestChecked);
        }
    }

    public static void setTheme(boolean dark) {
        // Writes on every call without comparing. The field is updated before ThemeHelper is
        // notified, while the save happens afterwards. This method does not touch themeSystem.
        themeDark = dark;
        ThemeHelper.notifyThemeChanged();
        AppPrefs.saveThemeDark(dark);
    }

    public static void setThemeSystem(boolean follow) {
        // Both values of the flag are saved without an equality check. Turning follow on
        // immediately applies the system dark mode through setTheme. Turning it off leaves
        // themeDark as it was.
        themeSystem = follow;
        AppPrefs.saveThemeSystem(follow);
        if (follow) {
            setTheme(ThemeHelper.isSystemDarkMode(applicationContext));
        }
    }

    // 用户泄露内容
    private static String userLeakConcat;

    /**
     * The leak and feedback strings are separate entries, each saved only when its own text
     * changes.
     */
    public static void setUserLeakConcat(String content) {
        if (!TextUtils.equals(userLeakConcat, content)) {
            userLeakConcat = content;
            AppPrefs.saveUserLeakConcat(content);
        }
    }

    public static String getUserLeakConcat() {
        return userLeakConcat;
    }

    // 用户意见反馈
    private static String userFeedbackConcat;

    public static void setUserFeedbackConcat(String content) {
        if (!TextUtils.equals(userFeedbackConcat, content)) {
            userFeedbackConcat = content;
            AppPrefs.saveUserFeedbackConcat(content);
        }
    }

    public static String getUserFeedbackConcat() {
        return userFeedbackConcat;
    }

    // 客户端红点
    private static RedMark redMark;

    public static void setRedMark(@NonNull RedMark redMark) {
        // The new mark's equals is called with the old value, which may be null before loading.
        // Under the equals contract that comparison is false, so the first mark is stored.
        if (!redMark.equals(AbsPreferencesApp.redMark)) {
            AbsPreferencesApp.redMark = redMark;
            AppPrefs.saveRedMark(redMark);
        }
    }

    public static RedMark getRedMark() {
        return redMark;
    }

    /** 欢迎信息头部数据 */
    private static WelcomeInfoBody welcomeInfo;

    public static void setWelcomeInfo(@NonNull WelcomeInfoBody info) {
        // Always replaces and saves, with no comparison, and then reloads the reading mode, mall
        // marks and integral prompt from the store.
        welcomeInfo = info;
        AppPrefs.saveWelcomeInfo(info);

        loadReadingModel();
        ConfigInfo configInfo = info.getConfig();
        if (configInfo != null) {
            String articleShowThresholdStr = configInfo.getArticleShowThreshold();
            // The threshold updates only when the string is non-empty and all digits. "1500"
            // becomes 1500, while "-5" or "1.5" leave the old threshold unchanged. The emptiness
            // check is needed because TextUtils.isDigitsOnly returns true for "".
            if (!TextUtils.isEmpty(articleShowThresholdStr) && TextUtils.isDigitsOnly(articleShowThresholdStr)) {
                setArticleShowThresholdTime(NumberParser.parseLong(articleShowThresholdStr));
            }
        }
    }

    @Nullable
    public static WelcomeInfoBody getWelcomeInfo() {
        return welcomeInfo;
    }

    /** 投票 */
    @Nullable
    private static VoteObject voteObject;

    public static void setVoteObjectBody(@NonNull VoteObjectBody info) {

    }

    /**
     * Kept in memory only. It is neither saved nor loaded from the store, so it is null after each
     * restart until set again.
     */
    public static void setVoteObject(@NonNull VoteObject info) {
        voteObject = info;
    }

    @Nullable
    public static VoteObject getVoteObject() {
        return voteObject;
    }

    /** 支付类型 */
    private static int payType;

    /**
     * Any int is saved; the setter does no range checks on the type value.
     */
    public static void setPayType(int type) {
        if (payType != type) {
            payType = type;
            AppPrefs.savePayType(type);
        }
    }

    public static int getPayType() {
        return payType;
    }

    /** 评论提示语 */
    private static String commentToast;

    public static void setCommentToast(String commentWord) {
        if (!TextUtils.equals(commentToast, commentWord)) {
            commentToast = commentWord;
            AppPrefs.saveCommentToast(commentWord);
        }
    }

    public static String getCommentToast() {
        return commentToast;
    }

    /** 签到提示语 */
    private static String signToast;

    public static void setSignToast(String signWord) {
        if (!TextUtils.equals(signToast, signWord)) {
            signToast = signWord;
            AppPrefs.saveSignToast(signWord);
        }
    }

    public static String getSignToast() {
        return signToast;
    }

    /** 显示设置模式 */
    private static int displaySettingModel;

    /**
     * Saved only on change; any int value is accepted.
     */
    public static void setDisplaySettingModel(int m) {
        if (displaySettingModel != m) {
            displaySettingModel = m;
            AppPrefs.saveDisplaySettingModel(m);
        }
    }

    public static int getDisplaySettingModel() {
        return displaySettingModel;
    }

    /** 首次询问热点圈 */
    private static boolean firstAskTopic;

    public static void setFirstAskTopic(boolean firstAsk) {
        if (firstAskTopic != firstAsk) {
            firstAskTopic = firstAsk;
            AppPrefs.saveFirstAskTopic(firstAsk);
        }
    }

    public static boolean getFirstAskTopic() {
        return firstAskTopic;
    }

    private static int ignoreAppVersion;

    public static void setIgnoreAppVersion(int versionCode) {
        // Stored as an int and compared by value, so recording the same version twice does not
        // write again.
        if (ignoreAppVersion != versionCode) {
            ignoreAppVersion = versionCode;
            AppPrefs.saveIgnoreAppVersion(versionCode);
        }
    }

    /**
     * The int field is widened to long on return.
     */
    public static long getIgnoreAppVersion() {
        return ignoreAppVersion;
    }

    // 首次注册登陆
    private static boolean firstRegisterLogin;

    public static void setFirstRegisterLogin(boolean firstInstall) {
        // The parameter named firstInstall carries the new value for firstRegisterLogin. It does
        // not read or change the firstInstall field.
        if (firstInstall != firstRegisterLogin) {
            firstRegisterLogin = firstInstall;
            AppPrefs.saveFirstRegisterLogin(firstInstall);
        }
    }

    public static boolean getFirstRegisterLogin() {
        return firstRegisterLogin;
    }

    private static boolean debugWebMode;

    public static boolean isDebugWebMode() {
        return debugWebMode;
    }

    /**
     * Restored at startup by direct assignment; only this setter writes it to the store.
     */
    public static void setDebugWebMode(boolean b) {
        if (debugWebMode != b) {
            debugWebMode = b;
            AppPrefs.saveDebugWebMode(b);
        }
    }

    private static long articleShowThresholdTime;

    /**
     * Also called from setWelcomeInfo when the config carries an all-digit threshold, so a server
     * value can replace one set locally.
     */
    public static void setArticleShowThresholdTime(long time) {
        if (articleShowThresholdTime != time) {
            articleShowThresholdTime = time;
            AppPrefs.saveArticleShowThresholdTime(time);
        }
    }

    public static long getArticleShowThresholdTime() {
        return articleShowThresholdTime;
    }

    // 应用字体
    private static String appFont;

    /**
     * On change, the font is saved, handed to FontHelper and re-applied to the decor view of
     * every open activity. The list is walked from the end back to the start.
     */
    public static void setAppFont(String appFont) {
        if (!TextUtils.equals(AbsPreferencesApp.appFont, appFont)) {
            AbsPreferencesApp.appFont = appFont;
            AppPrefs.saveAppFont(appFont);
            FontHelper.updateFont(appFont);
            // Runs only on a real change. The startup call from loadPreferences applies a non-null
            // stored font once, while a null stored font matches the initial null field and skips
            // FontHelper entirely.
            List<Activity> activityList = ActivityStackManager.getActivities();
            for (int i = activityList.size() - 1; i >= 0; i--) {
                Activity activity = activityList.get(i);
                FontHelper.applyFont(activity.getWindow().getDecorView(), appFont);
            }
        }
    }

    public static String getAppFont() {
        return appFont;
    }

    public static Typeface getAppTypeface() {
        // Loads through Calligraphy's TypefaceUtils from the app assets, using the cached appFont
        // as the asset path. It needs applicationContext to be set first.
        return TypefaceUtils.loadTypeface(applicationContext.getAssets(), appFont);
    }

    public static Typeface getTypeface(String name) {
        // Same loader as getAppTypeface but takes the asset path from the caller, independent of
        // the cached app font.
        return TypefaceUtils.loadTypeface(applicationContext.getAssets(), name);
    }

    /** 新手引导版本 */
    public static void setGuideVersion(int version) {
        // guideVersion is the first value loadPreferences reads. This setter saves only when the
        // version differs from the cached one.
        if (guideVersion != version) {
            guideVersion = version;
            AppPrefs.saveGuideVersion(version);
        }
    }

    private static int guideVersion;

    private static boolean agreeHaiBeiPrivateGuide;

    public static void setAgreeHaiBeiPrivateGuide(boolean v) {
        if (agreeHaiBeiPrivateGuide != v) {
            agreeHaiBeiPrivateGuide = v;
            AppPrefs.saveAgreeHaiBeiPrivateGuide(v);
        }
    }

    public static boolean isAgreeHaiBeiPrivateGuide() {
        return agreeHaiBeiPrivateGuide;
    }

    private static boolean hasAgreePrivacyPolicyGuide;

    public static void setHasAgreePrivacyPolicyGuide(boolean bool) {
        // Saved only when the agreement state actually changes; startup restores it directly from
        // the store.
        if (hasAgreePrivacyPolicyGuide != bool) {
            hasAgreePrivacyPolicyGuide = bool;
            AppPrefs.saveHasAgreePrivacyPolicyGuide(bool);
        }
    }

    public static boolean getHasAgreePrivacyPolicyGuide() {
        return hasAgreePrivacyPolicyGuide;
    }

    private static boolean hideHomePersonalizeCont;

    public static void setHideHomePersonalizeCont(boolean bool) {
        if (hideHomePersonalizeCont != bool) {
            hideHomePersonalizeCont = bool;
            AppPrefs.saveHideHomePersonalizeCont(bool);
        }
    }

    public static boolean getHideHomePersonalizeCont() {
        return hideHomePersonalizeCont;
    }

    /** 是否展示了引导提示开启推送 */
    private static boolean showOpenPushHint;

    public static boolean isShowOpenPushHint() {
        return showOpenPushHint;
    }

    public static void setShowOpenPushHint(boolean show) {
        if (showOpenPushHint != show) {
            showOpenPushHint = show;
            AppPrefs.saveShowOpenPushHint(show);
        }
    }

    private static boolean showMyVote;

    public static void setShowMyVote(boolean show) {
        if (showMyVote != show) {
            showMyVote = show;
            AppPrefs.saveShowMyVote(show);
        }
    }

    public static boolean isShowMyVote() {
        return showMyVote;
    }

    /** 设置同步朋友圈 */
    private static boolean selectedSynchronizePYQ;

    public static void setSelectedSynchronizePYQ(boolean select) {
        if (selectedSynchronizePYQ != select) {
            selectedSynchronizePYQ = select;
            AppPrefs.saveSelectedSynchronizePYQ(select);
        }
    }

    public static boolean isSelectedSynchronizePYQ() {
        return selectedSynchronizePYQ;
    }

    /** 内容打赏支持语 */
    private static String contRewardSupportWord;

    public static void setContRewardSupportWord(String word) {
        if (!TextUtils.equals(contRewardSupportWord, word)) {
            contRewardSupportWord = word;
            AppPrefs.saveContRewardSupportWord(word);
        }
    }

    public static String getContRewardSupportWord() {
        return contRewardSupportWord;
    }

    /** 进入关注频道次数 */
    private static int enterAttentionChannelTimes;

    /**
     * Only saves on change; AddEnterAttentionChannelTimes builds on this setter.
     */
    public static void setEnterAttentionChannelTimes(int times) {
        if (enterAttentionChannelTimes != times) {
            enterAttentionChannelTimes = times;
            AppPrefs.saveEnterAttentionChannelTimes(times);
        }
    }

    /**
     * 关注相关
     * 首次关注成功
     */
    private static boolean firstAttentionSuccess;

    public static void setFirstAttentionSuccess(boolean firstAttentionSuccess) {
        if (AbsPreferencesApp.firstAttentionSuccess != firstAttentionSuccess) {
            AbsPreferencesApp.firstAttentionSuccess = firstAttentionSuccess;
            AppPrefs.saveFirstAttentionSuccess(firstAttentionSuccess);
        }
    }

    public static boolean getFirstAttentionSuccess() {
        return firstAttentionSuccess;
    }

    /**
     * 进入关注频道次数加一
     */
    public static void AddEnterAttentionChannelTimes() {
        // Goes through the setter, so each increment is saved at once. Example: a count of 4
        // becomes 5 and 5 is written to the store.
        setEnterAttentionChannelTimes(enterAttentionChannelTimes + 1);
    }

    public static int getEnterAttentionChannelTimes() {
        return enterAttentionChannelTimes;
    }

    /**
     * 进入新闻详情页次数
     */
    private static int enterNewsDetailFragmentTimes;

    public static void setEnterNewsDetailFragmentTimes(int timSs) {
        // Like the other counters, the value is taken as given; this method has no increment of
        // its own.
        if (enterNewsDetailFragmentTimes != timSs) {
            enterNewsDetailFragmentTimes = timSs;
            AppPrefs.saveEnterNewsDetailFragmentTimes(timSs);
        }
    }

    public static int getEnterNewsDetailFragmentTimes() {
        return enterNewsDetailFragmentTimes;
    }

    /**
     * 要闻推送红点
     */
    private static boolean showYaoWenPushRedPoint;

    public static void setShowYaoWenPushRedPoint(boolean show) {
        if (showYaoWenPushRedPoint != show) {
            showYaoWenPushRedPoint = show;
            AppPrefs.saveShowYaoWenPushRedPoint(show);
        }
    }

    public static boolean getShowYaoWenPushRedPoint() {
        return showYaoWenPushRedPoint;
    }

    /**
     * 商城标题角标
     */
    private static String mallCornerMark;

    public static void setMallCornerMark(String mark) {
        // Also overwritten from the store by loadReadingModel, so after setWelcomeInfo the cached
        // mark reflects AppPrefs, not necessarily the last value passed here.
        if (!TextUtils.equals(mallCornerMark, mark)) {
            mallCornerMark = mark;
            AppPrefs.saveMallCornerMark(mark);
        }
    }

    public static String getMallCornerMark() {
        return mallCornerMark;
    }

    /**
     * 商城标题角标是否可见
     */
    private static boolean mallMarkVisible;

    public static void setMallMarkVisible(boolean v) {
        // Refreshed from the store by loadReadingModel as well, just like the corner mark.
        if (mallMarkVisible != v) {
            mallMarkVisible = v;
            AppPrefs.saveMallMarkVisible(v);
        }
    }

    public static boolean getMallMarkVisible() {
        return mallMarkVisible;
    }

    /** Push Notification */
    private static int pushTimes;

    /**
     * Takes an absolute count; callers compute any increment themselves.
     */
    public static void setPushTimes(int times) {
        if (pushTimes != times) {
            pushTimes = times;
            AppPrefs.savePushTimes(times);
        }
    }

    public static int getPushTimes() {
        return pushTimes;
    }

    /** 程序已安装，启动后增加 */
    private static int appStartCountForNotification;

    public static void addAppStartCountForNotification() {
        // The guard stops the count from wrapping. At Integer.MAX_VALUE - 1 it rises to MAX_VALUE,
        // and at MAX_VALUE the call does nothing, so the stored count never turns negative. Each
        // increment is saved immediately.
        if (appStartCountForNotification <= Integer.MAX_VALUE - 1) {
            ++appStartCountForNotification;
            AppPrefs.saveAppStartCountForNotification(appStartCountForNotification);
        }
    }

    public static int getAppStartCountForNotification() {
        return appStartCountForNotification;
    }

    private static boolean showedGuideAttentionUpdate;

    public static void setShowedGuideAttentionUpdate(boolean value) {
        if (showedGuideAttentionUpdate != value) {
            showedGuideAttentionUpdate = value;
            AppPrefs.saveShowedGuideAttentionUpdate(value);
        }
    }

    public static boolean getShowedGuideAttentionUpdate() {
        return showedGuideAttentionUpdate;
    }

    /** 热点气泡 */
    private static boolean topicBubbleTipShown;

    public static boolean canShowTopicBubbleTip() {
        // Returns the cached flag directly: true means the tip may still be shown.
        return topicBubbleTipShown;
    }

    public static void showTopicBubbleTipDone() {
        // One-way: the flag only goes from true to false here, with one save. Later calls find it
        // false and skip the write.
        if (topicBubbleTipShown) {
            topicBubbleTipShown = false;
            AppPrefs.saveTopicBubbleTipDone();
        }
    }

    /** 首次进入位置频道 */
    private static boolean firstIntoLocationChannel;

    public static boolean isFirstIntoLocationChannel() {
        return firstIntoLocationChannel;
    }

    public static void setNotFirstIntoLocationChannel() {
        // Only ever clears the flag and saves once. Nothing in this class sets it back to true
        // except reloading the store at startup.
        if (firstIntoLocationChannel) {
            firstIntoLocationChannel = false;
            AppPrefs.saveNotFirstIntoLocationChannel();
        }
    }

    public static boolean isShowGuide() {
        // Returns false whatever the stored guide values are.
        return false;
    }

    private static boolean showCaiXunAudioGuide;

    public static boolean isShowCaiXunAudioGuide() {
        return showCaiXunAudioGuide;
    }

    public static void setShowCaiXunAudioGuide(boolean bool) {
        // Loaded last in loadPreferences and saved only on change.
        if (showCaiXunAudioGuide != bool) {
            showCaiXunAudioGuide = bool;
            AppPrefs.saveShowCaiXunAudioGuide(bool);
        }
    }

    private void loadPreferences() {
        // Most fields are assigned directly rather than through their setters, so side effects
        // such as the new-device log, LocationHelper callbacks and ThemeHelper notices do not
        // fire. setAppFont is the main exception and runs its normal change path.
        guideVersion = AppPrefs.getGuideVersion();

        // 字体，夜间模式
        setAppFont(AppPrefs.getAppFont());
        // Theme flags are assigned directly, so ThemeHelper is not notified and follow-system is
        // not re-checked against the current system mode at this point.
        themeDark = AppPrefs.getThemeDark();
        themeSystem = AppPrefs.getThemeSystem();

        // 客户端红点
        redMark = AppPrefs.getRedMark();

        // 欢迎信息
        welcomeInfo = AppPrefs.getWelcomeInfo();
        // Loads the reading mode together with the mall marks and integral prompt. integralPrompt
        // is also read again from the store further down, from the same source.
        loadReadingModel();

        // 同步朋友圈
        selectedSynchronizePYQ = AppPrefs.isSelectedSynchronizePYQ();
        showMyVote = AppPrefs.isShowMyVote();
        showOpenPushHint = AppPrefs.isShowOpenPushHint();

        contRewardSupportWord = AppPrefs.getContRewardSupportWord();

        // 设备id
        uuid = AppPrefs.getUuid();
        // Direct assignment here means the stored id is restored without the new_device log or
        // flags.
        deviceId = AppPrefs.getDeviceId();

        // oaid
        oaid = AppPrefs.getOAID();

        // 评论和签到语
        signToast = AppPrefs.getSignToast();
        commentToast = AppPrefs.getCommentToast();

        // 字体大小
        fontSizeIndex = AppPrefs.getFontSizeIndex();
        // 显示设置
        displaySettingModel = AppPrefs.getDisplaySettingModel();
        // 支付类型
        payType = AppPrefs.getPayType();
        // 首次询问热点圈
        firstAskTopic = AppPrefs.getFirstAskTopic();
        // 版本忽略
        ignoreAppVersion = AppPrefs.getIgnoreAppVersion();
        // 首次注册登陆
        firstRegisterLogin = AppPrefs.getFirstRegisterLogin();
        // 接收到的广告ID
        welcomeAdId = AppPrefs.getWelcomeAdId();
        // 接收到的广告信息
        adInfoList = AppPrefs.getAdInfoList();
        // This is the only place the mac field receives a value.
        mac = AppPrefs.getMac();
        imei = AppPrefs.getImei();
        integralPrompt = AppPrefs.getIntegralPrompt();
        videoTiny = AppPrefs.getVideoTiny();
        autoOpenShare = AppPrefs.getAutoOpenShare();
        floatWinHoverAdvertiseShow = AppPrefs.getFloatWinHoverAdvertiseShow();
        waterfallAdvertiseShow = AppPrefs.getWaterfallAdvertiseShow();
        preloadAllNodesAdvertise = AppPrefs.getPreloadAllNodesAdvertise();
        oldPushNotification = AppPrefs.getOldPushNotification();
        intPushNotification = AppPrefs.getIntPushNotification();
        recPushNotification = AppPrefs.getRecPushNotification();
        openUmengNotification = AppPrefs.getOpenUmengNotification();
        subLastReqTime = AppPrefs.getSubLastReqTime();
        pyqSubLastReqTime = AppPrefs.getPyqSubLastReqTime();
        deviceToken = AppPrefs.getDeviceToken();

        // 定位
        currentLocation = AppPrefs.getCurrentLocation();
        regionProvince = AppPrefs.getRegionProvince();
        regionCity = AppPrefs.getRegionCity();
        regionId = AppPrefs.getRegionId();
        longitude = AppPrefs.getLongitude();
        latitude = AppPrefs.getLatitude();
        // Restored without calling the setters, so LocationHelper hears nothing about the stored
        // coordinates or city at startup.
        longitudeLatitude = AppPrefs.getLongitudeLatitude();
        locationCity = AppPrefs.getLocationCity();
        country = AppPrefs.getCountry();
        province = AppPrefs.getProvince();
        district = AppPrefs.getDistrict();

        // 实名认证提示
        realNameSuggestChecked = AppPrefs.isRealNameSuggestChecked();

        // 用户泄露内容
        userLeakConcat = AppPrefs.getUserLeakConcat();
        userFeedbackConcat = AppPrefs.getUserFeedbackConcat();

        // 首次安装
        checkFirstInstall();
        // Read right after checkFirstInstall, which set firstInstall from package metadata rather
        // than from the store.
        enterAttentionChannelTimes = AppPrefs.getEnterAttentionChannelTimes();

        // 是否为首次关注
        firstAttentionSuccess = AppPrefs.getFirstAttentionSuccess();

        // 是否同意隐私引导
        hasAgreePrivacyPolicyGuide = AppPrefs.getHasAgreePrivacyPolicyGuide();
        // 是否开启首页隐藏个性化推荐
        hideHomePersonalizeCont = AppPrefs.getHideHomePersonalizeCont();

        // 要闻推送红点
        showYaoWenPushRedPoint = AppPrefs.getShowYaoWenPushRedPoint();
        // 新闻详情次数
        enterNewsDetailFragmentTimes = AppPrefs.getEnterNewsDetailFragmentTimes();

        // 推送通知
        appStartCountForNotification = AppPrefs.getAppStartCountForNotification();
        // guide
        showedGuideAttentionUpdate = AppPrefs.getShowedGuideAttentionUpdate();
        pushTimes = AppPrefs.getPushTimes();

        // 气泡
        topicBubbleTipShown = AppPrefs.canShowTopicBubbleTip();

        // 位置信息
        firstIntoLocationChannel = AppPrefs.isFirstIntoLocationChannel();

        // 海贝H5调试
        debugWebMode = AppPrefs.isDebugWebMode();

        // 文章展示时长阈值
        articleShowThresholdTime = AppPrefs.getArticleShowThresholdTime();

        // 海贝和隐私政策
        agreeHaiBeiPrivateGuide = AppPrefs.isAgreeHaiBeiPrivateGuide();

        //是否展示好评引导
        showGuidePraise = AppPrefs.isShowGuidePraise();
        // Speeds stay at 0.0f, the static default, until this assignment runs.
        userAudioSpeed = AppPrefs.getUserAudioSpeed();
        userVideoSpeed = AppPrefs.getUserVideoSpeed();
        showCaiXunAudioGuide = AppPrefs.isShowCaiXunAudioGuide();
    }

    private static boolean showGuidePraise;

    private static float userAudioSpeed;
    private static float userVideoSpeed;

    public static void setUserAudioSpeed(float userAudioSpeed) {
        // Floats are compared with !=, so a save happens only on an exact difference. 1.25f over
        // 1.25f writes nothing, while 1.5f over 1.25f writes.
        if (AbsPreferencesApp.userAudioSpeed != userAudioSpeed) {
            AbsPreferencesApp.userAudioSpeed = userAudioSpeed;
            AppPrefs.saveUserAudioSpeed(userAudioSpeed);
        }
    }

    public static float getUserAudioSpeed() {
        return userAudioSpeed;
    }

    public static void setUserVideoSpeed(float userVideoSpeed) {
        // Same exact float comparison as the audio speed, kept in a separate field and store
        // entry.
        if (AbsPreferencesApp.userVideoSpeed != userVideoSpeed) {
            AbsPreferencesApp.userVideoSpeed = userVideoSpeed;
            AppPrefs.saveUserVideoSpeed(userVideoSpeed);
        }
    }

    public static float getUserVideoSpeed() {
        return userVideoSpeed;
    }

    public static void setShowGuidePraise(boolean s) {
        // Restored in loadPreferences and saved here only on change.
        if (showGuidePraise != s) {
            showGuidePraise = s;
            AppPrefs.saveShowGuidePraise(s);
        }
    }

    public static boolean isShowGuidePraise() {
        return showGuidePraise;
    }

    public static boolean needSwitchToYaoWAndForceRefresh() {
        // Forwards unchanged to the BaseApplication static of the same name. The next four methods
        // do the same for their own names.
        return BaseApplication.needSwitchToYaoWAndForceRefresh();
    }

    public static boolean needApplyWelcome() {
        return BaseApplication.needApplyWelcome();
    }

    public static boolean needInjectWelcome() {
        return BaseApplication.needInjectWelcome();
    }

    public static boolean needShowWelcome() {
        return BaseApplication.needShowWelcome();
    }

    public static boolean isInBackground() {
        return BaseApplication.isInBackground();
    }

    /**
     * 初始化一些设备信息
     */
    @Override
    protected void initApp() {
        // Order: app and network initializers first, then crash reporting with its two handlers,
        // and loadPreferences last, so both handlers are registered before any stored value is
        // read.
        AppInitializer.init();
        NetInitializer.init();
        CrashReporter.init(this, 3L, new ArrayMap<>());
        // The handlers are added in this order. Which one runs first on a crash is up to
        // CrashReporter.
        CrashReporter.getInstance().addUncaughtExceptionHandler((t, e) -> onUncaughtErrorPrimary(t, e));
        CrashReporter.getInstance().addUncaughtExceptionHandler((t, e) -> onUncaughtErrorSecondary(t, e));
        loadPreferences();
    }

    private static void onUncaughtErrorPrimary(Thread thread, Throwable throwable) {
        // The thread and throwable are not used; only CrashReporter.reportCrash is called.
        CrashReporter.reportCrash();
    }

    /**
     * Flushes CrashReporter before CrashReporter.
     */
    private static void onUncaughtErrorSecondary(Thread thread, Throwable throwable) {
        // Both arguments are ignored, and the two calls are made in this fixed order.
        CrashReporter.flushPending();
        CrashReporter.flush();
    }

}
