package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calnolor.paper.R;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.stubserver.SmsInbox;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Binding a phone after a login that lacks one: the user logs in with an e-mail account and its
 * password, the app asks to bind a phone, the user types the phone and the code sent to it, and
 * the server binds it; from then on the phone logs in to that account by a code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BindPhoneJobTest {

    @Test
    public void bindPhoneAfterLoginWithoutOne() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "设置"), 5000));

        Activity phoneLogin = StartDriver.tapAndFollow(main, R.id.one_key_confirm).get();
        Activity login = StartDriver.tapAndFollow(phoneLogin, R.id.account_password).get();
        ((TextView) login.findViewById(R.id.Ik)).setText("reader@example.com");
        ((TextView) login.findViewById(R.id.Hk)).setText("mail2024");
        ((CheckBox) login.findViewById(R.id.R5)).performClick();
        assertTrue(login.findViewById(R.id.m8).performClick());
        assertTrue(StartDriver.runUntil(login::isFinishing, 5000));

        // the account has no phone: the app offers to bind one
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        int keys = server.requests("clt/v3/getVericodek.msp").size();
        assertTrue(ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 5000));
        Activity bind = StartDriver.follow(login).get();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/getVericodek.msp").size() > keys, 5000));
        StartDriver.runUntil(() -> false, 500);
        ((TextView) bind.findViewById(R.id.Ik)).setText("13900000001");
        assertTrue(bind.findViewById(R.id.Ne).performClick());
        assertTrue(StartDriver.runUntil(() -> SmsInbox.lastCode("13900000001") != null, 5000));
        String code = SmsInbox.lastCode("13900000001");
        ((TextView) bind.findViewById(R.id.Jk)).setText(code);
        assertTrue(bind.findViewById(R.id.m8).performClick());
        assertTrue(StartDriver.runUntil(bind::isFinishing, 5000));
        StubServer.Request request = server.requests("clt/v3/bindMail.msp").get(0);
        assertEquals("13900000001", request.params.get("mail"));
        assertEquals(code, request.params.get("verCode"));

        // the bound phone now logs in to the account by a code
        Activity codeLogin = StartDriver.tapAndFollow(main, R.id.one_key_confirm).get();
        ((TextView) codeLogin.findViewById(R.id.input_phone)).setText("13900000001");
        StartDriver.runUntil(() -> false, 500);
        assertTrue(codeLogin.findViewById(R.id.get_verification_code).performClick());
        assertTrue(StartDriver.runUntil(() -> !code.equals(SmsInbox.lastCode("13900000001")), 5000));
        ((TextView) codeLogin.findViewById(R.id.input_verification_code)).setText(SmsInbox.lastCode("13900000001"));
        ((CheckBox) codeLogin.findViewById(R.id.checkbox_agreement)).performClick();
        assertTrue(codeLogin.findViewById(R.id.confirm).performClick());
        assertTrue(StartDriver.runUntil(codeLogin::isFinishing, 5000));
        assertEquals("80002", UserManager.getUser().getUserId());
        assertEquals("13900000001", UserManager.getUser().getMobile());
    }
}
