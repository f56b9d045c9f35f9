// Stand-in for UMVerify one-key login (com.umeng.umsdk:uverify, not served): a plain stand-in; one-key login is never available.
package com.umeng.umverify.utils;

import android.util.Log;

/** The SDK's debug log. */
public final class DebugLog {
    private static final String TAG = "UMVerify";

    private DebugLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
