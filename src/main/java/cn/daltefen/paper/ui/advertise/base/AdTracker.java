/*
 * Sends ad monitoring pings: a one-time exposure ping, click and close pings, and the
 * comma-separated impression URL lists carried by an AdInfo. Monitor URLs go through
 * AdHttpClient.ping with an IMEI query parameter, either empty or the app uuid. Impression URLs
 * first pass through replaceMacros, which fills placeholders with the OS code, a timestamp, the
 * user agent from init, and MD5 hashes of device identifiers.
 */
package cn.daltefen.paper.ui.advertise.base;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 广告监测
 */
public class AdTracker {

    /**
     * Run once at start: the __UA__ macro of monitor URLs wants the web view's user agent, which
     * is read here when the "http.agent" default is not set.
     */
    public static void init(Context context) {
        // Only fills the user agent when PaperApp has none yet, so an existing value is never
        // overwritten.
        if (TextUtils.isEmpty(PaperApp.getUA())) {
            try {
                PaperApp.sUA = WebSettings.getDefaultUserAgent(context);
            } catch (RuntimeException e) {
                // no web view on this device: the macro stays empty
            }
        }
    }

    public static void trackExposure(AdInfo adInfo) {
        // Pings fire only the first time for a given AdInfo, because the exposure flag is set
        // afterwards on every call; a second call sends nothing.
        if (!adInfo.isExposure()) {
            if (!StringUtils.isTrimEmpty(adInfo.getExposureMonitor())) {
                // An empty imei still appends "IMEI=" to the monitor URL.
                AdHttpClient.ping(adInfo.getExposureMonitor(), "");
            }
            trackImpressions(adInfo);
        }
        adInfo.setExposure(true);
    }

    public static void trackClick(AdInfo adInfo) {
        if (!StringUtils.isTrimEmpty(adInfo.getClickMonitor())) {
            // The click monitor is the only ping here that carries the app uuid in its IMEI
            // parameter.
            AdHttpClient.ping(adInfo.getClickMonitor(), PaperApp.getUuid());
        }

        // Click impression URLs are pinged on every call, whether or not a click monitor is set.
        trackClickImpressions(adInfo);
    }

    public static void trackClose(AdInfo adInfo) {
        if (!StringUtils.isTrimEmpty(adInfo.getCloseMonitor())) {
            AdHttpClient.ping(adInfo.getCloseMonitor(), "");
        }
    }

    public static String replaceMacros(String url) {
        // Empty and digit-only strings are returned as they are, with no placeholder lookup.
        if (TextUtils.isEmpty(url) || TextUtils.isDigitsOnly(url)) {
            return url;
        }
        if (url.contains("__OS__")) {
            url = url.replace("__OS__", "0");
        }
        // Example: MAC "aa:bb:cc:dd:ee:ff" is uppercased and stripped to "AABBCCDDEEFF", and its
        // MD5 hex replaces the placeholder. When the MAC is empty the placeholder stays in the URL
        // as literal text, as it does for IMEI, Android ID and OAID below.
        if (url.contains("_MAC_") && !TextUtils.isEmpty(PaperApp.getMac())) {
            url = url.replace("_MAC_", EncryptUtils.encryptMD5ToString(PaperApp.getMac().toUpperCase().replace(":", "").getBytes()));
        }
        if (url.contains("__MAC1__") && !TextUtils.isEmpty(PaperApp.getMac())) {
            // Unlike _MAC_, the colons are kept before hashing.
            url = url.replace("__MAC1__", EncryptUtils.encryptMD5ToString(PaperApp.getMac().toUpperCase().getBytes()));
        }
        if (url.contains("__TS__")) {
            // Milliseconds since the epoch at the moment of replacement.
            url = url.replace("__TS__", String.valueOf(TimeUtils.getNowMills()));
        }
        if (url.contains("__IMEI__") && !TextUtils.isEmpty(PaperApp.getImei())) {
            url = url.replace("__IMEI__", EncryptUtils.encryptMD5ToString(PaperApp.getImei().getBytes()));
        }
        if (url.contains("__UA__")) {
            url = url.replace("__UA__", PaperApp.getUA());
        }
        if (url.contains("__ANDROIDID__") && !TextUtils.isEmpty(DeviceUtils.getAndroidID())) {
            url = url.replace("__ANDROIDID__", EncryptUtils.encryptMD5ToString(DeviceUtils.getAndroidID().getBytes()));
        }
        if (url.contains("__OAID__") && !TextUtils.isEmpty(PaperApp.getOAID())) {
            url = url.replace("__OAID__", PaperApp.getOAID());
        }
        return url;
    }

    public static void trackImpressions(AdInfo adInfo) {
        String current = adInfo.getImpression();
        if (!StringUtils.isEmpty(current)) {
            // Each comma-separated entry is pinged separately, without IMEI. An empty entry such
            // as the middle of "a,,b" stays "", and AdHttpClient drops it when the request builder
            // rejects the URL.
            String[] imps = current.split(",");
            if (imps.length > 0) {
                for (String url : imps) {
                    AdHttpClient.ping(replaceMacros(url));
                }
            }
        }
    }

    public static void trackClickImpressions(AdInfo adInfo) {
        String current = adInfo.getClickImpression();
        if (!StringUtils.isEmpty(current)) {
            String[] imps = current.split(",");
            if (imps.length > 0) {
                for (String url : imps) {
                    AdHttpClient.ping(replaceMacros(url));
                }
            }
        }
    }
}
