/*
 * Runs the app with the device in night mode and walks Mine › settings › theme, where light is
 * selected. It picks "follow the system" and waits for the night skin to load. Then it checks the
 * radio buttons and the two flags kept in paper.prop, and reopens the theme page from settings to
 * see the choice again.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import com.calnolor.paper.R;

import cn.daltefen.paper.app.PaperApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import skin.support.SkinCompatManager;

/**
 * Settings › theme on a phone set to night mode: the app starts light; "follow the system" is
 * chosen, the app turns dark at once (the night skin is loaded), the choice is kept in paper.prop,
 * and the theme page shows it when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-night-xhdpi")
public class ThemeJobTest {

    @Test
    public void followSystemThemeIsKeptAndApplied() throws Exception {
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "设置"), 5000));
        Activity settings = StartDriver.tapAndFollow(main, R.id.setting_item).get();
        Activity theme = StartDriver.tapAndFollow(settings, R.id.theme_item).get();
        // Night mode on the device alone does not make the app dark before the choice.
        assertFalse(PaperApp.getThemeDark());
        assertTrue(((RadioButton) theme.findViewById(R.id.bt_light_theme)).isChecked());

        assertTrue(StartDriver.tap(theme.getWindow().getDecorView(), theme.getString(R.string.theme_follow_system)));
        // The skin is loaded asynchronously, so its name is polled for up to three seconds.
        assertTrue(StartDriver.runUntil(() -> "night".equals(SkinCompatManager.getInstance().getCurSkinName()), 3000));
        assertTrue(PaperApp.getThemeDark());
        assertTrue(((RadioButton) theme.findViewById(R.id.bt_system_theme)).isChecked());
        assertFalse(((RadioButton) theme.findViewById(R.id.bt_dark_theme)).isChecked());
        SharedPreferences prop = theme.getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
        assertTrue(prop.getBoolean("theme_system_key", false));
        // Both flags are set: following the system, and dark, because the system is in night mode.
        assertTrue(prop.getBoolean("theme_key", false));

        theme.finish();
        // The condition is never true, so this only runs the main looper for 1200 ms to let the
        // finish complete; the false result is ignored.
        StartDriver.runUntil(() -> false, 1200);
        Activity again = StartDriver.tapAndFollow(settings, R.id.theme_item).get();
        assertTrue(((RadioButton) again.findViewById(R.id.bt_system_theme)).isChecked());
    }
}
