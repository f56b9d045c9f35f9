package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.mine.topic.MyTopicActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A logged-in user's topics: the page's two tabs, the topics the user follows from the server, then those the user
 * created; one of those deleted, confirmed, leaves the list and stays gone on the page opened again. No screen of the
 * app opens the page, so after the start the test opens it by its class.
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

        // a created topic deleted, confirmed in the dialog: it leaves the list, and the server keeps it gone
        View row = StartDriver.rowOf(page, "老小区加装电梯，低层住户怎么看？");
        assertTrue(row.findViewById(R.id.cancel_target).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.cancel_target);
        assertEquals("确定删除该话题？", confirm.getText().toString());
        assertTrue(confirm.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/optTopic.msp").isEmpty(), 5000));
        assertEquals("8201", server.requests("clt/v3/optTopic.msp").get(0).params.get("topicId"));
        assertEquals("1", server.requests("clt/v3/optTopic.msp").get(0).params.get("otype"));
        assertTrue(StartDriver.runUntil(() -> !StartDriver.showsText(page, "老小区加装电梯，低层住户怎么看？"), 5000));
        assertTrue(StartDriver.showsText(page, "我是老街的修表师傅，修表的事问我吧"));
        int reads = server.requests("clt/jsp/v6/myTopicList.jsp").size();
        Activity again = Robolectric.buildActivity(MyTopicActivity.class,
                new Intent(main, MyTopicActivity.class).putExtra("key_jump_to_my_creat", true)).setup().get();
        View page2 = again.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/myTopicList.jsp").size() > reads
                && StartDriver.showsText(page2, "我是老街的修表师傅，修表的事问我吧"), 10000));
        assertFalse(StartDriver.showsText(page2, "老小区加装电梯，低层住户怎么看？"));
    }
}
