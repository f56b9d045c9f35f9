/*
 * Drives a booking through the UI against the StubServer. The test starts the server and the app,
 * logs in from Mine, and adds a home child page for node 27021 straight over the main activity. It
 * then waits for the live cards, taps 预约, and checks both the button text and the postBooking
 * request the server recorded.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.main.fragment.HomeChildNormalFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in reader books a coming live from a channel's row of series lives (card 147 with its live cards, card 138):
 * the booking goes to the server and the button then reads booked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveCardBookingJobTest {

    @Test
    public void aComingLiveIsBookedFromItsCard() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        // The login comes before the page is added, so the page is created with the reader already
        // logged in.
        assertTrue(StartDriver.logInFromMine(main));
        HomeChildNormalFragment page = HomeChildNormalFragment.Companion.newInstance(new NodeBody("27021", "直播"));
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View view = page.requireView();
        // Both texts must show at the same time, the coming live's title and a 回看 label, so the
        // tap only happens once the card row has loaded.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(view, "夜话·老城的灯")
                && StartDriver.showsText(view, "回看"), 8000));
        assertTrue(StartDriver.tap(view, "预约"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(view, "已预约"), 5000));
        // This passes if any recorded postBooking request names live 2331 with bookingStatus 1. It
        // is read only after the label has changed.
        assertTrue(server.requests("clt/v3/postBooking.msp").stream()
                .anyMatch(r -> "2331".equals(r.params.get("c")) && "1".equals(r.params.get("bookingStatus"))));
    }
}
