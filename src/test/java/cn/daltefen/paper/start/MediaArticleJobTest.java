package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A media account's article from the media-account tab's feed opens its page (forward type 13) with the article,
 * its account and its comments from new_detail_pph.jsp; a citizen reporter's article in the same feed (forward type
 * 43) opens the same page from sparkerVideoContent.jsp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaArticleJobTest {

    @Test
    public void mediaAndPaikeArticlesOpenWithAuthorAndComments() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.tap(screen, "媒体号"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "湃湃号：老城墙下的夜市又热闹起来"), 8000));
        assertTrue(StartDriver.tap(screen, "湃湃号：老城墙下的夜市又热闹起来"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> opened = StartDriver.follow(main);
        Activity article = opened.get();
        assertEquals("cn.daltefen.paper.ui.post.news.pengpaihao.PengpaihaoNormActivity", article.getClass().getName());
        View page = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "来源：湃湃号 精选"), 10000));
        assertTrue(StartDriver.showsText(page, "城南旧事"));
        assertTrue(StartDriver.showsText(page, "记录老城的日常"));
        assertEquals("26151", server.requests("clt/jsp/v6/new_detail_pph.jsp").get(0).params.get("c"));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城墙下的糖画小时候常买。"), 10000));
        // back to the main page
        article.finish();
        opened.pause().stop().destroy();

        // a moment later (the app ignores a second card tap in quick succession), a citizen reporter's article there
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "拍客图文：早市里的修伞老师傅"), 5000));
        assertTrue(StartDriver.tap(screen, "拍客图文：早市里的修伞老师傅"));
        Activity paike = pageOpenedFrom(main).get();
        assertEquals("cn.daltefen.paper.ui.post.news.pengpaihao.PengpaihaoNormActivity", paike.getClass().getName());
        View paikePage = paike.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(paikePage, "来源：拍客 现场"), 10000));
        assertTrue(StartDriver.showsText(paikePage, "雨天记录者"));
        assertEquals("8103", server.requests("clt/jsp/v6/sparkerVideoContent.jsp").get(0).params.get("c"));
        RecyclerView comments = paikePage.findViewById(R.id.recycler_view);
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(paikePage, "老手艺值得记下来。"), 10000));
    }

    /** Waits for the page the tap opened (passing over the system's permission requests, which name no page). */
    private static ActivityController<? extends Activity> pageOpenedFrom(Activity from) throws Exception {
        assertTrue(StartDriver.runUntil(() -> {
            while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return shadowOf(from).peekNextStartedActivity() != null;
        }, 5000));
        return StartDriver.follow(from);
    }
}
