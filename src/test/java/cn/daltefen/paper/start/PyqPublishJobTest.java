package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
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

/**
 * Publishing a PYQ post: a logged-in user taps the publish button of the PYQ feed, types a text on the post page and
 * publishes it; the server keeps the post, and the feed, pulled again, lists it first under the user's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PyqPublishJobTest {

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
        View publish = post.findViewById(R.id.iu);
        assertTrue(publish.isEnabled());
        assertTrue(publish.performClick());
        assertTrue(StartDriver.runUntil(post::isFinishing, 5000));
        assertEquals("清晨的渡轮上，海鸥跟了一路。", server.requests("clt/pyq/pubNote.msp").get(0).params.get("content"));
        postPage.pause().stop().destroy();

        // the feed, pulled again, lists the new post first, under the user's name
        RecyclerView feed = StartDriver.listOf(screen, "周末去江边走了走，银杏叶全黄了。");
        feed.scrollToPosition(0);
        ((SmartRefreshLayout) feed.getParent().getParent()).autoRefresh();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "清晨的渡轮上，海鸥跟了一路。"), 5000));
        assertTrue(StartDriver.showsText(StartDriver.rowOf(screen, "清晨的渡轮上，海鸥跟了一路。"), "读报人"));
    }
}
