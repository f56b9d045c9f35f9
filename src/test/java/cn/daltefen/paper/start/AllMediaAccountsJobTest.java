/*
 * After the start, switches to the media-account tab and taps its logo. It then checks that the
 * all-accounts page opens for the channel node and lists the server's accounts with their
 * descriptions and type tab.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The media-account tab's logo opens the page of all media accounts, on the tab of the channel shown: its
 * accounts come from the server with their descriptions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AllMediaAccountsJobTest {

    @Test
    public void logoOpensAllMediaAccounts() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "媒体号"));
        // Waiting for a channel label makes sure the tab has loaded before the logo is tapped.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "政务"), 5000));

        Activity all = StartDriver.tapAndFollow(main, R.id.pengpaihao_logo).get();
        assertEquals("cn.daltefen.paper.ui.allpengpaihao.AllPengPaiHaoActivity", all.getClass().getName());
        // The node id passed in is that of the channel shown on the tab.
        assertEquals("26101", all.getIntent().getStringExtra("key_node_id"));
        View page = all.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "财经观察周刊"), 10000));
        assertTrue(StartDriver.showsText(page, "滨江日报"));
        assertTrue(StartDriver.showsText(page, "本地新闻与城市服务"));
        assertTrue(StartDriver.showsText(page, "媒体"));
        // anyMatch is used because the page may ask this path more than once; at least one request
        // must carry userType 1.
        assertTrue(server.requests("clt/jsp/v6/pph_myOrderUsers.jsp").stream().anyMatch(r -> "1".equals(r.params.get("userType"))));
    }
}
