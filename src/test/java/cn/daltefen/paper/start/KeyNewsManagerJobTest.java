package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.ui.mine.yaowmanager.YaoWenManageActivity;
import cn.daltefen.stubserver.StubServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The key-news card manager for a logged-in user: a shown card tapped moves to the hidden cards,
 * kept by the server, so that the page opened again shows it there. Nothing in the app opens the
 * page yet (no Settings row, route or opener names it), so after the start the test opens it by its
 * class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KeyNewsManagerJobTest {

    private static Activity open(Activity from, Class<? extends Activity> page) {
        return Robolectric.buildActivity(page, new Intent(from, page)).setup().get();
    }

    @Test
    public void hideKeyNewsCard() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity manager = open(main, YaoWenManageActivity.class);
        View page = manager.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "直播")
                && StartDriver.showsText(page, "天气"), 5000));
        // a shown card tapped goes to the hidden cards
        assertTrue(StartDriver.tap(page, "直播"));
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/hideYaoWenComponent.msp").size() == 1, 5000));
        assertEquals("live", server.requests("clt/v3/hideYaoWenComponent.msp").get(0).params.get("componentKey"));
        assertTrue(StartDriver.runUntil(() -> after(StartDriver.texts(page), "直播", "天气"), 5000));
        manager.finish();

        // opened again: the card is still among the hidden ones, after the shown "问吧"
        Activity again = open(main, YaoWenManageActivity.class);
        View pageAgain = again.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(pageAgain, "直播"), 5000));
        assertTrue(after(StartDriver.texts(pageAgain), "直播", "天气"));
        assertTrue(after(StartDriver.texts(pageAgain), "天气", "问吧"));
    }

    /** Whether the text comes after the other one on the page. */
    private static boolean after(List<String> texts, String text, String other) {
        return texts.indexOf(text) > texts.indexOf(other) && texts.indexOf(other) >= 0;
    }
}
