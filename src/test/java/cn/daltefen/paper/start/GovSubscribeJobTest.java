package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.daltefen.paper.ui.main.content.fragment.politics.PoliticsFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The gov affairs page (a page no built code opens yet, started on the main page as its fragments are): its
 * subscriptions button opens the panel with the server's gov accounts, by place (a province chosen shows its own)
 * by ministry, and those the logged-in user follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovSubscribeJobTest {

    @Test
    public void subscriptionsListPlacesAndMinistries() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        PoliticsFragment page = PoliticsFragment.newInstance();
        ((SupportActivity) main).start(page);
        assertTrue(StartDriver.runUntil(() -> page.getView() != null, 5000));
        View screen = page.getView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, "订阅"), 5000));
        // the places tab: the local accounts first, then a province's
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "滨江发布"), 8000));
        assertEquals(1, server.requests("clt/jsp/v6/govSubscribeList.jsp").size());
        assertTrue(StartDriver.tap(screen, "东江省（2）"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "东江公安"), 5000));

        // the ministries tab
        assertTrue(StartDriver.tap(screen, "部委"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "气象服务发布"), 5000));

        // the followed tab: the accounts the server lists for the logged-in user
        assertTrue(StartDriver.tap(screen, "关注"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "南岭发布"), 5000));
        assertEquals(1, server.requests("clt/jsp/v6/govOrderList.jsp").size());
    }
}
