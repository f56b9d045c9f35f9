/*
 * Drives one run of the app against the stub server and checks what the server records. It logs
 * in, opens the recommended PYQ feed, follows the topic card to the topic page, then opens the
 * question's detail page. Each page is taken over with StartDriver.follow only after the previous
 * one has started it. On that page the comment dialog is tried twice: empty, which must send
 * nothing, then with a written answer. findText finds a shown text inside a list so its row can be
 * found.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A logged-in user answers a topic's question from its detail page: the comment input refuses an empty answer
 * (nothing is sent), and a written one is sent to the server under the question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicQaAnswerJobTest {

    /**
     * These texts must match the feed card, the topic page's question and the answer the server
     * later receives as content.
     */
    private static final String TOPIC = "社区图书角怎样办得更好？";
    private static final String QUESTION = "周末几点开门？";
    private static final String ANSWER = "工作日晚上也开放到八点。";

    @Test
    public void aQuestionIsAnsweredWithTheCommentInput() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));

        // the topic page from a PYQ post, then the question's detail page
        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "推荐"), 5000));
        assertTrue(StartDriver.tap(screen, "推荐"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "社区图书角"), 5000));
        RecyclerView feed = StartDriver.listOf(screen, "新开的社区图书角，孩子们很喜欢。");
        // Each pass scrolls the feed 300 pixels further and checks again, so the card is reached
        // however far down it sits, within 5000 ms.
        assertTrue(StartDriver.runUntil(() -> {
            feed.scrollBy(0, 300);
            return StartDriver.showsText(feed, TOPIC);
        }, 5000));
        // findContainingItemView climbs from the text to the feed's row, so wenba_container is
        // found in that card and not in another.
        View card = feed.findContainingItemView(findText(feed, TOPIC));
        assertTrue(card.findViewById(R.id.wenba_container).performClick());
        Activity topic = StartDriver.follow(main).get();
        View page = topic.getWindow().getDecorView();
        // Wrapped in runUntil because the questions may still be loading when the topic page first
        // shows.
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(page, QUESTION), 5000));
        RecyclerView questions = StartDriver.listOf(page, QUESTION);
        assertTrue(questions.findContainingItemView(findText(questions, QUESTION)).findViewById(R.id.item_linear).performClick());
        // The detail page is followed only once the topic page has asked to start it.
        assertTrue(StartDriver.runUntil(() -> shadowOf(topic).peekNextStartedActivity() != null, 5000));
        Activity detail = StartDriver.follow(topic).get();
        View shown = detail.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(shown, "周六周日上午九点到下午五点。"), 5000));

        // the comment input: an empty answer cannot be sent
        StartDriver.runUntil(() -> false, 500);
        assertTrue(detail.findViewById(R.id.post_comment).performClick());
        // The null check comes first so isShowing and findViewById are never called on a missing
        // dialog.
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null, 5000));
        Dialog input = ShadowDialog.getLatestDialog();
        View confirm = input.findViewById(R.id.confirm);
        assertFalse(confirm.isEnabled());
        // performClick calls the listener even on a disabled view, so this checks that the input
        // itself sends no empty answer.
        confirm.performClick();
        StartDriver.runUntil(() -> false, 1500); // past the click guard's window
        assertTrue(server.requests("clt/v3/comment.msp").isEmpty());

        // a written answer is sent under the question
        ((TextView) input.findViewById(R.id.edit)).setText(ANSWER);
        assertTrue(confirm.isEnabled());
        assertTrue(confirm.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/comment.msp").isEmpty(), 5000));
        StubServer.Request sent = server.requests("clt/v3/comment.msp").get(0);
        assertEquals(ANSWER, sent.params.get("content"));
        // c is only checked to be present and non-empty, not compared with a fixed id.
        assertTrue(sent.params.get("c") != null && !sent.params.get("c").isEmpty());
    }

    /** The view showing a text that holds the given one. */
    private static View findText(View view, String text) {
        // isShown skips hidden views, so a hidden row with the same text is not returned; matching
        // is by contains, depth first, first child first.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        // The instanceof test in the loop condition means a leaf view runs no passes.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
