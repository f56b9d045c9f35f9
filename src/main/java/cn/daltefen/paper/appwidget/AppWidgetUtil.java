/*
 * Guards and forwards widget redraws: updateWidget does nothing for a null context or for an id
 * equal to AppWidgetManager.INVALID_APPWIDGET_ID, and otherwise passes the id and the context's
 * AppWidgetManager to the channel widget provider.
 */
package cn.daltefen.paper.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import cn.daltefen.paper.lib.appwidget.widget.channel.PaperChannelWidgetProvider;

// Widget id check and redraw of a channel widget (channel widget configuration screen).
public final class AppWidgetUtil {

    private AppWidgetUtil() {
    }

    public static boolean isValidWidgetId(int appWidgetId) {
        return appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    public static void updateWidget(Context context, int appWidgetId) {
        if (context == null || !isValidWidgetId(appWidgetId)) {
            return;
        }
        PaperChannelWidgetProvider.Companion.updateWidget(context, AppWidgetManager.getInstance(context), appWidgetId);
    }
}
