/*
 * Drives the app through StartDriver against a StubServer. The test starts the server, reaches the
 * main screen and waits for Home's feed, then calls open once for each of two cards. open taps the
 * card, follows the started activity, checks its class, and waits for three things: the server to
 * receive a detail request whose "c" parameter is the card's id, the title view to show the card's
 * title, and html to contain the body text. html gathers the data given to every WebView in the
 * page's tree. The first article is finished before the second card is tapped.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.news.base.web.WebViewContainer;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Opening articles from Home's key-news feed: each card opens its own article, its title and body, and below it the
 * comments that are that article's (the second has none). The article's web views load no insecure content into a
 * secure page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleTest {

    /**
     * Expected only under the first article's comments; the second article is checked to lack it.
     */
    private static final String COMMENT = "早高峰终于不用等那么久了。";

    @Test
    public void eachCardOpensItsOwnArticle() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市公交线路今起调整，早晚高峰加密班次"), 10000));

        Activity first = open(server, main, "1001", "城市公交线路今起调整，早晚高峰加密班次", "市区十二条公交线路调整走向");
        View page = first.getWindow().getDecorView();
        // the article's web views, from the shared pool, load no insecure content into a secure page
        WebView pooled = (WebView) StartDriver.find(StartDriver.find(page, null, WebViewContainer.class), null, WebView.class);
        // The checked web view is the one inside WebViewContainer, found by searching that
        // container rather than the whole page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, pooled.getSettings().getMixedContentMode());
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The comments come after the article in the list, so the list is scrolled to its last
        // position to bind those rows before their text is looked for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, COMMENT), 10000));
        first.finish();

        Activity second = open(server, main, "1002", "秋粮收购进入高峰，各地保障仓容充足", "各地粮库提前腾出仓容");
        View secondPage = second.getWindow().getDecorView();
        // Waiting for the comment-list request with "c" = "1002" ties the empty-comments footer
        // below to the second article's own request.
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/contFloorCommentListV2.jsp").stream()
                .anyMatch(r -> "1002".equals(r.params.get("c"))), 10000));
        RecyclerView secondList = secondPage.findViewById(R.id.recycler_view);
        secondList.scrollToPosition(secondList.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(secondPage, "暂无更多评论"), 10000));
        // Shows the first article's comment did not carry over to the second.
        assertFalse(StartDriver.showsText(secondPage, COMMENT));
    }

    /** Taps Home's card of the article and waits for the article's page: its id asked, its title, its body. */
    private static Activity open(StubServer server, Activity main, String contId, String title, String body) throws Exception {
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), title));
        // A tap only records the started intent, so this polls up to 5 seconds until main has one
        // to follow.
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> article = StartDriver.follow(main);
        assertNotNull(article);
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", article.get().getClass().getName());
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/newDetail.jsp").stream()
                .anyMatch(r -> contId.equals(r.params.get("c"))), 5000));
        View page = article.get().getWindow().getDecorView();
        // The title view can be absent until the page's layout is in place, so it is null-checked
        // before its text is compared.
        assertTrue(StartDriver.runUntil(() -> page.findViewById(R.id.article_title) != null
                && title.contentEquals(((TextView) page.findViewById(R.id.article_title)).getText()), 10000));
        // The body is checked in the html handed to the web views, since it is not drawn into any
        // TextView that showsText could see.
        assertTrue(StartDriver.runUntil(() -> html(page).contains(body), 10000));
        return article.get();
    }

    /** The html the page's web views were given, all together. */
    private static String html(View view) {
        StringBuilder html = new StringBuilder();
        // Only loadDataWithBaseURL calls are counted; a web view given nothing that way adds no
        // text.
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            html.append(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        }
        // Depth-first in child order, so a page with no web views yields an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                html.append(html(((ViewGroup) view).getChildAt(i)));
            }
        }
        return html.toString();
    }
}
