package cn.daltefen.paper.util.cache2;

import android.content.Context;
import android.util.Log;

import cn.daltefen.paper.util.debug.DebugUtils;

import okhttp3.OkHttpClient;

/**
 * Hook for the network and database inspector of debug builds. The inspector library is not part
 * of this build, so start-up only notes that and HTTP clients are left as they are built.
 */
public class StethoHelper {
    private static final String TAG = "StethoHelper";

    public static void initStetho(Context context) {
        if (DebugUtils.isDebug()) {
            Log.d(TAG, "inspector not bundled, " + context.getPackageName() + " runs without it");
        }
    }

    /** Returns the builder to go on with; no inspector interceptor is added without the library. */
    public static OkHttpClient.Builder addStethoInterceptor(OkHttpClient.Builder builder) {
        return builder;
    }
}
