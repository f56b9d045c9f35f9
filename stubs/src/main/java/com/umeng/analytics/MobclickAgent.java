package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Plain stand-in for Umeng analytics' MobclickAgent (the published SDK needs a Umeng common SDK
 * that no registry serves here): page and event calls are written to the log and sent nowhere.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
        log("page start " + page);
    }

    public static void onPageEnd(String page) {
        log("page end " + page);
    }

    public static void onEvent(Context context, String event) {
        log("event " + event);
    }

    public static void onEvent(Context context, String event, String label) {
        log("event " + event + " " + label);
    }

    public static void onEvent(Context context, String event, Map<String, String> values) {
        log("event " + event + " " + values);
    }

    public static void onKillProcess(Context context) {
    }

    public static void onProfileSignIn(String userId) {
        log("sign in " + userId);
    }

    public static void onProfileSignOff() {
        log("sign off");
    }

    private static void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }
}
