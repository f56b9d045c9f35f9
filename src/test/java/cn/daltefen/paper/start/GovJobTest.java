/*
 * Drives the app from its main page into the media-account tab's gov channel, checks that the
 * recommended gov accounts show, then taps the card_enter view into the hot-list page. It checks
 * the ranked accounts, their statement text and power number, and that the server was asked for
 * the hot list exactly once.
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
 * The gov-affairs channel of the media-account tab recommends gov accounts; its hot-list card opens the weekly
 * hot list of gov accounts the server ranks, with their power numbers and statements.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovJobTest {

    @Test
    public void govChannelOpensTheHotList() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "媒体号"));
        // The tap waits until "政务" is on screen, so it does not run before the tab has shown its
        // channels.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "政务"), 5000));
        assertTrue(StartDriver.tap(screen, "政务"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "滨江市场监管"), 8000));
        // No wait is needed here because this account shows on the same load as "滨江市场监管".
        assertTrue(StartDriver.showsText(screen, "滨江发布"));

        // The tap goes to the card_enter view on main, and the activity it starts is taken up.
        Activity hot = StartDriver.tapAndFollow(main, R.id.card_enter).get();
        // The class is compared by its name, so the test imports nothing from the hot-list
        // package.
        assertEquals("cn.daltefen.paper.ui.politics.hotlist.GovHotListActivity", hot.getClass().getName());
        View page = hot.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "滨江交通"), 8000));
        assertTrue(StartDriver.showsText(page, "滨江发布"));
        assertTrue(StartDriver.showsText(page, "本周回复留言18条"));
        assertTrue(StartDriver.showsText(page, "9821"));
        // A count of exactly 1 shows the page loaded its list once and did not ask again.
        assertEquals(1, server.requests("clt/jsp/v6/pph_hot_gov_list.jsp").size());
    }
}
