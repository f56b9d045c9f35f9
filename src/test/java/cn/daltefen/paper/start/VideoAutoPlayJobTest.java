package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.calnolor.paper.R;

import cn.daltefen.paper.app.PlaySettings;
import cn.daltefen.paper.ui.mine.setting.autoplay.VideoAutoPlaySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The video auto-play setting: a mode chosen on the page is kept in the app's play settings and
 * shown checked when the page opens again. No screen of the app opens the page yet, so after the
 * start the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoAutoPlayJobTest {

    @Test
    public void autoPlayModeKept() throws Exception {
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        Intent open = new Intent(main, VideoAutoPlaySettingActivity.class);

        Activity page = Robolectric.buildActivity(VideoAutoPlaySettingActivity.class, open).setup().get();
        page.findViewById(R.id.Nw).performClick();
        assertEquals(1, PlaySettings.getAutoPlayMode());
        page.finish();

        Activity again = Robolectric.buildActivity(VideoAutoPlaySettingActivity.class, open).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.Nw)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.gY)).isChecked());
    }
}
