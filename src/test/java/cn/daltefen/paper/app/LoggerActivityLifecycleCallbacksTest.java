/*
 * Robolectric test that drives one activity from creation to destruction and searches the captured
 * log output under the activity tag. The create line must match exactly at debug level, while the
 * destroy line only needs its fixed prefix, because its end varies.
 */
package cn.daltefen.paper.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The lifecycle callbacks write each activity step through Logger to android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class LoggerActivityLifecycleCallbacksTest {

    @Test
    public void activityStepsAreLoggedUnderTheActivityTag() {
        ShadowLog.clear();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // Registered before setup() so the callbacks already see the create step.
        controller.get().getApplication()
                .registerActivityLifecycleCallbacks(new LoggerActivityLifecycleCallbacks());

        controller.setup().destroy();

        boolean created = false;
        boolean destroyed = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Activity->")) {
            created |= item.type == Log.DEBUG && item.msg.equals("onActivityCreated, activity name:Activity");
            destroyed |= item.msg.startsWith("onActivityDestroyed, activity name:Activity, ms: ");
        }
        assertTrue(created);
        assertTrue(destroyed);
    }
}
