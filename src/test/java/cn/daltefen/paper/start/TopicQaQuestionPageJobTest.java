package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.base.order.topic.qa.TopicQaOrderView;
import cn.daltefen.paper.ui.post.topicqa.detail.TopicQaDetailActivity;
import cn.daltefen.stubserver.StubServer;
import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A topic question's page (no built page opens it yet: started by its class after the start) shows the question and
 * its answer from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicQaQuestionPageJobTest {

    @Test
    public void questionPageShowsTheQuestionAndItsAnswer() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, TopicQaDetailActivity.class).putExtra("key_post_topic_qa_comment_id", "90601"));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "加开的班次晚上也有吗？"), 8000));
        assertTrue(StartDriver.showsText(screen, "晚高峰也加开了，到八点为止"));
        assertEquals("90601", server.requests("clt/jsp/v6/commentAnswerList.jsp").get(0).params.get("commentId"));

        // logged in, the question's follow button tapped twice while its request is out sends that request once
        assertTrue(StartDriver.logInFromMine(main));
        View follow = page.findViewById(R.id.top_follow);
        assertTrue(follow.performClick());
        assertTrue(follow.performClick());
        StartDriver.runUntil(() -> false, 1500);
        assertEquals(1, server.requests("clt/v3/addAttention.msp").size() + server.requests("clt/v3/cancelAttention.msp").size());

        // the topic Q&A order view bound to the question, not followed: a tap sends the follow request
        TopicQaOrderView qaFollow = new TopicQaOrderView(page);
        qaFollow.bind("90601", 0);
        server.clearRequests();
        assertTrue(qaFollow.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/addAttention.msp").isEmpty(), 3000));
        assertEquals("90601", server.requests("clt/v3/addAttention.msp").get(0).params.get("commentId"));
    }
}
