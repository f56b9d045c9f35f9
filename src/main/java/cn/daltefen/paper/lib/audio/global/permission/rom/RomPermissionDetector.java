package cn.daltefen.paper.lib.audio.global.permission.rom;

import android.os.Build;

import java.util.Locale;

/**
 * Which phone maker's system the app runs on. Before Android 6 the permission to draw over other
 * apps (the floating audio player) is granted in each maker's own security app.
 */
public class RomPermissionDetector {

    private static String manufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    public static boolean isMiui() {
        return manufacturer().contains("xiaomi");
    }

    public static boolean isHuawei() {
        return manufacturer().contains("huawei");
    }

    public static boolean isOppo() {
        return manufacturer().contains("oppo");
    }

    public static boolean isVivo() {
        return manufacturer().contains("vivo");
    }

    /** Makers whose system keeps the permission in the platform's app-ops (Meizu, 360). */
    public static boolean isDefaultRom() {
        String maker = manufacturer();
        return maker.contains("meizu") || maker.contains("qiku") || maker.contains("360");
    }
}
