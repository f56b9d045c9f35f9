package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.mine.subscribe.SubscribeListActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user's subscriptions page: the contents of what the user subscribed to, asked of the server as the
 * subscriptions node. No screen of the app opens the page, so after the start the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubscribeListJobTest {

    @Test
    public void subscribedContentsListed() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity subscriptions = Robolectric.buildActivity(SubscribeListActivity.class,
                new Intent(main, SubscribeListActivity.class)).setup().get();
        View page = subscriptions.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "社区图书馆延长周末开放时间"), 10000));
        assertTrue(StartDriver.showsText(page, "我的订阅"));
        assertTrue(StartDriver.showsText(page, "湿地公园候鸟数量创十年新高"));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream()
                .anyMatch(request -> "-1".equals(request.params.get("n"))));
    }
}
