package cn.daltefen.paper.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's video play settings: the auto-play mode (1 on Wi-Fi and mobile data, 2 on Wi-Fi only,
 * 3 off) and whether playing on mobile data was allowed once and for all (net play mode 1).
 */
public final class PlaySettings {

    public static final int AUTO_PLAY_ALWAYS = 1;
    public static final int AUTO_PLAY_WIFI = 2;
    public static final int AUTO_PLAY_OFF = 3;

    private static final String PREFS = "play_settings";
    private static final String KEY_AUTO_PLAY_MODE = "auto_play_mode";
    private static final String KEY_NET_PLAY_MODE = "net_play_mode";

    private PlaySettings() {
    }

    private static SharedPreferences prefs() {
        return PaperApp.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The auto-play mode; Wi-Fi only until the user chooses. */
    public static int getAutoPlayMode() {
        return prefs().getInt(KEY_AUTO_PLAY_MODE, AUTO_PLAY_WIFI);
    }

    public static void setAutoPlayMode(int mode) {
        prefs().edit().putInt(KEY_AUTO_PLAY_MODE, mode).apply();
    }

    public static boolean isAutoPlayEnabled() {
        return getAutoPlayMode() != AUTO_PLAY_OFF;
    }

    /** 1 when the user allowed playing on mobile data without being asked again. */
    public static void setNetPlayMode(int mode) {
        prefs().edit().putInt(KEY_NET_PLAY_MODE, mode).apply();
    }

    public static boolean isNetPlayAllowed() {
        return prefs().getInt(KEY_NET_PLAY_MODE, 0) == 1;
    }
}
