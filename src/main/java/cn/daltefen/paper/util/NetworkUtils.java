/*
 * Static checks over NetworkUtil for connection, availability and Wi-Fi state, plus two derived
 * checks: whether the active mobile link is a slow subtype, and whether pictures may load under
 * the display mode from ImageDisplayHelper. Several methods are aliases with the same body and
 * give the same answer. All three image methods go through canLoadImage.
 */
package cn.daltefen.paper.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

import cn.bratetia.android.util.NetworkUtil;
import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;

/**
 * Connection checks for the lists, and whether pictures load under the display mode chosen in the
 * settings (always, never, or only on Wi-Fi).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return NetworkUtil.isConnected();
    }

    public static boolean isConnected(Context context) {
        return NetworkUtil.isConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isConnected(context);
    }

    public static boolean isWifi() {
        return NetworkUtil.isWifi(null);
    }

    public static boolean isWifi(Context context) {
        return NetworkUtil.isWifi(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkUtil.isWifi(context);
    }

    /** A 2G mobile connection. */
    public static boolean isSlowNetwork() {
        // Uses the application context from Utils, so no caller context is needed; a non-mobile
        // connection returns false before the system service is consulted.
        Context context = Utils.getApp();
        if (!NetworkUtil.isMobile(context)) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as not slow.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        // Only these five subtypes count; e.g. EDGE gives true, while LTE or any unlisted subtype
        // falls to default and gives false.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            default:
                return false;
        }
    }

    /** Pictures load in picture mode, never in text mode, and only on Wi-Fi in the smart mode. */
    public static boolean canLoadImage(Context context) {
        // Any mode other than TEXT and INTELLIGENT takes the default branch and allows loading;
        // INTELLIGENT depends on the Wi-Fi check for the given context.
        switch (ImageDisplayHelper.getDisplayMode()) {
            case TEXT:
                return false;
            case INTELLIGENT:
                return NetworkUtil.isWifi(context);
            default:
                return true;
        }
    }

    public static boolean shouldLoadImage(Context context) {
        return canLoadImage(context);
    }

    public static boolean shouldShowImage(Context context) {
        return canLoadImage(context);
    }
}
