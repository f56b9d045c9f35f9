package cn.daltefen.paper.lib.push.category;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import cn.daltefen.paper.app.PaperApp;

/**
 * The notification channels push messages are shown in. Created at start, since on Android 8 and
 * later a notification without its channel is not shown.
 */
public class PushCategory {

    public static final String NEWS = "push_news";
    public static final String INTERACTION = "push_interaction";
    public static final String SYSTEM = "push_system";

    public static void init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || PaperApp.appContext == null) {
            return;
        }
        NotificationManager manager =
                (NotificationManager) PaperApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(NEWS, "新闻推送", NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel(INTERACTION, "互动消息", NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel(SYSTEM, "系统通知", NotificationManager.IMPORTANCE_LOW));
    }
}
