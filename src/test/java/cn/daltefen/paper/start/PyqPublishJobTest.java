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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.daltefen.paper.ui.pyq.post.PengYouQuanPostActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Publishing a PYQ post: a logged-in user taps the publish button of the PYQ feed, types a text on the post page, picks
 * one of the topic words the server offers and publishes it; the server keeps the post, and the feed, pulled again,
 * lists it first under the user's name. The user then deletes the post from the feed: the server drops it, and the
 * feed pulled again no longer lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PyqPublishJobTest {

    private static final String SHOWN = "江边的秋天 清晨的渡轮上，海鸥跟了一路。";

    @Test
    public void publishedTextShowsInTheFeed() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));
        mainPage.pause().resume();

        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "推荐"), 5000));
        assertTrue(StartDriver.tap(screen, "推荐"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "银杏叶全黄了"), 5000));

        assertTrue(main.findViewById(R.id.post_article).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> postPage = StartDriver.follow(main);
        Activity post = postPage.get();
        assertEquals(PengYouQuanPostActivity.class, post.getClass());
        TextView input = post.findViewById(R.id.re);
        input.setText("清晨的渡轮上，海鸥跟了一路。");
        // the topic words the server offers, one picked
        View words = post.findViewById(R.id.au);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(words, "城市骑行"), 5000));
        assertTrue(StartDriver.showsText(words, "江边的秋天"));
        assertEquals(1, server.requests("clt/jsp/v6/pyq_recommend_topicword.jsp").size());
        assertTrue(StartDriver.tap(words, "江边的秋天"));
        assertTrue(input.getText().toString().startsWith("江边的秋天"));
        View publish = post.findViewById(R.id.iu);
        assertTrue(publish.isEnabled());
        assertTrue(publish.performClick());
        assertTrue(StartDriver.runUntil(post::isFinishing, 5000));
        assertEquals("清晨的渡轮上，海鸥跟了一路。", server.requests("clt/pyq/pubNote.msp").get(0).params.get("content"));
        assertEquals("6602", server.requests("clt/pyq/pubNote.msp").get(0).params.get("topicWordId"));
        postPage.pause().stop().destroy();

        // the feed, pulled again, lists the new post first, under the user's name, after its topic word
        RecyclerView feed = StartDriver.listOf(screen, "周末去江边走了走，银杏叶全黄了。");
        feed.scrollToPosition(0);
        ((SmartRefreshLayout) feed.getParent().getParent()).autoRefresh();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, SHOWN), 5000));
        View row = StartDriver.rowOf(screen, SHOWN);
        assertTrue(StartDriver.showsText(row, "读报人"));

        // the user's own post deleted from its card, confirmed in the dialog
        assertTrue(row.findViewById(R.id.delete).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/pyq/noteDel.msp").isEmpty(), 5000));
        assertEquals("90001", server.requests("clt/pyq/noteDel.msp").get(0).params.get("c"));
        assertTrue(StartDriver.runUntil(() -> !StartDriver.showsText(screen, SHOWN), 5000));
        assertTrue(StartDriver.showsText(screen, "银杏叶全黄了"));
        // pulled again, the feed still goes without it
        int reads = server.requests("clt/jsp/v6/pyq_recommend_list.jsp").size();
        feed.scrollToPosition(0);
        ((SmartRefreshLayout) feed.getParent().getParent()).autoRefresh();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/pyq_recommend_list.jsp").size() > reads
                && StartDriver.showsText(screen, "银杏叶全黄了"), 5000));
        StartDriver.runUntil(() -> false, 500);
        assertFalse(StartDriver.showsText(screen, SHOWN));
    }
}
