package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.mine.leaknews.NewsLeakActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tip-off form screen (nothing in the app opens it, so it is started directly): a logged-in
 * user fills in title, text and contact and sends; the server gets the tip and the send dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsLeakJobTest {

    @Test
    public void sendsTextTip() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity page = Robolectric.buildActivity(NewsLeakActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.leak_title)).setText("道路塌陷");
        ((TextView) page.findViewById(R.id.leak_content)).setText("小区门口道路塌陷，已有车辆被困");
        ((TextView) page.findViewById(R.id.leak_contact)).setText("13800000000");
        assertTrue(page.findViewById(R.id.top_submit).performClick());
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/userSuggest.msp").size() == 1, 5000));
        StubServer.Request sent = server.requests("clt/v3/userSuggest.msp").get(0);
        assertEquals("道路塌陷", sent.params.get("title"));
        assertEquals("小区门口道路塌陷，已有车辆被困", sent.params.get("suggest"));
        assertEquals("13800000000", sent.params.get("mobile"));
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
    }
}
