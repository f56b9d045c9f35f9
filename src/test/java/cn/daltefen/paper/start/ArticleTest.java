package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Opening an article from Home's key-news feed: the article page shows it and, below it, its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleTest {

    @Test
    public void tappingACardOpensTheArticle() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市公交线路今起调整，早晚高峰加密班次"), 10000));

        assertTrue(StartDriver.tap(screen, "城市公交线路今起调整，早晚高峰加密班次"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> article = StartDriver.follow(main);
        assertNotNull(article);
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", article.get().getClass().getName());

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newDetail.jsp").isEmpty(), 5000));
        assertEquals("1001", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));
        View page = article.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "来源：本地新闻 时事"), 10000));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "早高峰终于不用等那么久了。"), 10000));
    }
}
