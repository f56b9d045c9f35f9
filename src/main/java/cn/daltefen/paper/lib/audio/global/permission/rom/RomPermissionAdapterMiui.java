package cn.daltefen.paper.lib.audio.global.permission.rom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The overlay permission on this maker's system before Android 6: read from the app-ops, granted
 * in MIUI's permission editor.
 */
public class RomPermissionAdapterMiui {

    public static boolean checkPermission(Context context) {
        return RomPermissionAdapterDefault.checkPermission(context);
    }

    public static void applyPermission(Activity activity) {
        RomPermissionAdapterDefault.startOrDetails(activity,
                new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", activity.getPackageName()));
    }
}
