package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.mine.yaowmanager.YaoWenManagerActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older key-news manager page (YaoWenManagerActivity with its fragment) for a logged-in user:
 * the cards come from the server and a shown card's icon hides it there. Nothing in the app opens
 * the page (no route, opener or Settings row names it), so after the start the test opens it by
 * its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class YaoWenManagerJobTest {

    @Test
    public void hideCardFromOlderManager() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Intent open = new Intent(main, YaoWenManagerActivity.class).putExtra("key_from", "test");
        Activity manager = Robolectric.buildActivity(YaoWenManagerActivity.class, open).setup().get();
        View page = manager.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "直播")
                && StartDriver.showsText(page, "天气"), 5000));
        // the shown card's icon hides it, and the server keeps it hidden
        StartDriver.rowOf(page, "直播").findViewById(R.id.iv_icon).performClick();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/hideYaoWenComponent.msp").size() == 1, 5000));
        assertEquals("live", server.requests("clt/v3/hideYaoWenComponent.msp").get(0).params.get("componentKey"));
    }
}
