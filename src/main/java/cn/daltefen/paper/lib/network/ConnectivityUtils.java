/*
 * Turns the active network's NetworkInfo into a NetworkType and answers connection questions from
 * it. activeInfo fetches the active network, getNetworkType maps its type, and the no-argument
 * helpers take the same path with PaperApp.appContext.
 */
package cn.daltefen.paper.lib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.daltefen.paper.app.PaperApp;

/**
 * Reads the active connection from the ConnectivityManager.
 */
public class ConnectivityUtils {

    public enum NetworkType {
        WIFI, MOBILE, ETHERNET, OTHER, NONE
    }

    private static NetworkInfo activeInfo(Context context) {
        // A null context or a missing service yields null, which the callers read as no
        // connection.
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // A network that exists but is not connected, such as one still connecting, counts as
        // NONE.
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.ETHERNET;
            // NetStateReceiver reports OTHER, like ETHERNET, to its listeners as a Wi-Fi
            // connection.
            default:
                return NetworkType.OTHER;
        }
    }

    public static boolean isConnected() {
        NetworkInfo info = activeInfo(PaperApp.appContext);
        return info != null && info.isConnected();
    }

    /** True while the active connection is mobile data (traffic is charged). */
    public static boolean isMobile() {
        return getNetworkType(PaperApp.appContext) == NetworkType.MOBILE;
    }

    public static boolean isWifi() {
        return getNetworkType(PaperApp.appContext) == NetworkType.WIFI;
    }
}
