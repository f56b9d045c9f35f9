package cn.daltefen.paper.lib.audio.global.permission.rom;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * The overlay permission as kept in the platform's app-ops (operation 24, "draw over other apps"),
 * and the app's details page as the place to grant it.
 */
public class RomPermissionAdapterDefault {

    private static final int OP_SYSTEM_ALERT_WINDOW = 24;

    public static boolean checkPermission(Context context) {
        return checkOp(context, OP_SYSTEM_ALERT_WINDOW);
    }

    public static void applyPermission(Activity activity) {
        openAppDetails(activity);
    }

    /** Reads an app-ops operation for this app; true when allowed or when it cannot be read. */
    static boolean checkOp(Context context, int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (manager == null) {
            return true;
        }
        try {
            Method checkOp = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            Object mode = checkOp.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return true;
        }
    }

    static void openAppDetails(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        start(activity, intent);
    }

    /** Opens the page, or the app's details page when this system has no such page. */
    static void startOrDetails(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | SecurityException e) {
            openAppDetails(activity);
        }
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | SecurityException e) {
            // no settings page on this device
        }
    }
}
