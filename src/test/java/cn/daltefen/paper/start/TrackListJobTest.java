package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.mine.track.MyTrackListActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A logged-in user's tracked stories: the trackers from the server, one cancelled (kept by the server: the list
 * asked again lacks it), another opened on its contents. No screen of the app opens the page, so after the start
 * the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrackListJobTest {

    @Test
    public void trackersListedCancelledAndOpened() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity tracks = Robolectric.buildActivity(MyTrackListActivity.class,
                new Intent(main, MyTrackListActivity.class)).setup().get();
        View page = tracks.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "湿地候鸟"), 10000));
        assertTrue(StartDriver.showsText(page, "城市公交"));

        // cancel one: the row's button, then the dialog's confirmation
        assertTrue(StartDriver.rowOf(page, "湿地候鸟").findViewById(R.id.cancel_target).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(StartDriver.runUntil(() -> confirm.findViewById(R.id.cancel_target) != null, 5000));
        assertTrue(confirm.findViewById(R.id.cancel_target).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/cancelTrack.msp").isEmpty(), 5000));
        assertEquals("802", server.requests("clt/v3/cancelTrack.msp").get(0).params.get("trackerId"));
        assertTrue(StartDriver.runUntil(() -> !StartDriver.showsText(page, "湿地候鸟"), 5000));

        // the other one opens on its contents
        assertTrue(StartDriver.rowOf(page, "城市公交").findViewById(R.id.linear_item).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市夜间公交线路调整"), 5000));

        // the list asked again keeps the cancellation
        tracks.finish();
        Activity again = Robolectric.buildActivity(MyTrackListActivity.class,
                new Intent(main, MyTrackListActivity.class)).setup().get();
        View second = again.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(second, "城市公交"), 10000));
        assertFalse(StartDriver.showsText(second, "湿地候鸟"));
    }
}
