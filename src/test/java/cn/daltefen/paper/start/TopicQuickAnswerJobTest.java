package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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
 * A topic's host answers a question with a quick answer: the user's own Q&A topic, opened from the created topics,
 * lists the questions waiting; the reply input's quick-answer button offers the answers the server gives, and one
 * chosen and confirmed is sent under the question, which leaves the waiting list (the server counts it answered).
 * No screen of the app opens the user's topics page, so after the start the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicQuickAnswerJobTest {

    private static final String TOPIC = "我在社区菜园种了三年菜，种菜的事问我吧";
    private static final String QUESTION = "阳台朝北能种番茄吗？";
    private static final String OTHER = "菜园的土多久换一次？";
    private static final String ANSWER = "这个问题很好，欢迎继续关注话题。";

    @Test
    public void theHostAnswersWithAQuickAnswer() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        // the user's created topics; the Q&A topic the user hosts opens with the questions waiting for an answer
        Activity topics = Robolectric.buildActivity(MyTopicActivity.class,
                new Intent(main, MyTopicActivity.class).putExtra("key_jump_to_my_creat", true)).setup().get();
        View list = topics.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(list, TOPIC), 10000));
        assertTrue(StartDriver.tap(list, TOPIC));
        Activity topic = StartDriver.follow(topics).get();
        View page = topic.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, QUESTION), 10000));
        assertTrue(StartDriver.showsText(page, "2个问题待回答"));

        // the reply input for the question, then its quick answers from the server
        assertTrue(StartDriver.rowOf(page, QUESTION).findViewById(R.id.reply_apply).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog input = ShadowDialog.getLatestDialog();
        View quick = input.findViewById(R.id.quick_reply);
        assertEquals(View.VISIBLE, quick.getVisibility());
        assertTrue(quick.performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != input
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog answers = ShadowDialog.getLatestDialog();
        View choices = answers.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(choices, ANSWER), 5000));
        assertTrue(StartDriver.showsText(choices, "谢谢你的提问，我整理一下资料再详细回答。"));
        assertEquals(1, server.requests("clt/jsp/v6/shortcutanswerlist.jsp").size());

        // one chosen and confirmed: sent under the question as a quick answer; the question leaves the list
        assertTrue(StartDriver.tap(choices, "  " + ANSWER)); // the row's text starts with its choice mark
        int reads = server.requests("clt/jsp/v6/myTopicQaList.jsp").size();
        assertTrue(choices.findViewById(R.id.confirm).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/comment.msp").isEmpty(), 5000));
        StubServer.Request sent = server.requests("clt/v3/comment.msp").get(0);
        assertEquals(ANSWER, sent.params.get("content"));
        assertEquals("8211", sent.params.get("parentId"));
        assertEquals("8203", sent.params.get("c"));
        assertEquals("1", sent.params.get("shortcut"));
        assertTrue(StartDriver.runUntil(() -> !answers.isShowing() && !input.isShowing()
                && !StartDriver.showsText(page, QUESTION), 5000));
        assertTrue(StartDriver.showsText(page, OTHER));
        // the page's re-read: the server counts the question answered
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/myTopicQaList.jsp").size() > reads
                && StartDriver.showsText(page, "1个问题待回答，已回答1个"), 5000));
        assertFalse(StartDriver.showsText(page, QUESTION));
        assertNotNull(StartDriver.rowOf(page, OTHER));
    }
}
