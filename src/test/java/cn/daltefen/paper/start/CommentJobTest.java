package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Commenting on an article: log in from "mine", open the article from Home's key-news feed, write a
 * comment in the page's comment box and send it; the server takes it and the page shows it among the
 * article's comments. Then, still logged in, adding a video to the favourites from its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentJobTest {

    private static final String CARD = "城市公交线路今起调整，早晚高峰加密班次";
    private static final String COMMENT = "晚高峰的班次也多了，点赞。";
    private static final String VIDEO = "航拍：江边步道改造完工，市民傍晚散步";

    @Test
    public void commentOnAnArticleThenAddAVideoToFavourites() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));

        // back to Home, open the article
        assertTrue(StartDriver.tap(screen, "首页"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, CARD), 10000));
        assertTrue(StartDriver.tap(screen, CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(main).get();
        View page = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "来源：本地新闻 时事"), 10000));

        // the comment box, the text, send
        int listLoads = server.requests("clt/jsp/v6/contFloorCommentListV2.jsp").size();
        assertTrue(article.findViewById(R.id.post_comment).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit)).setText(COMMENT);
        assertTrue(input.findViewById(R.id.confirm).performClick());

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/comment.msp").isEmpty(), 5000));
        StubServer.Request posted = server.requests("clt/v3/comment.msp").get(0);
        assertEquals("POST", posted.method);
        assertEquals("1001", posted.params.get("c"));
        assertEquals(COMMENT, posted.params.get("content"));

        // the page loads its comments again and shows the new one, under the user's name
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/contFloorCommentListV2.jsp").size() > listLoads, 5000));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertTrue(StartDriver.runUntil(() -> scrollsTo(list, COMMENT), 10000));
        assertTrue(StartDriver.showsText(list, "读报人"));

        // favourites: from a video page's "more" sheet (the article page's sheet has no collect handler)
        assertTrue(StartDriver.tap(screen, "时事"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, VIDEO), 8000));
        assertTrue(StartDriver.tap(screen, VIDEO));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity video = StartDriver.follow(main).get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(video.getWindow().getDecorView(),
                "江边步道改造完工，傍晚时分不少市民来此散步。"), 5000));
        assertTrue(video.findViewById(R.id.post_more).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.findViewById(R.id.collect).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/addFavorite.msp").isEmpty(), 5000));
        assertEquals("2001", server.requests("clt/v3/addFavorite.msp").get(0).params.get("cids"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(more.getWindow().getDecorView(), "已收藏"), 5000));
    }

    /** Scrolls the list from its end, item by item, until one shows the text. */
    private static boolean scrollsTo(RecyclerView list, String text) {
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            StartDriver.runUntil(() -> false, 60);
            if (StartDriver.showsText(list, text)) {
                return true;
            }
        }
        return false;
    }
}
