/*
 * Drives the app from the main feed to an article, then through the more-tools dialog to the
 * feedback form, and checks the request the form sends to the stub server. Each step waits with
 * runUntil until the expected text or started page appears, because every later step works on the
 * page the step before followed.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Feedback on an article: its more-tools sheet opens the feedback form, the text typed is counted,
 * and the feedback sent goes to the server with the article's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedbackJobTest {

    private static final String CARD = "城市公交线路今起调整，早晚高峰加密班次";
    /**
     * The counter check is derived from this string: its character count followed by "/400" must
     * show once it is set.
     */
    private static final String TEXT = "文中的线路编号有误，应为 306 路。";

    @Test
    public void feedbackOnAnArticle() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, CARD), 10000));
        assertTrue(StartDriver.tap(screen, CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(main).get();
        View page = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "来源：本地新闻 时事"), 10000));

        // more tools, feedback: the feedback form opens
        assertTrue(page.findViewById(R.id.post_more).performClick());
        // A condition that never holds makes runUntil just run for 300 ms, so the more-tools
        // dialog can appear before getLatestDialog reads it.
        StartDriver.runUntil(() -> false, 300);
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.findViewById(R.id.feedback).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(article).peekNextStartedActivity() != null, 5000));
        Activity form = StartDriver.follow(article).get();
        // The same pause lets the form lay out before its title is checked.
        StartDriver.runUntil(() -> false, 300);
        assertTrue(StartDriver.showsText(form.getWindow().getDecorView(), form.getString(R.string.user_feedback)));

        // the text, counted; then send: the server gets it with the article's id and the kind of feedback
        TextView submit = form.findViewById(R.id.next_step_feed);
        // Submit starts disabled while the content field is empty.
        assertTrue(!submit.isEnabled());
        ((TextView) form.findViewById(R.id.feedback_content)).setText(TEXT);
        assertEquals(TEXT.length() + "/400", ((TextView) form.findViewById(R.id.fpm_statistics)).getText().toString());
        assertTrue(submit.performClick());
        // Requests are matched by path, and waiting for exactly one shows that the click sent a
        // single submit.
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/userFeedbackSubmit.msp").size() == 1, 5000));
        StubServer.Request sent = server.requests("clt/v3/userFeedbackSubmit.msp").get(0);
        assertEquals(TEXT, sent.params.get("feedbackContent"));
        assertEquals("1001", sent.params.get("contId"));
        assertEquals("1", sent.params.get("type"));
        // The device model depends on the emulated device, so only its presence is checked.
        assertNotNull(sent.params.get("deviceModel"));
        // sent: the form closes
        assertTrue(StartDriver.runUntil(form::isFinishing, 5000));
    }
}
