package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.topic.discuss.TopicDiscussActivity;
import cn.daltefen.paper.ui.post.topic.discuss.TopicDiscussCommentDetailedActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Topics of a logged-in user: Mine lists the user's own topics; a new topic is sent for review and listed; one of
 * them, a discussion board, opens with its comments, and a comment opens its page with its replies. Then a question asked on a topic page (reached from a PYQ post,
 * showing its answered questions) is kept by the server and listed among the user's own questions, under the topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicQaJobTest {

    private static final String DISCUSSION = "老小区加装电梯，低层住户怎么看？";
    private static final String TOPIC = "社区图书角怎样办得更好？";
    private static final String QUESTION = "寒假有没有给孩子的读书会？";

    @Test
    public void myTopicsDiscussionAndAQuestion() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));

        // Mine: the user's topics
        Activity mine = StartDriver.tapAndFollow(main, R.id.topic_item).get();
        View topics = mine.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(topics, DISCUSSION), 5000));
        assertTrue(StartDriver.showsText(topics, "我是老街的修表师傅，修表的事问我吧"));

        // a new topic: category, name, question, introduction; sent, then listed as pending
        Activity create = StartDriver.tapAndFollow(mine, R.id.create).get();
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/getTopicCategorys.jsp").isEmpty(), 5000));
        StartDriver.runUntil(() -> false, 300);
        assertTrue(create.findViewById(R.id.create_topic_category).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure) != null, 3000));
        StartDriver.runUntil(() -> false, 500); // the wheel settles on its first category
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick());
        assertTrue(StartDriver.runUntil(() -> ((TextView) create.findViewById(R.id.create_topic_news)).length() > 0, 3000));
        ((TextView) create.findViewById(R.id.create_topic_name)).setText("我是社区图书管理员");
        ((TextView) create.findViewById(R.id.create_topic_ask)).setText("关于借书还书");
        ((TextView) create.findViewById(R.id.create_topic_content)).setText("社区图书角开放三年，借还、捐书都可以问我。");
        assertTrue(create.findViewById(R.id.create_topic_submit).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/saveTopic.msp").isEmpty(), 5000));
        StubServer.Request saved = server.requests("clt/v3/saveTopic.msp").get(0);
        assertTrue(saved.params.get("title").startsWith("我是社区图书管理员，关于借书还书"));
        assertEquals("社区图书角开放三年，借还、捐书都可以问我。", saved.params.get("description"));
        assertTrue(StartDriver.runUntil(create::isFinishing, 5000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(topics, "我是社区图书管理员"), 5000));

        // the discussion board: the topic and its comments
        assertTrue(StartDriver.tap(topics, DISCUSSION));
        Activity discuss = StartDriver.follow(main).get();
        assertEquals(TopicDiscussActivity.class, discuss.getClass());
        View board = discuss.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(board, "住六楼的老人天天盼着，低层的采光损失可以商量补偿。"), 5000));
        assertTrue(StartDriver.showsText(board, "加装电梯方便了高层住户"));
        assertTrue(StartDriver.showsText(board, "六楼住户"));
        // a comment's reply button opens the comment's page with its replies
        View comment = StartDriver.rowOf(board, "住六楼的老人天天盼着，低层的采光损失可以商量补偿。");
        assertTrue(comment.findViewById(R.id.reply_topic).performClick());
        Activity replies = StartDriver.follow(discuss).get();
        assertEquals(TopicDiscussCommentDetailedActivity.class, replies.getClass());
        View thread = replies.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(thread, "补偿标准最好请街道出面，大家坐下来谈。"), 5000));
        assertTrue(StartDriver.showsText(thread, "住六楼的老人天天盼着，低层的采光损失可以商量补偿。"));
        assertEquals("8211", server.requests("clt/jsp/v6/discussCommentDetailed.jsp").get(0).params.get("commentId"));
        replies.onBackPressed();

        // a topic page from a PYQ post, with its answered questions: ask one
        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "推荐"), 5000));
        assertTrue(StartDriver.tap(screen, "推荐"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "社区图书角"), 5000));
        RecyclerView feed = StartDriver.listOf(screen, "新开的社区图书角，孩子们很喜欢。");
        assertTrue(StartDriver.runUntil(() -> {
            feed.scrollBy(0, 300);
            return StartDriver.showsText(feed, TOPIC);
        }, 5000));
        View card = feed.findContainingItemView(findText(feed, TOPIC));
        assertTrue(card.findViewById(R.id.wenba_container).performClick());
        Activity topic = StartDriver.follow(main).get();
        View page = topic.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(page, "周末几点开门？"), 5000));
        assertTrue(StartDriver.showsText(page, "周六周日上午九点到下午五点。"));
        assertTrue(topic.findViewById(R.id.gudb_ask_container).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.edit)).setText(QUESTION);
        assertTrue(input.findViewById(R.id.confirm).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/comment.msp").isEmpty(), 5000));
        StubServer.Request asked = server.requests("clt/v3/comment.msp").get(0);
        assertEquals("3", asked.params.get("ot"));
        assertEquals("8001", asked.params.get("c"));
        assertEquals(QUESTION, asked.params.get("content"));
        assertTrue(StartDriver.runUntil(() -> !input.isShowing(), 5000));
        // a first question offers to follow the topic: not now
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != input
                && ShadowDialog.getLatestDialog().findViewById(R.id.cancel) != null, 3000));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick());
        // the topic's list holds answered questions; the user finds the question among his own, under the topic
        topic.onBackPressed();
        assertTrue(StartDriver.runUntil(topic::isFinishing, 3000));
        assertTrue(StartDriver.tap(screen, "我的"));
        Activity messages = StartDriver.tapAndFollow(main, R.id.message_item).get();
        StartDriver.runUntil(() -> messages.findViewById(R.id.my_questions) != null, 3000);
        Activity questions = StartDriver.tapAndFollow(messages, R.id.my_questions).get();
        View mine2 = questions.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(mine2, QUESTION), 5000));
        assertTrue(StartDriver.showsText(mine2, TOPIC));
    }

    /** The view showing a text that holds the given one. */
    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
