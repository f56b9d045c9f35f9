package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.stubserver.SmsInbox;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A forgotten password, from the "mine" tab: on the account-and-password page the user types the
 * phone number and taps "forgot password"; the page that opens has the number filled in, asks the
 * server for a code, and the code the phone received (the stand-in server's SMS inbox) logs the
 * user in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForgotPasswordJobTest {

    @Test
    public void forgotPasswordLogsInWithCodeSentToPhone() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainController = StartDriver.startToMain();
        Activity main = mainController.get();
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "设置"), 5000));

        Activity phoneLogin = StartDriver.tapAndFollow(main, R.id.one_key_confirm).get();
        Activity login = StartDriver.tapAndFollow(phoneLogin, R.id.account_password).get();
        ((TextView) login.findViewById(R.id.Ik)).setText("13800000000");
        Activity forgot = StartDriver.tapAndFollow(login, R.id.ne).get();
        assertEquals("13800000000", ((TextView) forgot.findViewById(R.id.Ik)).getText().toString());

        // the page's verification key comes first, then the code is sent to the phone
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/getVericodek.msp").isEmpty(), 5000));
        StartDriver.runUntil(() -> false, 500);
        assertTrue(forgot.findViewById(R.id.Ne).performClick());
        assertTrue(StartDriver.runUntil(() -> SmsInbox.lastCode("13800000000") != null, 5000));
        String code = SmsInbox.lastCode("13800000000");
        assertNotNull(code);

        ((TextView) forgot.findViewById(R.id.Jk)).setText(code);
        assertTrue(forgot.findViewById(R.id.m8).performClick());
        assertTrue(StartDriver.runUntil(forgot::isFinishing, 5000));
        StubServer.Request check = server.requests("clt/v3/checkVerCode.msp").get(0);
        assertEquals("3", check.params.get("verType"));
        assertEquals("13800000000", check.params.get("mail"));
        assertEquals(code, check.params.get("verCode"));
        assertTrue(UserManager.isLoggedIn());
        assertEquals("80001", UserManager.getUser().getUserId());
        // back in the mine tab: the user's name
        mainController.pause().resume();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "读报人"), 5000));
    }
}
