package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Actions on an article opened from Home's key-news feed: liking it from the bottom bar and liking
 * one of its comments (the server counts each like and the page shows the new count), making the
 * text bigger from the more-tools sheet (the page's web content is told the new size), and sharing
 * it to the system share sheet. Opened again, the article and the comment show the likes the server kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleActionsJobTest {

    private static final String CARD = "城市公交线路今起调整，早晚高峰加密班次";
    private static final String COMMENT = "早高峰终于不用等那么久了。";

    @Test
    public void likeResizeAndShareAnArticle() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, CARD), 10000));
        assertTrue(StartDriver.tap(screen, CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(main).get();
        View page = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "来源：本地新闻 时事"), 10000));

        // like the article: the bottom bar's praise shows its count, the server takes one more
        View praise = page.findViewById(R.id.post_praise_common);
        TextView count = praise.findViewById(R.id.post_praise_txt);
        assertEquals("12", count.getText().toString());
        assertTrue(praise.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/contPraise.msp").isEmpty(), 5000));
        assertEquals("1001", server.requests("clt/v3/contPraise.msp").get(0).params.get("c"));
        assertEquals("12", server.requests("clt/v3/contPraise.msp").get(0).params.get("origPraiseNum"));
        assertTrue(StartDriver.runUntil(() -> "13".contentEquals(count.getText()), 5000));

        // like a comment of the article
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(list, COMMENT), 10000));
        View commentPraise = itemOf(list, COMMENT).findViewById(R.id.comment_post_praise);
        assertTrue(commentPraise.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/commentPraise.msp").isEmpty(), 5000));
        assertEquals("5001", server.requests("clt/v3/commentPraise.msp").get(0).params.get("commentId"));
        TextView commentCount = commentPraise.findViewById(R.id.post_praise_txt);
        assertTrue(StartDriver.runUntil(() -> "4".contentEquals(commentCount.getText()), 5000));

        // more tools, font size, big: the article's web content gets the new size
        list.scrollToPosition(0);
        StartDriver.runUntil(() -> false, 200);
        assertTrue(page.findViewById(R.id.post_more).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.findViewById(R.id.font_size).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog sizes = ShadowDialog.getLatestDialog();
        assertTrue(sizes.findViewById(R.id.size_big).performClick());
        WebView web = webViewIn(list);
        assertNotNull(web);
        assertTrue(StartDriver.runUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl())
                .equals("javascript:webOnChange({\"text_size\":\"3\"})"), 5000));

        // share to the system share sheet: a chooser around a plain-text send with the article's name
        assertTrue(page.findViewById(R.id.post_share).performClick());
        StartDriver.runUntil(() -> false, 300);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(StartDriver.runUntil(() -> share.findViewById(R.id.system) != null, 3000));
        assertTrue(share.findViewById(R.id.system).performClick());
        Intent chooser = shadowOf(article).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(CARD, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(CARD));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("share/1001"));

        // the server kept the likes: the article, opened again, shows both new counts
        article.finish();
        assertTrue(StartDriver.tap(screen, CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        View again = StartDriver.follow(main).get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(again, "来源：本地新闻 时事"), 10000));
        assertEquals("13", ((TextView) again.findViewById(R.id.post_praise_common)
                .findViewById(R.id.post_praise_txt)).getText().toString());
        RecyclerView comments = again.findViewById(R.id.recycler_view);
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(comments, COMMENT), 10000));
        assertEquals("4", ((TextView) itemOf(comments, COMMENT).findViewById(R.id.comment_post_praise)
                .findViewById(R.id.post_praise_txt)).getText().toString());
    }

    /** The list item that shows the text. */
    private static View itemOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartDriver.showsText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no item shows " + text);
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
