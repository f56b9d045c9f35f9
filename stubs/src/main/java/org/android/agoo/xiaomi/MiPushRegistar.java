// Stand-in for Umeng push (com.umeng.umsdk:push, not served): a plain stand-in with no push server behind it.
package org.android.agoo.xiaomi;

import android.os.Build;

/** The Xiaomi push channel. */
public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    /** Whether this is a Xiaomi device (whose own push channel would be used). */
    public static boolean checkDevice() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
