// Stand-in for MobSDK / MobLink (com.mob, not served): a plain stand-in with no Mob server behind it.
package com.mob;

import android.content.Context;

/** Holds the application context for the Mob SDKs. */
public final class MobSDK {
    private static Context context;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
