/*
 * Starts the app on the Mine tab, opens the settings page, and from it opens the reading-mode page
 * and the font-size page, clicking one option on each. It then reads the stored choices straight
 * from the "paper.prop" preferences and checks that the settings page, once resumed, shows the
 * matching labels. The settings controller is paused before the sub-pages open and resumed only
 * after the preferences are checked, so the labels can only come from a reread on resume.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Settings from the "mine" tab: the reading mode and the font size chosen on their pages are kept
 * in the app's preferences, and the settings page shows them when the user comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobsTest {

    @Test
    public void readingModeAndFontSizeAreKept() throws Exception {
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        // The settings entry appears only once the Mine tab has drawn, so the next line polls for
        // its text before tapping the row.
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "设置"), 5000));
        ActivityController<? extends Activity> settingsPage = StartDriver.tapAndFollow(main, R.id.setting_item);
        Activity settings = settingsPage.get();

        // This pause stands in for the settings page leaving the foreground while the sub-pages
        // cover it; the resume below is the return that must refresh its labels.
        settingsPage.pause();
        Activity reading = StartDriver.tapAndFollow(settings, R.id.read_layout).get();
        assertTrue(reading.findViewById(R.id.uC).performClick());
        Activity font = StartDriver.tapAndFollow(settings, R.id.font_layout).get();
        font.findViewById(R.id.ae).performClick();

        SharedPreferences prop = settings.getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
        // The reading mode is stored as a string and the font size as an int; the defaults null
        // and -1 make a missing key fail instead of matching.
        assertEquals("2", prop.getString("reading_model_key", null));
        assertEquals(4, prop.getInt("font_size_key", -1));
        settingsPage.resume();
        View page = settings.getWindow().getDecorView();
        // Both labels come from string resources, so the check follows whatever text the resources
        // hold.
        assertTrue(StartDriver.showsText(page, settings.getString(R.string.big_pic_mode)));
        assertTrue(StartDriver.showsText(page, settings.getString(R.string.font_super_big)));
    }
}
