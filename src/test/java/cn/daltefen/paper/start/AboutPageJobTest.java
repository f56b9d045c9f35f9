package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.mine.setting.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The about activity (the Kotlin about page): the introduction loaded from the server shows with a
 * blank line between its paragraphs. The Settings row opens the about fragment, and nothing else
 * names this activity, so after the start the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AboutPageJobTest {

    @Test
    public void aboutTextShown() throws Exception {
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        Activity about = Robolectric.buildActivity(AboutActivity.class, new Intent(main, AboutActivity.class))
                .setup().get();
        View page = about.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.texts(page).stream()
                .anyMatch(t -> t.contains("新闻客户端。\n\n我们坚持原创报道")), 5000));
    }
}
