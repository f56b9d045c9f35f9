package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * The studio page (which no built page opens yet: it is started as a card would start it, once the
 * app is up) lists the server's studios; a logged-in user subscribes one with its button, the server
 * keeps it, and the list shows it subscribed when the page is opened again; at the list's end the footer says there
 * is no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StudioJobTest {

    @Test
    public void studioPageListsStudiosAndSubscribesOne() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.studio.StudioActivity"));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "纪录片工作室"), 8000));
        assertTrue(StartDriver.showsText(screen, "记录时代的面孔"));
        View order = StartDriver.rowOf(screen, "纪录片工作室").findViewById(R.id.studio_item_order);
        assertEquals(View.VISIBLE, order.findViewById(R.id.Tx).getVisibility());

        assertTrue(order.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/orderStudio.msp").isEmpty(), 5000));
        assertEquals("9002", server.requests("clt/v3/orderStudio.msp").get(0).params.get("c"));
        assertEquals("1", server.requests("clt/v3/orderStudio.msp").get(0).params.get("isOrder"));
        assertTrue(StartDriver.runUntil(() -> order.findViewById(R.id.Tx).getVisibility() == View.GONE, 5000));

        page.finish();
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.studio.StudioActivity"));
        View again = StartDriver.follow(main).get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(again, "纪录片工作室"), 8000));
        View kept = StartDriver.rowOf(again, "纪录片工作室").findViewById(R.id.studio_item_order);
        assertTrue(StartDriver.runUntil(() -> kept.findViewById(R.id.Tx).getVisibility() == View.GONE, 5000));

        // the server has no next page: pulled up at the list's end, the footer says there is no more
        server.clearRequests();
        assertTrue(StartDriver.pullUpAtEnd(again, "纪录片工作室", "没有更多内容了"));
        StartDriver.runUntil(() -> false, 500);
        assertTrue(server.requests("clt/jsp/v6/studioList.jsp").isEmpty());
    }
}
