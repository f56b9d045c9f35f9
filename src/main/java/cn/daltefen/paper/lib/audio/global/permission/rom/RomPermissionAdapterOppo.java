package cn.daltefen.paper.lib.audio.global.permission.rom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The overlay permission on this maker's system before Android 6: read from the app-ops, granted
 * in ColorOS's floating-window list.
 */
public class RomPermissionAdapterOppo {

    public static boolean checkPermission(Context context) {
        return RomPermissionAdapterDefault.checkPermission(context);
    }

    public static void applyPermission(Activity activity) {
        RomPermissionAdapterDefault.startOrDetails(activity,
                new Intent().setClassName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
    }
}
