/*
 * Logs in, goes from "mine" to the user's page and on to the profile, and picks an area from the
 * list. It checks that the edit request sent the area, then reopens the profile to see the area
 * the app reads back.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user picks the area on the profile page: the area list, one area tapped and sent to the server,
 * which keeps it; the profile page opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AreaEditJobTest {

    @Test
    public void areaChosenAndKept() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity home = StartDriver.tapAndFollow(main, R.id.item).get();
        Activity profile = StartDriver.tapAndFollow(home, R.id.user_edit).get();
        TextView nickname = profile.findViewById(R.id.user_nick_name_text);
        // Waiting for the nickname makes sure the profile has the user loaded before the area row
        // is tapped.
        assertTrue(StartDriver.runUntil(() -> "读报人".contentEquals(nickname.getText()), 5000));

        assertTrue(profile.findViewById(R.id.user_area).performClick());
        View screen = profile.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "上海"), 5000));
        // The click goes to the view rowOf returns for the area's text.
        assertTrue(StartDriver.rowOf(screen, "上海").performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/userEdit.msp").isEmpty(), 5000));
        // The first edit request is the one this area pick sent.
        assertEquals("上海", server.requests("clt/v3/userEdit.msp").get(0).params.get("area"));

        profile.finish();
        // The condition is never true, so this only runs the main loop for a second to let the
        // finish complete; its result is ignored.
        StartDriver.runUntil(() -> false, 1000);
        // A new profile page is opened from the same user page, so the area shown is read again
        // rather than kept from the closed one.
        Activity again = StartDriver.tapAndFollow(home, R.id.user_edit).get();
        TextView area = again.findViewById(R.id.user_area_text);
        assertTrue(StartDriver.runUntil(() -> "上海".contentEquals(area.getText()), 5000));
    }
}
