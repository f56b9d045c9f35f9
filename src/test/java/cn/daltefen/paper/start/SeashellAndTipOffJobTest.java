package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs of the "mine" tab for a logged-in user: the seashells (points) the server counts, on the
 * Mine page and on the seashell page; the tip-off page's hotline number shown and called; and a news tip sent from
 * the tip-off page, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SeashellAndTipOffJobTest {

    @Test
    public void seashellsAndTipOff() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        View mine = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));
        // back from the login page: the Mine page shows again
        mainPage.pause().resume();

        // seashells: the count on the Mine page, then the seashell page with today's tasks
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(mine, "320"), 5000));
        Activity seashells = StartDriver.tapAndFollow(main, R.id.mine_seashell).get();
        View seashellPage = seashells.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(seashellPage, "今日还可获得 25 海贝"), 5000));
        assertEquals("320", ((TextView) seashells.findViewById(R.id.total_seashell)).getText().toString());
        assertEquals("15", ((TextView) seashells.findViewById(R.id.today_seashell)).getText().toString());

        // tip-off: the hotline button shows the hotline number, and a tap on it calls that number
        Activity tipOff = StartDriver.tapAndFollow(main, R.id.report).get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        assertTrue(tipOff.findViewById(R.id.phone).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        TextView number = ShadowDialog.getLatestDialog().findViewById(R.id.ask_name);
        assertEquals("555-0100", number.getText().toString());
        assertTrue(number.performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(tipOff).peekNextStartedActivity() != null, 3000));
        Intent call = shadowOf(tipOff).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555-0100", call.getDataString());
        assertTrue(StartDriver.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 3000));

        // tip-off: the text, then the contact, then send
        ((TextView) tipOff.findViewById(R.id.leak_content)).setText("小区门口道路塌陷，已有车辆被困");
        assertTrue(tipOff.findViewById(R.id.affirm_button).performClick());
        assertTrue(StartDriver.runUntil(() -> tipOff.findViewById(R.id.leak_input_phone) != null, 3000));
        ((TextView) tipOff.findViewById(R.id.leak_input_phone)).setText("13800000000");
        assertTrue(tipOff.findViewById(R.id.leak_submit_btn).performClick());
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/userSuggest.msp").size() == 1, 5000));
        StubServer.Request sent = server.requests("clt/v3/userSuggest.msp").get(0);
        assertEquals("小区门口道路塌陷，已有车辆被困", sent.params.get("suggest"));
        assertEquals("13800000000", sent.params.get("mobile"));
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && StartDriver.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                        tipOff.getString(R.string.leak_submit_content)), 5000));
    }
}
