/*
 * Walks from the PYQ tab's recommended feed to a topic page, then to a question's detail page,
 * toggles the follow button there twice, and checks each toggle through the stub server's request
 * log and the followed-questions page. The detail activity stays alive throughout. Its follow view
 * is clicked again after the Mine tab and messages pages were opened over main. The count of
 * myAttentionList requests ties each opening of the followed list to its own server read: one
 * after the follow, two after the unfollow. findText locates a shown TextView so
 * findContainingItemView can return its list row.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user follows a topic's question from its detail page (reached from a PYQ post's topic): the server
 * keeps it and the messages page's followed questions list it under its topic; the follow undone on the detail page
 * drops it from that list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AttentionQuestionJobTest {

    /**
     * Shown on the PYQ card and again on the followed-questions page beside the question.
     */
    private static final String TOPIC = "社区图书角怎样办得更好？";
    private static final String QUESTION = "周末几点开门？";

    @Test
    public void followedQuestionListedUntilUnfollowed() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        View screen = main.getWindow().getDecorView();

        // the question's detail page, from a PYQ post's topic
        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "推荐"), 5000));
        assertTrue(StartDriver.tap(screen, "推荐"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "社区图书角"), 5000));
        // The RecyclerView holding this post's text is the feed scrolled below.
        RecyclerView feed = StartDriver.listOf(screen, "新开的社区图书角，孩子们很喜欢。");
        // Each poll scrolls the feed 300 pixels further until the topic's row is bound, or gives
        // up after 5 seconds.
        assertTrue(StartDriver.runUntil(() -> {
            feed.scrollBy(0, 300);
            return StartDriver.showsText(feed, TOPIC);
        }, 5000));
        // findText gives the TextView, and findContainingItemView climbs from it to the whole row,
        // whose wenba_container opens the topic.
        View card = feed.findContainingItemView(findText(feed, TOPIC));
        assertTrue(card.findViewById(R.id.wenba_container).performClick());
        Activity topic = StartDriver.follow(main).get();
        View page = topic.getWindow().getDecorView();
        // scrollUntilShown is retried inside runUntil because the topic's question list may not be
        // loaded on the first try.
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(page, QUESTION), 5000));
        RecyclerView questions = StartDriver.listOf(page, QUESTION);
        assertTrue(questions.findContainingItemView(findText(questions, QUESTION))
                .findViewById(R.id.item_linear).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(topic).peekNextStartedActivity() != null, 5000));
        Activity detail = StartDriver.follow(topic).get();
        View shown = detail.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(shown, QUESTION), 5000));

        // the question followed: the server keeps it, the button says so
        View follow = detail.findViewById(R.id.topic_qa_order);
        // order_txt shown marks the not-followed state; after the click ordered_txt must show
        // instead.
        assertTrue(StartDriver.runUntil(() -> follow.findViewById(R.id.order_txt).isShown(), 5000));
        assertTrue(StartDriver.reachable(follow, follow).performClick());
        assertTrue(StartDriver.runUntil(() -> follow.findViewById(R.id.ordered_txt).isShown(), 5000));
        // The follow is sent with the question's id as commentId and "ot" = "0".
        StubServer.Request added = server.requests("clt/v3/addAttention.msp").get(0);
        assertEquals("8101", added.params.get("commentId"));
        assertEquals("0", added.params.get("ot"));

        // the messages page's followed questions list it, under its topic
        assertTrue(StartDriver.tap(screen, "我的"));
        // "设置" appearing confirms the Mine tab is on screen before its message entry is tapped.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "设置"), 5000));
        Activity messages = StartDriver.tapAndFollow(main, R.id.message_item).get();
        assertTrue(StartDriver.runUntil(() -> messages.findViewById(R.id.questions_asked) != null, 3000));
        Activity followed = StartDriver.tapAndFollow(messages, R.id.questions_asked).get();
        View list = followed.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(list, QUESTION), 5000));
        assertTrue(StartDriver.showsText(list, TOPIC));
        // Exactly one read of the followed list so far, from opening it once.
        assertEquals(1, server.requests("clt/jsp/v6/myAttentionList.jsp").size());

        // the follow undone on the detail page: the list read again no longer has it
        assertTrue(StartDriver.reachable(follow, follow).performClick());
        assertTrue(StartDriver.runUntil(() -> follow.findViewById(R.id.order_txt).isShown(), 5000));
        assertEquals("8101", server.requests("clt/v3/cancelAttention.msp").get(0).params.get("commentId"));
        // Runs the looper for a second with no condition, so pending work settles before the list
        // is opened again.
        StartDriver.runUntil(() -> false, 1000);
        Activity again = StartDriver.tapAndFollow(messages, R.id.questions_asked).get();
        View emptied = again.getWindow().getDecorView();
        // A second request proves the list was read anew, not shown from the first page's data.
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/myAttentionList.jsp").size() == 2, 5000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(emptied, "你还没有关注任何内容"), 5000));
        assertFalse(StartDriver.showsText(emptied, QUESTION));
    }

    /** The view showing a text that holds the given one. */
    private static View findText(View view, String text) {
        // Only shown TextViews count, and the match is by contains, so a longer text holding the
        // given one also matches.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        // The condition checks for ViewGroup on every pass, so a plain view ends the loop at once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null when no shown text matches anywhere under the view.
        return null;
    }
}
