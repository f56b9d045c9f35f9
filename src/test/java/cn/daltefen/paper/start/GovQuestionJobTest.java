/*
 * Opens a gov question page the way its cards do, with id 9301. It checks that the question, the
 * account's answer and a comment show, and that 9301 and the first comment page were asked for.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A question asked to a gov account, opened as the gov question cards open it (PageJumper.openQuestionDetail):
 * its page shows the question, the account's answer and the comments on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovQuestionJobTest {

    @Test
    public void questionPageShowsTheQuestionItsAnswerAndComments() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        // No activity is passed here; the page this starts is taken up through main by follow.
        PageJumper.openQuestionDetail("9301");
        Activity page = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.politics.question.QuestionActivity", page.getClass().getName());
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "滨江大道晚高峰常年拥堵，能否增设一条公交专用道？"), 8000));
        // The answer is scrolled to because it can sit below the 640dp-high screen set in @Config.
        assertTrue(StartDriver.scrollUntilShown(screen, "您好，滨江大道公交专用道已列入明年改造计划，届时将同步优化信号灯配时。"));
        // Comments come from a request of their own, so the test waits for it before looking for a
        // comment.
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/govQuestionCommentList.jsp").isEmpty(), 5000));
        assertTrue(StartDriver.scrollUntilShown(screen, "支持，早该有专用道了。"));
        assertEquals("9301", server.requests("clt/jsp/v6/govQuestionDetail.jsp").get(0).params.get("c"));
        // The comment list's first request asks for page "1".
        assertEquals("1", server.requests("clt/jsp/v6/govQuestionCommentList.jsp").get(0).params.get("pageNum"));
    }
}
