package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Account jobs from the "mine" tab: log in with account and password (the phone-login page, then
 * its account-and-password page), the server checks the account and the app keeps the user; then
 * the user's favourites from the server, and logging out from the settings page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    @Test
    public void logInWithAccountAndPassword() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "设置"), 5000));

        Activity phoneLogin = StartDriver.tapAndFollow(main, R.id.one_key_confirm).get();
        Activity login = StartDriver.tapAndFollow(phoneLogin, R.id.account_password).get();
        ((TextView) login.findViewById(R.id.Ik)).setText("13800000000");
        ((TextView) login.findViewById(R.id.Hk)).setText("paper2024");
        CheckBox agree = login.findViewById(R.id.R5);
        agree.performClick();
        assertTrue(agree.isChecked());
        assertTrue(login.findViewById(R.id.m8).performClick());

        assertTrue(StartDriver.runUntil(login::isFinishing, 5000));
        StubServer.Request request = server.requests("clt/v3/login.msp").get(0);
        assertEquals("POST", request.method);
        assertEquals("13800000000", request.params.get("loginName"));
        assertEquals("paper2024", request.params.get("pwd"));
        assertTrue(UserManager.isLoggedIn());
        assertEquals("80001", UserManager.getUser().getUserId());

        // favourites (a logged-in job): the list the server keeps for the user
        Activity favourites = StartDriver.tapAndFollow(main, R.id.collection).get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(favourites.getWindow().getDecorView(),
                "老街区改造完成，百年骑楼重新开放"), 5000));
        assertEquals(1, server.requests("clt/jsp/v6/myFavoriteList.jsp").size());

        // log out from the settings page, after the user confirms
        Activity settings = StartDriver.tapAndFollow(main, R.id.setting_item).get();
        assertTrue(settings.findViewById(R.id.log_out).performClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.sure).performClick());
        assertTrue(StartDriver.runUntil(() -> !UserManager.isLoggedIn(), 5000));
        assertEquals(1, server.requests("clt/v3/logout.msp").size());

        // the keyboard's action key in the account and password fields: the login page stays open, no crash
        Activity again = StartDriver.tapAndFollow(StartDriver.tapAndFollow(main, R.id.one_key_confirm).get(),
                R.id.account_password).get();
        ((TextView) again.findViewById(R.id.Ik)).setText("13800000000");
        ((TextView) again.findViewById(R.id.Ik)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        ((TextView) again.findViewById(R.id.Hk)).setText("paper2024");
        ((TextView) again.findViewById(R.id.Hk)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(StartDriver.runUntil(again::isFinishing, 2000));
    }
}
