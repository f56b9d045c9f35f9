/*
 * Answers whether the app may draw over other apps and opens the screen where the user grants it,
 * choosing a vendor adapter by ROM. Below Android M, vendor checks run in a fixed order and the
 * first match wins; from M on, only Huawei keeps its adapter and every other device uses the
 * platform settings API. Checks and requests follow the same vendor order, so a device routed to
 * one adapter for the check is sent to that adapter for the request.
 */
package cn.daltefen.paper.lib.audio.global.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import cn.daltefen.paper.lib.audio.global.permission.rom.RomPermissionAdapterDefault;
import cn.daltefen.paper.lib.audio.global.permission.rom.RomPermissionAdapterHuawei;
import cn.daltefen.paper.lib.audio.global.permission.rom.RomPermissionAdapterMiui;
import cn.daltefen.paper.lib.audio.global.permission.rom.RomPermissionAdapterOppo;
import cn.daltefen.paper.lib.audio.global.permission.rom.RomPermissionAdapterVivo;
import cn.daltefen.paper.lib.audio.global.permission.rom.RomPermissionDetector;

public class OverlayPermissionHelper {
    /**
     * Detection stops at the first match, so MIUI is tried before Huawei, the default ROM, Oppo
     * and Vivo.
     */
    public static boolean canDrawOverlays(Context context) {
        boolean atLeastM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (!atLeastM) {
            if (RomPermissionDetector.isMiui()) {
                return canDrawOverlaysByMiui(context);
            }
            if (RomPermissionDetector.isHuawei()) {
                return canDrawOverlaysByHuawei(context);
            }
            if (RomPermissionDetector.isDefaultRom()) {
                return canDrawOverlaysByRom(context);
            }
            if (RomPermissionDetector.isOppo()) {
                return canDrawOverlaysByOppo(context);
            }
            if (RomPermissionDetector.isVivo()) {
                return canDrawOverlaysByVivo(context);
            }
        }
        // Reached on M and above, or below M when no vendor matched.
        return canDrawOverlaysByDefault(context);
    }

    private static boolean canDrawOverlaysByRom(Context context) {
        return RomPermissionAdapterDefault.checkPermission(context);
    }

    private static boolean canDrawOverlaysByMiui(Context context) {
        return RomPermissionAdapterMiui.checkPermission(context);
    }

    private static boolean canDrawOverlaysByHuawei(Context context) {
        return RomPermissionAdapterHuawei.checkPermission(context);
    }

    private static boolean canDrawOverlaysByOppo(Context context) {
        return RomPermissionAdapterOppo.checkPermission(context);
    }

    private static boolean canDrawOverlaysByVivo(Context context) {
        return RomPermissionAdapterVivo.checkPermission(context);
    }

    private static boolean canDrawOverlaysByDefault(Context context) {
        // Huawei goes to its own adapter on every API level.
        if (RomPermissionDetector.isHuawei()) {
            return canDrawOverlaysByHuawei(context);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // Below M with no recognised vendor, the permission is treated as granted.
        return true;
    }

    // ROM权限申请
    public static void requestOverlayPermission(Activity activity) {
        // Below M with no recognised vendor, no screen is opened.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomPermissionDetector.isMiui()) {
                RomPermissionAdapterMiui.applyPermission(activity);
            } else if (RomPermissionDetector.isHuawei()) {
                RomPermissionAdapterHuawei.applyPermission(activity);
            } else if (RomPermissionDetector.isDefaultRom()) {
                RomPermissionAdapterDefault.applyPermission(activity);
            } else if (RomPermissionDetector.isOppo()) {
                RomPermissionAdapterOppo.applyPermission(activity);
            } else if (RomPermissionDetector.isVivo()) {
                RomPermissionAdapterVivo.applyPermission(activity);
            }
        } else {
            requestOverlayByRom(activity);
        }
    }

    private static void requestOverlayByRom(Activity activity) {
        if (RomPermissionDetector.isHuawei()) {
            RomPermissionAdapterHuawei.applyPermission(activity);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestOverlayDefault(activity);
        }
    }

    public static void requestOverlayDefault(Activity activity) {
        // The package URI opens this app's own overlay settings page; the result comes back to the
        // activity's onActivityResult with request code 0.
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())), 0);
    }
}
