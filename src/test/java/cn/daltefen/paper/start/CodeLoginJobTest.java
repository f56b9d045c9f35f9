/*
 * Runs the code login end to end: the main activity starts against the test server, the mine tab
 * leads to the login activity, and the code read back from the SMS inbox is typed and confirmed.
 * The checks then look at both sides: the check request the server logged and the user state kept
 * in UserManager.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.stubserver.SmsInbox;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Logging in by a code sent to the phone, from the "mine" tab: the user types the phone number, asks
 * for a code, reads it from the SMS the stand-in server sent, types it, and the server's check logs
 * the user in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CodeLoginJobTest {

    @Test
    public void logInWithCodeSentToPhone() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "设置"), 5000));

        Activity login = StartDriver.tapAndFollow(main, R.id.one_key_confirm).get();
        // Typing starts only after the server has logged a request to this endpoint from the
        // opened login page.
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/getVericodek.msp").isEmpty(), 5000));
        ((TextView) login.findViewById(R.id.input_phone)).setText("13800000000");
        assertTrue(login.findViewById(R.id.get_verification_code).performClick());
        // The inbox is looked up by phone number, so it must be the same number that was typed
        // before asking for the code.
        assertTrue(StartDriver.runUntil(() -> SmsInbox.lastCode("13800000000") != null, 5000));
        String code = SmsInbox.lastCode("13800000000");
        assertNotNull(code);

        ((TextView) login.findViewById(R.id.input_verification_code)).setText(code);
        CheckBox agree = login.findViewById(R.id.checkbox_agreement);
        // A click toggles the box, so the assertion after it holds only if the box started
        // unchecked.
        agree.performClick();
        assertTrue(agree.isChecked());
        assertTrue(login.findViewById(R.id.confirm).performClick());

        // The login activity finishing is the sign the check went through; the assertions below
        // read what it left on the server and in UserManager.
        assertTrue(StartDriver.runUntil(login::isFinishing, 5000));
        StubServer.Request check = server.requests("clt/v3/checkVerCode.msp").get(0);
        assertEquals("13800000000", check.params.get("mail"));
        assertEquals(code, check.params.get("verCode"));
        assertTrue(UserManager.isLoggedIn());
        assertEquals("80001", UserManager.getUser().getUserId());
    }
}
