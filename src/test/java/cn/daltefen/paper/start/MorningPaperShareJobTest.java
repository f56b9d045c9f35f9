/*
 * Starts the app on Home, opens the morning paper from its card, then opens the share dialog and
 * taps Weibo, waiting on Robolectric's latest-dialog and latest-toast records rather than on the
 * page's own views; the card text comes from MorningPaperJobTest, so both tests look for the same
 * card.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The morning paper's share button opens the share panel; shared to Weibo, the paper reaches the share stand-in,
 * whose error the page reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MorningPaperShareJobTest {

    @Test
    public void shareTheMorningPaper() throws Exception {
        // The server is started so the feed and the paper can load; this test checks none of its
        // requests.
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.scrollTo(StartDriver.listOf(screen, "城市公交线路今起调整，早晚高峰加密班次"), screen,
                MorningPaperJobTest.CARD));
        assertTrue(StartDriver.tap(screen, MorningPaperJobTest.CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity paper = StartDriver.follow(main).get();
        View page = paper.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "早报｜11月20日 星期三"), 5000));

        assertTrue(page.findViewById(R.id.share).performClick());
        // Both checks are needed: the latest dialog may be one without the Weibo button until the
        // share panel shows.
        assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.weibo) != null, 3000));
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.findViewById(R.id.weibo).performClick());
        // The toast's text is read from its view, so a toast with other text does not end the
        // wait, which polls for up to 5000 ms.
        assertTrue(StartDriver.runUntil(() -> ShadowToast.getLatestToast() != null
                && StartDriver.texts(ShadowToast.getLatestToast().getView()).contains("分享失败"), 5000));
    }
}
