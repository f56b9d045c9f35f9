/*
 * Static checks on the device's active network, read from ConnectivityManager. Each check fetches
 * it afresh through activeNetwork and returns false when there is no context, no service or no
 * active network. isNetworkConnected, isWifiConnected, isMobileNet and isMobileNetwork only
 * forward to isConnected, isWifi or isMobile.
 */
package cn.bratetia.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

/**
 * The current connection: any, Wi-Fi or mobile data (the application context when none is given).
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        // With a null context it falls back to Utils.getApp() from the utilcode library.
        Context c = context != null ? context.getApplicationContext() : Utils.getApp();
        if (c == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and every caller treats
        // that as false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isConnected(null);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Unlike isConnected, this also requires isAvailable().
        return info != null && info.isAvailable() && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(null);
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only the Wi-Fi type counts here. Other types, such as Ethernet, give false for both
        // isWifi and isMobile.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    public static boolean isMobile(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isMobileNet(Context context) {
        return isMobile(context);
    }

    public static boolean isMobileNetwork(Context context) {
        return isMobile(context);
    }
}
