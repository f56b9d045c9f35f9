package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.calnolor.paper.R;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Settings pages of a logged-in user: personalised recommendations turned off on the privacy page
 * (kept in paper.prop), the interaction push turned off on the push page (sent to the server, kept
 * in paper.prop, and shown off when the page is opened again), and the about page with the text
 * the server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivacyPushAboutJobTest {

    @Test
    public void privacyPushAndAbout() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        // the push service (no push SDK runs here) has registered the phone and handed the app its token
        PaperApp.setDeviceToken("device-token-of-this-phone");
        Activity settings = StartDriver.tapAndFollow(main, R.id.setting_item).get();
        SharedPreferences prop = settings.getSharedPreferences("paper.prop", Context.MODE_PRIVATE);

        // privacy: personalised recommendations off
        Activity privacy = StartDriver.tapAndFollow(settings, R.id.privacy_setting).get();
        CompoundButton personalize = privacy.findViewById(R.id.hide_personalize_switch);
        assertTrue(StartDriver.runUntil(personalize::isChecked, 3000));
        personalize.performClick();
        assertFalse(personalize.isChecked());
        assertTrue(prop.getBoolean("hide_home_personalize_cont", false));

        // push: the switches the server keeps for the user; interaction push off
        Activity push = StartDriver.tapAndFollow(settings, R.id.push_setting).get();
        CompoundButton message = push.findViewById(R.id.switch_message);
        assertTrue(StartDriver.runUntil(message::isChecked, 5000));
        message.performClick();
        assertTrue(StartDriver.runUntil(() -> !prop.getBoolean("push_notification_int", true), 5000));
        StubServer.Request sent = server.requests("clt/v3/userPushSwitch.msp").get(0);
        assertEquals("interactionOpen", sent.params.get("name"));
        assertEquals("0", sent.params.get("isOpen"));
        push.finish();
        StartDriver.runUntil(() -> false, 1200);
        Activity pushAgain = StartDriver.tapAndFollow(settings, R.id.push_setting).get();
        assertTrue(StartDriver.runUntil(
                () -> server.requests("clt/jsp/v6/getUserPushSwitch.jsp").size() == 2, 5000));
        StartDriver.runUntil(() -> false, 300);
        CompoundButton messageAgain = pushAgain.findViewById(R.id.switch_message);
        assertFalse(messageAgain.isChecked());
        assertTrue(((CompoundButton) pushAgain.findViewById(R.id.switch_rec)).isChecked());

        // about: the introduction from the server
        assertTrue(settings.findViewById(R.id.about_thepaper).performClick());
        View page = settings.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "坚持原创报道"), 5000));
        assertEquals(1, server.requests("clt/jsp/v6/about.jsp").size());
    }
}
