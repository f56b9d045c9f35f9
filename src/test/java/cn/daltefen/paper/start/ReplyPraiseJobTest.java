package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.daltefen.paper.ui.mine.message.inform.praise.ReplyPraiseFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message centre's likes on my replies: a logged-in user's page lists who liked which reply, from the
 * server's first page. Nothing in the app opens this page, so after the start the test opens it on the main
 * page with Fragmentation's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReplyPraiseJobTest {

    @Test
    public void praisesListed() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        ((SupportActivity) main).start(ReplyPraiseFragment.Companion.newInstance());
        View page = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "街角读者"), 10000));
        assertTrue(StartDriver.showsText(page, "10分钟前"));
        assertEquals("1", server.requests("clt/jsp/v6/replyPraiseList.jsp").get(0).params.get("pageNum"));
        // the server says there is no next page, so the list ends with its bottom tip
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "只显示最近30天的点赞"), 5000));
    }
}
