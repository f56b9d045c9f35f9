package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.PaikeOrderListFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The followed citizen reporters (a page no built code opens yet, started on the main page as its fragments are):
 * its first tab asks the server for the followed accounts of the citizen-reporter type, its second lists the
 * reporters the server offers to follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaikeOrderListJobTest {

    @Test
    public void followedAndMoreReporters() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        PaikeOrderListFragment page = PaikeOrderListFragment.newInstance();
        ((SupportActivity) main).start(page);
        assertTrue(StartDriver.runUntil(() -> page.getView() != null, 5000));
        View screen = page.getView();

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/pph_myOrderUsers.jsp").isEmpty(), 8000));
        assertEquals("0", server.requests("clt/jsp/v6/pph_myOrderUsers.jsp").get(0).params.get("userType"));
        assertTrue(StartDriver.tap(screen, "更多拍客"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "街头拍客小林"), 8000));
    }
}
