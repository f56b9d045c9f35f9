package cn.daltefen.paper.lib.immersion;

import android.os.Build;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;

import java.lang.reflect.Method;

/**
 * What the app used from its former status-bar library and ImmersionBar 3.x has no member for.
 */
public final class ImmersionCompat {
    /** vivo's FtFeature flag for a notched screen. */
    private static final int VIVO_NOTCH = 0x20;

    private static DarkTheme darkTheme;

    private ImmersionCompat() {
    }

    /** Whether the system lets the app draw under translucent system bars (Android 4.4 and later). */
    public static boolean enableImmersionBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** A Funtouch/Origin OS build on Android 8 or later whose FtFeature reports a notch. */
    public static boolean isFuntouchOSBaseAndroid8WithFtFeature() {
        if (!OSUtils.isFuntouchOrOriginOs() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        try {
            Class<?> feature = Class.forName("android.util.FtFeature");
            Method method = feature.getMethod("isFeatureSupport", int.class);
            return Boolean.TRUE.equals(method.invoke(null, VIVO_NOTCH));
        } catch (Exception e) {
            return false;
        }
    }

    public static void setDarkTheme(DarkTheme theme) {
        darkTheme = theme;
    }

    /** Gives the bar the navigation bar colour of the current theme, if one was set. */
    public static ImmersionBar applyDarkTheme(ImmersionBar bar) {
        DarkTheme theme = darkTheme;
        if (theme != null && bar != null) {
            bar.navigationBarColorInt(theme.isDarkMode() ? theme.getNightColor() : theme.getDayColor());
        }
        return bar;
    }
}
