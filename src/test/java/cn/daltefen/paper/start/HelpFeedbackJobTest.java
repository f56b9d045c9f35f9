package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The help centre from the Mine tab of a logged-in user: the common questions the server lists, page by page, and
 * one question's answer; feedback sent from the help page, then listed with its reply on the replies page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpFeedbackJobTest {

    private static final String FEEDBACK = "早报推送的时间能否提前到七点？";

    @Test
    public void helpListAndAnswer() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        View mine = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(mine, "意见反馈"), 5000));

        // the help list: the first page of questions, then the next page the list loads as it nears its end
        Activity help = StartDriver.tapAndFollow(main, R.id.feedback_item).get();
        View helpPage = help.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(helpPage, "为什么收不到推送通知？"), 5000));
        assertTrue(StartDriver.showsText(helpPage, help.getString(R.string.help_and_feedback)));
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(helpPage, "如何注销账号？"), 8000));
        assertEquals(2, server.requests("clt/jsp/v6/user_feedback_faq_list.jsp").size());

        // a question's answer, from the server, in the answer page
        StartDriver.scrollUntilShown(helpPage, "为什么收不到推送通知？");
        assertTrue(StartDriver.tap(helpPage, "为什么收不到推送通知？"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(help).peekNextStartedActivity() != null, 5000));
        Activity answer = StartDriver.follow(help).get();
        // the answer page's web view shows the page through a system web view
        WebView web = (WebView) StartDriver.find(answer.getWindow().getDecorView(), null, WebView.class);
        assertNotNull(web);
        assertTrue(StartDriver.runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("打开推送开关"));
        assertEquals("9101", server.requests("clt/jsp/v6/user_feedback_faq_detail.jsp").get(0).params.get("contId"));

        // feedback sent from the help page: the page opened again offers the replies, which list it with its reply
        answer.finish();
        assertTrue(help.findViewById(R.id.mc).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(help).peekNextStartedActivity() != null, 5000));
        Activity form = StartDriver.follow(help).get();
        ((TextView) form.findViewById(R.id.feedback_content)).setText(FEEDBACK);
        assertTrue(form.findViewById(R.id.next_step_feed).performClick());
        assertTrue(StartDriver.runUntil(form::isFinishing, 5000));
        assertEquals(FEEDBACK, server.requests("clt/v3/userFeedbackSubmit.msp").get(0).params.get("feedbackContent"));
        help.finish();
        Activity helpAgain = StartDriver.tapAndFollow(main, R.id.feedback_item).get();
        View helpAgainPage = helpAgain.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(helpAgainPage, helpAgain.getString(R.string.reply_feedback)), 5000));
        assertTrue(StartDriver.tap(helpAgainPage, helpAgain.getString(R.string.reply_feedback)));
        assertTrue(StartDriver.runUntil(() -> shadowOf(helpAgain).peekNextStartedActivity() != null, 5000));
        Activity replies = StartDriver.follow(helpAgain).get();
        View repliesPage = replies.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(repliesPage, FEEDBACK), 8000));
        assertTrue(StartDriver.showsText(repliesPage, "感谢您的反馈，我们已转交相关编辑核实处理。"));
        assertEquals("stub-token-80001", server.requests("clt/jsp/v6/getFeedBackReply.jsp").get(0).token);
    }
}
