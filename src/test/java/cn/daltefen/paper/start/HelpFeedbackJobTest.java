package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The help centre from the Mine tab: the common questions the server lists, page by page, and
 * one question's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpFeedbackJobTest {

    @Test
    public void helpListAndAnswer() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        View mine = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(mine, "我的"));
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
    }
}
