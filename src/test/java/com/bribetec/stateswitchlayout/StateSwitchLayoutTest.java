/*
 * Builds a StateSwitchLayout around one plain content view and steps it through loading, error and
 * content. After each switch it checks which views are visible, and that a click on the error view
 * reaches the listener given to setErrorClickListener.
 */
package com.bribetec.stateswitchlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateSwitchLayoutTest {

    @Test
    public void switchesBetweenLoadingErrorAndContent() {
        Application app = RuntimeEnvironment.getApplication();
        StateSwitchLayout layout = new StateSwitchLayout(app);
        View content = new View(app);
        layout.addView(content);
        // A one-element array holds the retry count because the lambda may only capture
        // effectively final locals; the array's element can still change.
        int[] retries = {0};
        layout.setErrorClickListener(v -> retries[0]++);

        layout.switchState(StateSwitchLayout.STATE_LOADING);
        assertEquals(View.VISIBLE, layout.getLoadingView().getVisibility());
        assertEquals(View.INVISIBLE, content.getVisibility());

        layout.switchState(StateSwitchLayout.STATE_ERROR);
        // The error view is read as the layout's last child right after the error switch, so the
        // test counts on that switch having added it at the end.
        View error = layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, layout.getLoadingView().getVisibility());
        error.performClick();
        assertEquals(1, retries[0]);

        layout.switchState(StateSwitchLayout.STATE_CONTENT);
        assertTrue(layout.isContentShowing());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }
}
