package cn.daltefen.paper.util.debug;

import android.util.Log;

import cn.daltefen.paper.data.api2.UrlConfig;

/**
 * Build switches. There is no generated build config, so the environment and the debug switch are
 * read once from system properties: "paper.env" (develop, test, pre or release; release when unset
 * or unknown) and "paper.debug" (true or false; false when unset).
 */
public class DebugUtils {
    private static final String TAG = "DebugUtils";

    public static final String ENV_DEVELOP = "develop";
    public static final String ENV_TEST = "test";
    public static final String ENV_PRE = "pre";
    public static final String ENV_RELEASE = "release";

    private static final String ENV = readEnv();
    private static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("paper.debug", "false"));

    private static String readEnv() {
        String env = System.getProperty("paper.env", ENV_RELEASE);
        switch (env) {
            case ENV_DEVELOP:
            case ENV_TEST:
            case ENV_PRE:
                return env;
            default:
                return ENV_RELEASE;
        }
    }

    public static String getEnv() {
        return ENV;
    }

    public static boolean isDevelop() {
        return ENV_DEVELOP.equals(ENV);
    }

    public static boolean isTest() {
        return ENV_TEST.equals(ENV);
    }

    public static boolean isPre() {
        return ENV_PRE.equals(ENV);
    }

    public static boolean isRelease() {
        return ENV_RELEASE.equals(ENV);
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    /** Builds for the pre-release ("preview") environment. */
    public static boolean isPreview() {
        return isPre();
    }

    /** The cards' debug line (card mode and position) shows in debug builds only. */
    public static boolean isCardInfoVisible() {
        return DEBUG;
    }

    public static boolean isCardInfoDisabled() {
        return !DEBUG;
    }

    /** Same switch as isDebug; callers use either name. */
    public static boolean isDebugMode() {
        return DEBUG;
    }

    public static boolean isDebugEnabled() {
        return DEBUG;
    }

    /** Analytics and log output to logcat. */
    public static boolean isLogEnabled() {
        return DEBUG;
    }

    /** The traffic-bucket ("handover") switcher is a debug-only tool. */
    public static boolean isHandoverEnabled() {
        return DEBUG;
    }

    /** Remote inspection of web views, debug builds only. */
    public static boolean isWebDebugEnabled() {
        return DEBUG;
    }

    /** Writes the environment and the API address to the log in debug builds. */
    public static void showDebugInfo() {
        if (DEBUG) {
            Log.d(TAG, "env = " + ENV + ", api = " + UrlConfig.getApiUrl() + ", log = " + UrlConfig.getLogUrl());
        }
    }
}
