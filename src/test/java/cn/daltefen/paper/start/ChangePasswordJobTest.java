package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.mine.userinfo.password.ChangePasswordFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A logged-in user changes the password on the password page: a wrong old password is refused by the
 * server (its message shown, the page stays), the right one changes it and closes the page, and the
 * server's login then takes the new password only. Nothing in the app opens this page, so after the start the test opens it on
 * the main page with Fragmentation's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangePasswordJobTest {

    @Test
    public void oldPasswordChecked() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        ChangePasswordFragment page = new ChangePasswordFragment();
        page.setArguments(new Bundle());
        ((SupportActivity) main).start(page);
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "修改密码"), 5000));

        fill(page, "wrong-old", "paper2025");
        confirm(page);
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/modifyPwd.msp").size() == 1, 5000));
        assertTrue(StartDriver.runUntil(() -> ShadowToast.getLatestToast() != null
                && StartDriver.texts(ShadowToast.getLatestToast().getView()).contains("原密码错误"), 5000));
        assertTrue(page.isAdded());

        fill(page, "paper2024", "paper2025");
        StartDriver.runUntil(() -> false, 1200);
        confirm(page);
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/modifyPwd.msp").size() == 2, 5000));
        assertEquals("paper2025", server.requests("clt/v3/modifyPwd.msp").get(1).params.get("pwd"));
        assertEquals("paper2024", server.requests("clt/v3/modifyPwd.msp").get(1).params.get("oldPwd"));
        assertTrue(StartDriver.runUntil(() -> !page.isAdded(), 5000));

        // the server now logs the account in with the new password, no longer with the old one
        assertTrue(login(server, "paper2025").contains("\"resultCode\":\"1\""));
        assertTrue(login(server, "paper2024").contains("\"resultCode\":\"0\""));
    }

    private static String login(StubServer server, String pwd) throws Exception {
        URL url = new URL(server.baseUrl() + "clt/v3/login.msp?loginName=13800000000&pwd=" + pwd);
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void fill(ChangePasswordFragment page, String old, String changed) {
        ((TextView) page.requireView().findViewById(R.id.user_pwd_old)).setText(old);
        ((TextView) page.requireView().findViewById(R.id.user_pwd_new)).setText(changed);
        ((TextView) page.requireView().findViewById(R.id.user_pwd_ok)).setText(changed);
    }

    private static void confirm(ChangePasswordFragment page) {
        View button = page.requireView().findViewById(R.id.affirm_button);
        assertTrue(StartDriver.reachable(button, button).performClick());
    }
}
