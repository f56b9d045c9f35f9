package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import cn.daltefen.paper.ui.post.havebought.HaveBoughtActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The have-bought pages: a logged-in user's bought courses, then the short-drama tab, where the user has bought none
 * (payments stand in unpaid), so the page says so and lists the server's hot series. Nothing in the app opens this
 * page yet (Mine's "bought" opens the older single page), so the test starts it after the start and the log-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HaveBoughtJobTest {

    @Test
    public void boughtCoursesAndShortDramas() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity page = Robolectric.buildActivity(HaveBoughtActivity.class).setup().get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.showsText(screen, "已购"));
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/course/order/list").isEmpty(), 8000));

        TabLayout tabs = (TabLayout) StartDriver.find(screen, null, TabLayout.class);
        assertTrue(tabs.getTabAt(2).view.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "您暂时还没有已购短剧哦~"), 8000));
        // the hot series follow the notice, one row further down the list
        StartDriver.listOf(screen, "您暂时还没有已购短剧哦~").scrollToPosition(1);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "短剧：归途"), 8000));
        assertTrue(server.requests("clt/pay/purchasedShortVideoList").get(0).token != null);
    }
}
