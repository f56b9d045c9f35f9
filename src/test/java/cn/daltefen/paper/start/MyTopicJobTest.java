package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.mine.topic.MyTopicActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user's topics: the page's two tabs, the topics the user follows from the server, then those the user
 * created. No screen of the app opens the page, so after the start the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyTopicJobTest {

    @Test
    public void followedAndCreatedTopics() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity topics = Robolectric.buildActivity(MyTopicActivity.class,
                new Intent(main, MyTopicActivity.class).putExtra("key_jump_to_my_creat", false)).setup().get();
        View page = topics.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市慢行道怎么建，听听骑行者的意见"), 10000));
        assertTrue(StartDriver.showsText(page, "我的话题"));
        assertTrue(StartDriver.showsText(page, "我的创作"));
        assertTrue(!server.requests("clt/jsp/v6/myAttendTopicList.jsp").isEmpty());

        // the created topics under the other tab
        assertTrue(StartDriver.tap(page, "我的创作"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "老小区加装电梯，低层住户怎么看？"), 10000));
        assertTrue(!server.requests("clt/jsp/v6/myTopicList.jsp").isEmpty());
    }
}
