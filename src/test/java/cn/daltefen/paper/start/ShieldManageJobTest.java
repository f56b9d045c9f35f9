package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.mine.shield.ShieldManageActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Content blocking for a logged-in user: a channel blocked and the media accounts' dislike switch
 * turned on, both kept by the server, so that the page opened again lacks the channel and shows the
 * switch on. Nothing in the app opens the page yet (no Settings row, route or opener names it), so
 * after the start the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShieldManageJobTest {

    private static Activity open(Activity from, Class<? extends Activity> page) {
        return Robolectric.buildActivity(page, new Intent(from, page)).setup().get();
    }

    @Test
    public void blockChannelAndPphSwitch() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity shield = open(main, ShieldManageActivity.class);
        View page = shield.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "财经"), 5000));
        // block a channel from its row
        StartDriver.rowOf(page, "财经").findViewById(R.id.V3).performClick();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/shieldNode.msp").size() == 1, 5000));
        StubServer.Request sent = server.requests("clt/v3/shieldNode.msp").get(0);
        assertEquals("25429", sent.params.get("nodeId"));
        assertEquals("0", sent.params.get("type"));
        assertTrue(StartDriver.runUntil(() -> shield.findViewById(R.id.V3) != null
                && StartDriver.rowOf(page, "财经").findViewById(R.id.V3).isSelected(), 3000));

        // the media accounts' tab: the header's switch turns the pph dislike on
        assertTrue(shield.findViewById(R.id.WF).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "澎湃号"), 5000));
        assertTrue(StartDriver.tap(shield.findViewById(R.id.XF), "澎湃号"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市观察"), 5000));
        CompoundButton dislike = firstSwitch(page);
        assertNotNull(dislike);
        assertFalse(dislike.isChecked());
        dislike.performClick();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/dislikePphSwitch.msp").size() == 1, 5000));
        assertEquals("1", server.requests("clt/v3/dislikePphSwitch.msp").get(0).params.get("isOpen"));
        shield.finish();

        // opened again: the blocked channel is gone from the list, the switch stays on
        Activity again = open(main, ShieldManageActivity.class);
        View pageAgain = again.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(pageAgain, "时事"), 5000));
        assertFalse(StartDriver.showsText(pageAgain, "财经"));
        assertTrue(again.findViewById(R.id.WF).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(pageAgain, "澎湃号"), 5000));
        assertTrue(StartDriver.tap(again.findViewById(R.id.XF), "澎湃号"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(pageAgain, "城市观察")
                && firstSwitch(pageAgain) != null && firstSwitch(pageAgain).isChecked(), 5000));
        // the reopened page only shows the switch on: no switch request the user did not make
        assertFalse(StartDriver.runUntil(
                () -> server.requests("clt/v3/dislikePphSwitch.msp").size() > 1, 2000));
        assertTrue(firstSwitch(pageAgain).isChecked());
    }

    private static CompoundButton firstSwitch(View root) {
        if (root instanceof CompoundButton && root.isShown()) {
            return (CompoundButton) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                CompoundButton found = firstSwitch(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
