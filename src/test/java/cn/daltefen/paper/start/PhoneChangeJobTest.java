package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Changing the phone from the settings page's account and security page: the identity check first asks the
 * server about the account's phone, and tells the user the account's status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneChangeJobTest {

    @Test
    public void changingPhoneChecksTheAccountsPhoneFirst() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        Activity settings = StartDriver.tapAndFollow(main, R.id.setting_item).get();
        Activity security = StartDriver.tapAndFollow(settings, R.id.account_security).get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(security.getWindow().getDecorView(), "138****0000"), 8000));

        Activity verify = StartDriver.tapAndFollow(security, R.id.change_of_phone).get();
        assertEquals("IdentityVerifyActivity", verify.getClass().getSimpleName());
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 8000));
        AlertDialog status = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(StartDriver.showsText(status.getWindow().getDecorView(), "您的账号状态正常"));
        StubServer.Request check = server.requests("clt/v3/checkPhoneNumberStatus.msp").get(0);
        assertEquals("stub-token-80001", check.token);
    }
}
