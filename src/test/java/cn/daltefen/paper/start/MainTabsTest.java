/*
 * Taps the four bottom tabs in turn on a single main activity. For each tab, it waits up to 5 s
 * for a label from that tab's page. For three of the tabs, it also checks that the server saw the
 * request that page loads with.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main page's bottom tabs, each against the stand-in server: the video tab shows the video
 * channel's tabs, the media-account and PYQ tabs their node trees and first pages, and "mine" its
 * entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTabsTest {

    @Test
    public void eachTabShowsItsPage() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.tap(screen, "视频"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "现场"), 5000));
        // assertFalse over noneMatch is the same check as anyMatch. Some channelContList request
        // must have carried node n of -4.
        assertFalse(server.requests("clt/jsp/v6/channelContList.jsp").stream()
                .noneMatch(r -> "-4".equals(r.params.get("n"))));

        assertTrue(StartDriver.tap(screen, "媒体号"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "政务"), 5000));
        // Both this tab and the next call allNodes.jsp. The type parameter, 5 here and 6 for 朋友圈,
        // tells their requests apart.
        assertTrue(server.requests("clt/jsp/v6/allNodes.jsp").stream().anyMatch(r -> "5".equals(r.params.get("type"))));

        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "关注"), 5000));
        assertTrue(server.requests("clt/jsp/v6/allNodes.jsp").stream().anyMatch(r -> "6".equals(r.params.get("type"))));

        assertTrue(StartDriver.tap(screen, "我的"));
        // The Mine tab is checked only by its 设置 label, with no request.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "设置"), 5000));
    }
}
