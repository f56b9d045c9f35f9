package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A channel's hot list detail (which no built page opens yet: it is started as a card would start
 * it, with the channel's id, once the app is up) loads the channel's lists from the server as tabs;
 * another tab shows its items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChannelHotListDetailJobTest {

    @Test
    public void channelHotListShowsItsTabsAndOpensAnItem() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.channelhot.ChannelHotListDetailActivity")
                .putExtra("channel_hot_list_channelId", "25951"));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "新能源汽车下乡活动启动"), 8000));
        assertEquals("25951", server.requests("clt/jsp/v6/channelHotList.jsp").get(0).params.get("channelId"));
        assertTrue(StartDriver.showsText(screen, "财经热榜"));

        assertTrue(StartDriver.tap(screen, "本周热议"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "年终奖怎么发更划算"), 5000));
    }
}
