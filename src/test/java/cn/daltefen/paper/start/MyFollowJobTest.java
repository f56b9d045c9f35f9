package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.mine.follow.MyFollowActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user's follows by kind: the page's tabs (all, users, media accounts, labels, specials,
 * courses, podcasts, studios), the users the user follows under the users tab and the media accounts
 * under theirs, each kind asked of the server by its user type. No screen of the app opens the page
 * yet, so after the start the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyFollowJobTest {

    @Test
    public void followsListedByKind() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity follows = Robolectric.buildActivity(MyFollowActivity.class,
                new Intent(main, MyFollowActivity.class)).setup().get();
        View page = follows.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "我的关注"), 5000));
        assertTrue(StartDriver.showsText(page, "用户"));
        assertTrue(StartDriver.showsText(page, "媒体号"));
        // the counts of each kind pick the first tab with follows
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/userAttentionCount.jsp").size() == 1, 5000));

        // the users tab lists the followed users
        assertTrue(StartDriver.tap(page, "用户"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "江畔观察"), 10000));
        assertTrue(StartDriver.showsText(page, "城市交通观察"));
        assertEquals("3", server.requests("clt/jsp/v6/pph_myOrderUsers.jsp").get(0).params.get("userType"));

        // the media accounts tab lists the followed media accounts, not the users
        assertTrue(StartDriver.tap(page, "媒体号"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市晚报"), 10000));
        assertEquals("-1", server.requests("clt/jsp/v6/pph_myOrderUsers.jsp").get(1).params.get("userType"));
    }
}
