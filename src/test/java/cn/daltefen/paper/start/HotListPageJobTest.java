package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hot-list page (which no built page opens yet: it is started as a card would start it, once the
 * app is up) loads its blocks from the server as tabs; the 24-hours tab shows its items, and the
 * high-quality and coefficient tabs show theirs when chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotListPageJobTest {

    @Test
    public void hotListPageShowsItsThreeTabs() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.hotlist.HotListActivity"));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "今冬首场寒潮将影响中东部地区"), 8000));
        assertEquals("0", server.requests("clt/jsp/v6/hotListPage.jsp").get(0).params.get("isHealth"));
        assertTrue(StartDriver.showsText(screen, "澎湃热榜"));

        assertTrue(StartDriver.tap(screen, "优质榜"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "一座老城的百年骑楼修缮记"), 5000));
        assertTrue(StartDriver.tap(screen, "系数榜"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "新能源车冬季续航实测"), 5000));
        assertTrue(StartDriver.showsText(screen, "9.6"));
    }
}
