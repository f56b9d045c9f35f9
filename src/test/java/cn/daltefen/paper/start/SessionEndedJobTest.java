package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.stubserver.StubServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The same account logs in on another phone, which ends this phone's session: the app opened again checks its
 * session as its main page is made again, signs the user out and Mine offers the login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionEndedJobTest {

    @Test
    public void sessionEndedByALoginElsewhere() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainController = StartDriver.startToMain();
        Activity main = mainController.get();
        assertTrue(StartDriver.logInFromMine(main));
        assertTrue(UserManager.isLoggedIn());

        // another phone logs in as the same user (a request of its own, without this phone's session)
        HttpURLConnection other = (HttpURLConnection) new URL(server.baseUrl() + "clt/v3/login.msp").openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        try (OutputStream out = other.getOutputStream()) {
            out.write("loginName=13800000000&pwd=paper2024".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, other.getResponseCode());
        other.disconnect();

        // the system makes the main page again (as after a configuration change): it checks the session
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pages opened before
        }
        ActivityController<? extends Activity> again = mainController.recreate();
        assertTrue(StartDriver.runUntil(() -> !UserManager.isLoggedIn(), 10000));
        StubServer.Request check = server.requests("clt/v3/getSessionStatus.msp").get(0);
        assertEquals("stub-token-80001", check.token);

        // signed out, the app asks for Home's first channel (which tells the user), and Mine offers to log in again
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("25949", home.getStringExtra("key_child_tab_pos"));
        again.pause().resume();
        View mine = again.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> !StartDriver.showsText(mine, "读报人"), 5000));
        assertTrue(StartDriver.showsText(mine, "登录"));
    }
}
