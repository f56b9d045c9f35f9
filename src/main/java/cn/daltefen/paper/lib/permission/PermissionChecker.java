package cn.daltefen.paper.lib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission state: granted, denied, or denied with "don't ask again". */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when every permission is granted (also for none). */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (!hasPermission(context, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** True when any of the permissions is not granted. */
    public static boolean isDenied(Context context, String... permissions) {
        return !hasPermissions(context, permissions);
    }

    /**
     * True when a permission is not granted and the system will not ask again: the activity is
     * given no rationale to show for it. Without an activity this cannot be told, so it is false.
     */
    public static boolean isPermanentlyDenied(Context context, String... permissions) {
        if (!(context instanceof Activity) || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user lets the app post notifications. */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
