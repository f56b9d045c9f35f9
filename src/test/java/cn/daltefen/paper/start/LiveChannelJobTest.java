package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.LiveFragment;
import cn.daltefen.paper.ui.post.news.live.NewsLiveActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home live channel (no built channel page hosts it: added by its class over the main page after the start) shows
 * its node's lives from the server (the main live window and the row of lives now on), and its main live window opens
 * the live.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveChannelJobTest {

    private static final String LIVE = "直播：城市马拉松鸣枪开跑";

    @Test
    public void theChannelShowsItsLivesAndOpensOne() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        NodeObject node = new NodeObject();
        node.setNodeId("25950");
        node.setName("直播");
        LiveFragment channel = LiveFragment.newInstance(node, 0);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();

        View page = channel.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, LIVE), 8000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市马拉松：终点直击")
                && StartDriver.showsText(page, "预告：跨江大桥合龙直播"), 8000));
        assertTrue(server.requests("clt/jsp/v6/liveChannel.jsp").stream().anyMatch(r -> "25950".equals(r.params.get("n"))));

        assertTrue(StartDriver.tap(page, LIVE));
        Activity live = StartDriver.follow(main).get();
        assertEquals(NewsLiveActivity.class, live.getClass());
        assertEquals("7001", live.getIntent().getStringExtra("key_cont_id"));
    }
}
