package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.ui.mine.message.letter.LetterContentActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A logged-in user's letters from one sender on the letter content page: the sender's letters from the server, and
 * a tap on one opens it whole on the letter details page. No screen of the app opens the page, so after the start
 * the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LetterContentJobTest {

    @Test
    public void lettersListedAndOneOpened() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Intent intent = new Intent(main, LetterContentActivity.class)
                .putExtra("key_letter_id", "90001").putExtra("key_letter_name", "读者服务台");
        Activity letters = Robolectric.buildActivity(LetterContentActivity.class, intent).setup().get();
        View page = letters.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "活动报名成功"), 10000));
        assertTrue(StartDriver.showsText(page, "你报名的城市漫步活动本周六出发"));
        assertTrue(StartDriver.showsText(page, "读者服务台"));
        assertEquals("90001", server.requests("clt/jsp/v6/letterList.jsp").get(0).params.get("sender"));

        // a tap on a letter opens it whole
        assertTrue(((ViewGroup) StartDriver.rowOf(page, "活动报名成功")).getChildAt(0).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(letters).peekNextStartedActivity() != null, 8000));
        Activity details = StartDriver.follow(letters).get();
        assertNotNull(details);
        View detail = details.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(detail, "老街区东口"), 10000));
        assertEquals("6011", server.requests("clt/jsp/v6/letterInfo.jsp").get(0).params.get("letterId"));
    }
}
