package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering from the mine tab: the login-and-register page with a phone no account has registers a new
 * account on the server and asks for its nickname, which the server keeps; after logging out, the same phone
 * logs in to that account again, with its nickname.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegisterJobTest {

    private static final String PHONE = "13900000001";

    @Test
    public void registerThenLogIn() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainController = StartDriver.startToMain();
        Activity main = mainController.get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "设置"), 5000));

        // a phone no account has: a new account, logged in, and the page for its nickname
        Activity login = StartDriver.tapAndFollow(main, R.id.one_key_confirm).get();
        logInWithCode(server, login);
        assertTrue(StartDriver.runUntil(() -> UserManager.isLoggedIn(), 5000));
        assertEquals("6", server.requests("clt/v3/checkVerCode.msp").get(0).params.get("verType"));
        String userId = UserManager.getUser().getUserId();
        Activity nickName = StartDriver.follow(login).get();
        // a nickname of only spaces is not sent to the server, and the nickname page stays open
        ((TextView) nickName.findViewById(R.id.Gk)).setText("   ");
        assertTrue(nickName.findViewById(R.id.m8).performClick());
        assertFalse(StartDriver.runUntil(() -> !server.requests("clt/v3/userEdit.msp").isEmpty()
                || nickName.isFinishing(), 3000));
        ((TextView) nickName.findViewById(R.id.Gk)).setText("晨跑的读者");
        assertTrue(nickName.findViewById(R.id.m8).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/userEdit.msp").isEmpty(), 5000));
        assertEquals("晨跑的读者", server.requests("clt/v3/userEdit.msp").get(0).params.get("sname"));
        assertTrue(StartDriver.runUntil(nickName::isFinishing, 5000));

        // log out from the settings page
        mainController.pause().resume();
        Activity settings = StartDriver.tapAndFollow(main, R.id.setting_item).get();
        assertTrue(settings.findViewById(R.id.log_out).performClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.sure).performClick());
        assertTrue(StartDriver.runUntil(() -> !UserManager.isLoggedIn(), 5000));
        settings.finish();

        // the same phone logs in to the account it registered, with its nickname
        mainController.pause().resume();
        Activity again = StartDriver.tapAndFollow(main, R.id.one_key_confirm).get();
        logInWithCode(server, again);
        assertTrue(StartDriver.runUntil(again::isFinishing, 5000));
        assertTrue(UserManager.isLoggedIn());
        assertEquals(userId, UserManager.getUser().getUserId());
        assertEquals("晨跑的读者", UserManager.getUser().getSname());
    }

    private static void logInWithCode(StubServer server, Activity login) {
        int sent = server.requests("clt/v3/getVerCode.msp").size();
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/getVericodek.msp").isEmpty(), 5000));
        ((TextView) login.findViewById(R.id.input_phone)).setText(PHONE);
        assertTrue(login.findViewById(R.id.get_verification_code).performClick());
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/getVerCode.msp").size() > sent
                && SmsInbox.lastCode(PHONE) != null, 5000));
        String code = SmsInbox.lastCode(PHONE);
        assertNotNull(code);
        ((TextView) login.findViewById(R.id.input_verification_code)).setText(code);
        CheckBox agree = login.findViewById(R.id.checkbox_agreement);
        if (!agree.isChecked()) {
            agree.performClick();
        }
        assertTrue(login.findViewById(R.id.confirm).performClick());
    }
}
