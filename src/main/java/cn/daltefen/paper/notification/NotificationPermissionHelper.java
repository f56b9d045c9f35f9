/*
 * One shared instance asks NotificationManagerCompat whether notifications are enabled for the
 * app. A null context gives false without any lookup, so callers need no null check of their own.
 */
package cn.daltefen.paper.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

// HomeChildFirstFragment: whether the user lets the app post notifications.
public class NotificationPermissionHelper {
    private static final NotificationPermissionHelper INSTANCE = new NotificationPermissionHelper();

    public static NotificationPermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean isNotificationEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
