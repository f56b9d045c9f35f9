package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.TopicQaInfiniteDetailActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A question of a topic (the topic page reached from a PYQ post) opens its detail page: the question, the server's
 * answer and the comments under it; the answer is liked, and the count the server keeps is shown. A logged-in user's
 * comment under the question is kept by the server, and the question's comments read again list it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicQaDetailJobTest {

    private static final String TOPIC = "社区图书角怎样办得更好？";
    private static final String QUESTION = "周末几点开门？";
    private static final String COMMENT = "下周末我带孩子去看看。";

    @Test
    public void aQuestionOpensWithItsAnswers() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));

        // a topic page from a PYQ post, with its answered questions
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
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(page, QUESTION), 5000));

        // the question opens its detail page
        RecyclerView questions = StartDriver.listOf(page, QUESTION);
        View row = questions.findContainingItemView(findText(questions, QUESTION)).findViewById(R.id.item_linear);
        assertTrue(row.performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(topic).peekNextStartedActivity() != null, 5000));
        Activity detail = StartDriver.follow(topic).get();
        assertEquals(TopicQaInfiniteDetailActivity.class, detail.getClass());
        assertEquals("8101", server.requests("clt/topic/recommendQaList.msp").get(0).params.get("startId"));
        View shown = detail.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(shown, "周六周日上午九点到下午五点。"), 5000));
        assertTrue(StartDriver.showsText(shown, QUESTION));
        assertTrue(StartDriver.showsText(shown, "社区志愿者"));
        // the comments under it, from the question's detail
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(shown, "节假日也是这个时间吗？"), 5000));
        assertEquals("8101", server.requests("clt/topic/qaDetails.msp").get(0).params.get("commentId"));

        // the answer liked: the server keeps it
        StartDriver.runUntil(() -> false, 500);
        assertTrue(detail.findViewById(R.id.post_praise).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/commentPraise.msp").isEmpty(), 5000));
        assertEquals("8102", server.requests("clt/v3/commentPraise.msp").get(0).params.get("commentId"));
        TextView count = detail.findViewById(R.id.post_praise_txt);
        assertTrue(StartDriver.runUntil(() -> "4".contentEquals(count.getText()), 3000));

        // a comment written under the question: the server keeps it, and the comments read again list it first
        assertTrue(detail.findViewById(R.id.post_comment).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null, 3000));
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.edit)).setText(COMMENT);
        assertTrue(input.findViewById(R.id.confirm).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/comment.msp").isEmpty(), 5000));
        assertEquals(COMMENT, server.requests("clt/v3/comment.msp").get(0).params.get("content"));
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/topic/qaCommentList.msp").isEmpty(), 5000));
        assertEquals("8101", server.requests("clt/topic/qaCommentList.msp").get(0).params.get("commentId"));
        StartDriver.runUntil(() -> false, 1000);
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(shown, COMMENT), 5000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(shown, "节假日也是这个时间吗？"), 5000));
    }

    /** The view showing a text that holds the given one. */
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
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
