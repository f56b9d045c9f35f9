package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.topiclive.TopicLiveActivity;
import cn.daltefen.paper.ui.post.topiclive.publish.TopicLivePublishContentActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Topic lives: a live card of a channel opens the topic's live, whose hall shows the host's posts by day; the host
 * (the logged-in user) posts a new one, which the server keeps and the live shows when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicLiveJobTest {

    private static final String LIVE = "直播：社区图书角开放日";

    @Test
    public void hostPostsToTheTopicLive() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));

        assertTrue(StartDriver.tap(screen, "首页"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, "思想"), 10000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "专题：老城区更新进行时"), 8000));
        assertTrue(StartDriver.scrollUntilShown(screen, LIVE));
        assertTrue(StartDriver.tap(screen, LIVE));
        Activity live = StartDriver.follow(main).get();
        assertEquals(TopicLiveActivity.class, live.getClass());
        View page = live.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "2024-11-22"), 8000));
        assertTrue(StartDriver.scrollUntilShown(page, "新到一批绘本"));
        assertTrue(StartDriver.scrollUntilShown(page, "街坊捐来的两百本绘本已经上架，孩子们排队借阅。"));
        assertTrue(StartDriver.showsText(page, LIVE));
        assertTrue(StartDriver.showsText(page, "读报人"));
        assertTrue(server.requests("clt/jsp/v6/topicLive.jsp").stream().anyMatch(r -> "7101".equals(r.params.get("n"))));

        // the host posts to the live; the server keeps the post
        assertTrue(live.findViewById(R.id.fhc_ask).performClick());
        Activity publish = StartDriver.follow(live).get();
        assertEquals(TopicLivePublishContentActivity.class, publish.getClass());
        StartDriver.runUntil(() -> publish.findViewById(R.id.publish_title) != null, 3000);
        ((TextView) publish.findViewById(R.id.publish_title)).setText("志愿者招募");
        ((TextView) publish.findViewById(R.id.publish_content)).setText("周末需要两位志愿者整理书架。");
        assertTrue(publish.findViewById(R.id.publish_tv).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/topicLiveContent.msp").isEmpty(), 5000));
        assertEquals("7101", server.requests("clt/v3/topicLiveContent.msp").get(0).params.get("n"));
        assertEquals("8001", server.requests("clt/v3/topicLiveContent.msp").get(0).params.get("topicId"));
        assertTrue(StartDriver.runUntil(publish::isFinishing, 5000));
        live.finish();

        // opened again (tapped until the page starts: the main page takes taps again once it is back in front), the
        // live shows the new post first
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, LIVE) && StartDriver.startedPage(main), 8000));
        View again = StartDriver.follow(main).get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(again, "2024-11-22"), 8000));
        assertTrue(StartDriver.scrollUntilShown(again, "志愿者招募"));
        assertTrue(StartDriver.scrollUntilShown(again, "周末需要两位志愿者整理书架。"));
    }
}
