/*
 * Both methods unwrap a context through getBaseContext until they reach an activity or a context
 * that is no wrapper; getActivity looks for a BaseActivity, and isContextValid looks for any
 * Activity.
 */
package cn.daltefen.paper.util.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import cn.daltefen.paper.base.BaseActivity;

/** Finds the activity behind a context and tells whether a context may still show views. */
public class ContextUtils {

    public static BaseActivity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isContextValid(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context with no activity behind it, such as the application context, counts as valid
        // unless it is null.
        return context != null;
    }
}
