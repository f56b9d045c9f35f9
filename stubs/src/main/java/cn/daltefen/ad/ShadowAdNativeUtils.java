package cn.daltefen.ad;

import android.os.Build;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in, under Robolectric, for the app's native library "adnative" (not in this tree) behind
 * AdNativeUtils: nothing is loaded, the boot mark is the device's boot time and the update mark the
 * system build time, both in seconds. Registered in src/test/resources/robolectric.properties.
 */
@Implements(className = "cn.daltefen.ad.AdNativeUtils")
public class ShadowAdNativeUtils {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected String stringBootMark() {
        return String.valueOf((System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000);
    }

    @Implementation
    protected String stringUpdateMark() {
        return String.valueOf(Build.TIME / 1000);
    }
}
