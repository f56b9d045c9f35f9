package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A studio's detail page, opened from a row of the studio page (started as a card would start it, once the app is
 * up): the studio's header and its contents from the server; the logged-in user subscribes the studio from its header,
 * the server keeps it and the detail opened again shows it subscribed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StudioDetailJobTest {

    @Test
    public void studioDetailShowsContentsAndSubscribes() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.studio.StudioActivity"));
        Activity studios = StartDriver.follow(main).get();
        View list = studios.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(list, "用数据讲述新闻"), 8000));

        View detail = openDetail(studios, list);
        assertEquals("9001", server.requests("clt/jsp/v6/studioDetail.jsp").get(0).params.get("c"));
        assertTrue(StartDriver.showsText(detail, "图解：一张图看懂今年的就业数据"));
        View order = detail.findViewById(R.id.Uk);
        assertEquals(View.VISIBLE, order.findViewById(R.id.Tx).getVisibility());
        assertTrue(StartDriver.reachable(order, order).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/orderStudio.msp").isEmpty(), 5000));
        assertEquals("9001", server.requests("clt/v3/orderStudio.msp").get(0).params.get("c"));
        assertEquals("1", server.requests("clt/v3/orderStudio.msp").get(0).params.get("isOrder"));

        // opened again, the studio reads as subscribed from the server
        View again = openDetail(studios, list);
        View kept = again.findViewById(R.id.Uk);
        assertTrue(StartDriver.runUntil(() -> kept.findViewById(R.id.Tx).getVisibility() == View.GONE, 5000));
    }

    private static Intent opened;

    private static View openDetail(Activity studios, View list) throws Exception {
        if (opened == null) {
            assertTrue(StartDriver.tap(list, "用数据讲述新闻"));
            assertTrue(StartDriver.runUntil(() -> shadowOf(studios).peekNextStartedActivity() != null, 8000));
            opened = new Intent(shadowOf(studios).peekNextStartedActivity());
        } else {
            // opened again as the row opened it; the notification permission request that subscribing starts is set aside
            while (shadowOf(studios).peekNextStartedActivity() != null) {
                shadowOf(studios).getNextStartedActivity();
            }
            studios.startActivity(opened);
        }
        View detail = StartDriver.follow(studios).get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(detail, "数说城市：十年地铁线网变迁"), 10000));
        assertTrue(StartDriver.showsText(detail, "用数据讲述新闻"));
        return detail;
    }
}
