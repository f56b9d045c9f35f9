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

/**
 * The finance channel's aggregation card shows today's hot news; a tap opens the hot list, which loads its tabs, the
 * hot-news tab's ranked items (and their next page) and the hot-search words from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotListJobTest {

    @Test
    public void hotNewsCardOpensTheHotList() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "财经"));
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/channelContList.jsp").stream()
                .anyMatch(r -> "25951".equals(r.params.get("n"))), 8000));
        StartDriver.runUntil(() -> false, 1000);
        assertTrue(StartDriver.scrollUntilShown(screen, "热闻：新能源汽车下乡活动启动"));

        assertTrue(StartDriver.tap(screen, "热闻：新能源汽车下乡活动启动"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> hotList = StartDriver.follow(main);
        assertNotNull(hotList);
        assertEquals("cn.daltefen.paper.ui.post.HotListNodeActivity", hotList.get().getClass().getName());
        View page = hotList.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "热闻：新能源汽车下乡活动启动"), 8000));
        assertEquals(1, server.requests("clt/hotList/thepaperHotNodes.msp").size());
        assertEquals("1", server.requests("clt/hotList/thepaperHotList.msp").get(0).params.get("n"));
        assertTrue(StartDriver.showsText(page, "热闻"));
        assertTrue(StartDriver.showsText(page, "热搜"));

        // The list goes on with the page its next URL names; the hot-search tab lists the searched words.
        RecyclerView list = StartDriver.listOf(page, "热闻：新能源汽车下乡活动启动");
        assertTrue(StartDriver.runUntil(() -> list.getAdapter().getItemCount() == 4, 5000));
        assertTrue(server.requests("clt/hotList/thepaperHotList.msp").stream().anyMatch(r -> "2".equals(r.params.get("pageNum"))));
        list.scrollToPosition(3);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "今冬首场寒潮将影响中东部地区"), 5000));
        assertTrue(StartDriver.tap(page, "热搜"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "寒潮降温"), 5000));
        assertTrue(StartDriver.showsText(page, "消费券领取"));
    }
}
