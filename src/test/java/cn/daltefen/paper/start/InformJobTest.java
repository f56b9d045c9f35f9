package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message centre's notice tab for a logged-in user: the push messages page lists the news the
 * server pushed to the user and its key-news red-dot switch (sent to the server and kept), and the
 * user's questions page lists the questions the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InformJobTest {

    @Test
    public void pushMessagesAndMyQuestions() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        Activity messages = StartDriver.tapAndFollow(main, R.id.message_item).get();
        StartDriver.runUntil(() -> messages.findViewById(R.id.push_message) != null, 3000);

        // push messages: the pushed news from the server, title and summary
        Activity pushes = StartDriver.tapAndFollow(messages, R.id.push_message).get();
        View pushPage = pushes.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(pushPage, "全市地铁新线今日开通运营"), 5000));
        assertTrue(StartDriver.showsText(pushPage, "骑楼街区周末起向市民开放。"));
        assertEquals(1, server.requests("clt/jsp/v6/getMsgPushList.jsp").size());
        // the key-news push red dot (off for this account) turned on: sent to the server, then kept
        assertFalse(PaperApp.getShowYaoWenPushRedPoint());
        assertTrue(pushes.findViewById(R.id.switch_button).performClick());
        assertTrue(StartDriver.runUntil(PaperApp::getShowYaoWenPushRedPoint, 5000));
        StubServer.Request sent = server.requests("clt/v3/userPushSwitch.msp").get(0);
        assertEquals("pushRedDotSwitch", sent.params.get("name"));
        assertEquals("1", sent.params.get("isOpen"));
        assertTrue(pushes.getSharedPreferences("paper.prop", Context.MODE_PRIVATE)
                .getBoolean("show_yao_wen_push_red_point", false));

        // the user's questions, with the content each was asked under
        StartDriver.runUntil(() -> false, 1000);
        Activity questions = StartDriver.tapAndFollow(messages, R.id.my_questions).get();
        View questionPage = questions.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(questionPage, "新线的首末班车是几点？"), 5000));
        assertTrue(StartDriver.showsText(questionPage, "全市地铁新线今日开通运营"));
        assertEquals("2", server.requests("clt/jsp/v6/myQaList.jsp").get(0).params.get("ctype"));
    }
}
