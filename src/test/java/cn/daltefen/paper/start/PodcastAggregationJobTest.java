package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The podcast aggregation page (no built page opens it yet: started as a card would start it, once the app is up)
 * shows the recommended programs and the podcasts from the server; a tap on a podcast opens its section page with
 * its programs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PodcastAggregationJobTest {

    @Test
    public void aggregationListsPodcastsAndOpensOne() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.podcast.agg.PodcastAggregationActivity"));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "每晚十分钟，聊聊钱的事"), 10000));
        assertEquals("1", server.requests("clt/jsp/v6/podcastAggregation.jsp").get(0).params.get("pageNum"));
        assertTrue(StartDriver.showsText(screen, "城市漫步：老街的声音"));

        assertTrue(StartDriver.tap(screen, "每晚十分钟，聊聊钱的事"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 8000));
        Activity section = StartDriver.follow(page).get();
        View sectionScreen = section.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(sectionScreen, "一杯咖啡的经济学"), 10000));
        assertEquals("8002", server.requests("clt/jsp/v6/podcastPrograms.jsp").get(0).params.get("c"));
    }
}
