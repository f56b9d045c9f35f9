package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Home's local channel shows the weather and the news of the server's default region; "change province" lists the
 * server's regions, and choosing one keeps its province in paper.prop (region_province), names the channel's tab after
 * it and reloads the channel with that region's news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LocalChannelJobTest {

    @Test
    public void localChannelShowsRegionNewsAndChangesProvince() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.tap(screen, "本地"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "本地｜上海地铁新线今日开通运营"), 8000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "12~21℃"), 5000));
        assertTrue(server.requests("clt/jsp/v6/getWeather.jsp").size() > 0);

        assertTrue(StartDriver.tap(screen, "切换省份"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> change = StartDriver.follow(main);
        assertNotNull(change);
        View page = change.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "杭州"), 8000));
        assertTrue(StartDriver.showsText(page, "南京"));
        assertTrue(StartDriver.tap(page, "杭州"));
        assertTrue(StartDriver.runUntil(change.get()::isFinishing, 3000));
        assertEquals("浙江", main.getSharedPreferences("paper.prop", Context.MODE_PRIVATE).getString("region_province", ""));

        change.pause().stop().destroy();
        // The channel's tab now bears the chosen province; back on it, the channel reloads with that region's news.
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, "浙江"), 5000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "本地｜杭州西湖景区游船恢复夜航"), 8000));
        assertTrue(server.requests("clt/jsp/v6/regionRecommendList.jsp").stream()
                .anyMatch(r -> "330100".equals(r.params.get("regionId"))));
    }
}
