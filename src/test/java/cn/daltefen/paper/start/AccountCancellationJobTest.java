package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Cancelling the account from the settings page: the notice that the app config names is loaded from the
 * server, its confirm asks the server whether the account may be cancelled, and the account (it has a phone)
 * goes on to the identity check that sends a code to its phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountCancellationJobTest {

    @Test
    public void cancellationNoticeLeadsToIdentityCheck() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        Activity settings = StartDriver.tapAndFollow(main, R.id.setting_item).get();
        View page = settings.getWindow().getDecorView();

        assertTrue(StartDriver.tap(page, "注销账号"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "注销账号前请确认以下事项"), 8000));
        assertEquals(1, server.requests("clt/jsp/v6/cancellationNotice.jsp").size());
        View confirm = settings.findViewById(R.id.agreement_notice);
        assertEquals(View.VISIBLE, confirm.getVisibility());

        while (shadowOf(settings).getNextStartedActivity() != null) {
            // pages started before (the login pages) are not the one the confirm opens
        }
        assertTrue(StartDriver.reachable(confirm, confirm).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(settings).peekNextStartedActivity() != null, 8000));
        StubServer.Request check = server.requests("clt/v3/checkCancellation.msp").get(0);
        assertEquals("stub-token-80001", check.token);
        Activity verify = StartDriver.follow(settings).get();
        assertEquals("CancellationIdentityVerifyActivity", verify.getClass().getSimpleName());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(verify.getWindow().getDecorView(),
                "验证码已发送至138****0000"), 8000));
    }
}
