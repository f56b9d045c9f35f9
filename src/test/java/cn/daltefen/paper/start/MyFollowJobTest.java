package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.calnolor.paper.R;
import com.google.gson.Gson;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.ui.main.adapter.holder.follow.Card4FromFollowVH;
import cn.daltefen.paper.ui.main.section.content.other.OtherChannelActivity;
import cn.daltefen.paper.ui.mine.follow.MyFollowActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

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

        // a followed node's comment card: its node name opens that node's page
        Card4FromFollowVH card = new Card4FromFollowVH(R.layout.f9, new FrameLayout(follows), null, (position, body) -> Unit.INSTANCE);
        card.bindData(new Gson().fromJson("{\"nodeBody\":{\"nodeId\":\"26203\",\"name\":\"法治\"}}", StreamBody.class));
        shadowOf(follows).clearNextStartedActivities();
        assertTrue(card.getBinding().nameText.performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(follows).peekNextStartedActivity() != null, 5000));
        Intent node = shadowOf(follows).getNextStartedActivity();
        assertEquals(OtherChannelActivity.class.getName(), node.getComponent().getClassName());
        assertEquals("26203", node.getStringExtra("key_node_id"));
    }
}
