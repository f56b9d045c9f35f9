/*
 * Static accessors that gather device, locale, location, channel, app and signed-in user values
 * for log records, reading platform constants or app-wide state on each call with no caching.
 * Empty location values become null, and the user getters return null when no user is stored.
 */
package cn.daltefen.paper.util.log;

import android.os.Build;
import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.ChannelUtils;

import java.util.Locale;

/**
 * Describe :客户端信息
 */
public class ClientInfo {

    /**
     * Delegates to ClipboardUtils, so this content-info text matches what that utility builds for
     * the same card.
     */
    public static String getContInfo(ListContObject contObject) {
        return ClipboardUtils.getContInfo(contObject);
    }

    /*
     * 获取手机品牌和型号
     */
    public static String getDeviceBrandModel() {
        String brand = Build.BRAND;
        // An empty brand or model is set to null, which string concatenation then writes as the
        // text "null": brand "" and model "X1" give "null_X1".
        if (TextUtils.isEmpty(brand)) {
            brand = null;
        }
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            model = null;
        }
        return brand + "_" + model;
    }

    /*
     * 获取android版本型号如：android26
     */
    public static String getAndroidVersion() {
        return "android" + Build.VERSION.SDK_INT;
    }

    public static String getLocale() {
        Locale locale = Locale.getDefault();
        // Locale.getCountry returns "" when the locale has no country, so such a locale yields a
        // trailing underscore, e.g. "en_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String getDeviceId() {
        return PaperApp.getSavedDeviceId();
    }

    public static String getChannel() {
        return ChannelUtils.getChannel();
    }

    public static String getLongitude() {
        String longitude = PaperApp.getLongitude();
        // Null and empty both come back as null so an absent value is reported one way; the other
        // location getters below do the same.
        return TextUtils.isEmpty(longitude) ? null : longitude;
    }

    public static String getLatitude() {
        String latitude = PaperApp.getLatitude();
        return TextUtils.isEmpty(latitude) ? null : latitude;
    }

    public static String getCountry() {
        String country = PaperApp.getCountry();
        return TextUtils.isEmpty(country) ? null : country;
    }

    public static String getProvince() {
        String province = PaperApp.getProvince();
        return TextUtils.isEmpty(province) ? null : province;
    }

    public static String getLocationCity() {
        String city = PaperApp.getLocationCity();
        return TextUtils.isEmpty(city) ? null : city;
    }


    public static String getDistrict() {
        String district = PaperApp.getDistrict();
        return TextUtils.isEmpty(district) ? null : district;
    }

    public static String getAppVersion() {
        // A fixed literal, so it has to be edited by hand to change.
        return "9.0.8";
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getUserId() {
        UserInfo user = UserManager.getUser();
        return user != null ? user.getUserId() : null;
    }

    public static String getUserTypeName() {
        return getUserTypeLabel(UserManager.getUser());
    }


    /**
     * Type "3" is split into "auth" or "normal" by passing the isAuth value to
     * PaperCheckUtils.isOneX. A null user, an empty type or any unlisted code returns null.
     */
    public static String getUserTypeLabel(UserInfo userInfo) {
        if (userInfo != null) {
            String type = userInfo.getUserType();
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "0":
                        return "sparker";
                    case "1":
                        return "media";
                    case "2":
                        return "gov";
                    case "3":
                        if (PaperCheckUtils.isOneX(userInfo.getIsAuth())) {
                            return "auth";
                        }
                        return "normal";
                }
            }
        }
        return null;
    }

    public static String getUserTypeCode(String type) {
        // Unlike getUserTypeLabel, this ignores the auth flag and falls back to "normal" for
        // unknown codes. A null type throws NullPointerException, because a String switch calls
        // hashCode on it.
        switch (type) {
            case "3":
                return "normal";
            case "0":
                return "sparker";
            case "2":
                return "gov";
            case "1":
                return "media";
        }
        return "normal";
    }

    /** The ui_style log value of a card: its content info. */
    public static String resolveUiStyle(ListContObject contObject) {
        return getContInfo(contObject);
    }
}
