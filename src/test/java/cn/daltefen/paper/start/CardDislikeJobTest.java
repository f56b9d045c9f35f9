/*
 * Starts the app against the stub server, opens the tags page for a tag built in code, and waits
 * for a named card. It then opens that card's dislike dialog from its arrow, picks one reason, and
 * checks the dislike request's c and tag parameters before the dialog closes.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.post.tag.ArticleTagsActivity;
import cn.daltefen.stubserver.StubServer;
import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A news card's dislike: on the article tags page (started by its class, as ArticleTagsJobTest), the arrow at the end
 * of a card's bottom line opens the dislike dialog with the card's reasons; the reason tapped goes to the server with
 * the card's id, and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CardDislikeJobTest {

    /**
     * The title serves twice: to wait for the list to load and to find that card's row.
     */
    private static final String CARD = "山村民宿迎来第一批城里客人";

    @Test
    public void aCardsDislikeReasonGoesToTheServer() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        // Only the tag's id and name are set; the whole node goes to the page in the
        // key_node_object extra.
        NodeBody tag = new NodeBody();
        tag.setTagId("7002");
        tag.setName("乡村振兴");
        main.startActivity(new Intent(main, ArticleTagsActivity.class).putExtra("key_node_object", tag));
        Activity tags = StartDriver.follow(main).get();
        View page = tags.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, CARD), 8000));

        // Searching within the card's row makes R.id.El resolve to this card's arrow rather than
        // another card's.
        View arrow = StartDriver.rowOf(page, CARD).findViewById(R.id.El);
        // performClick returns true only when a click listener is set, so the assert also checks
        // that the arrow is wired.
        assertTrue(StartDriver.reachable(arrow, arrow).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(tags) != null, 5000));
        DialogFragment dialog = StartDriver.shownDialog(tags);
        // The reasons are looked for under the dialog's own root, not the page's decor view,
        // because the dialog's views are separate from it.
        View sheet = StartDriver.root(dialog);
        assertNotNull(sheet);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(sheet, "新闻太旧"), 5000));
        assertTrue(StartDriver.showsText(sheet, "内容质量太差"));
        assertTrue(StartDriver.tap(sheet, "新闻太旧"));

        // The request is sent asynchronously, so the test waits for it; the expected c, 3105, is
        // the card's id.
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/recDislike.msp").isEmpty(), 5000));
        StubServer.Request sent = server.requests("clt/v3/recDislike.msp").get(0);
        assertEquals("3105", sent.params.get("c"));
        assertEquals("新闻太旧", sent.params.get("tag"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(tags) == null, 5000));
    }
}
