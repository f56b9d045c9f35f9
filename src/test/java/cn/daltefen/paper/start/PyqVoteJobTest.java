package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.stubserver.StubServer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A vote in the PYQ feed: a logged-in user finds the vote card among the recommended posts (its question, both
 * standpoints and how many took part), taps one standpoint; the server counts the vote, and the card shows each
 * side's share and one more taking part. The app started again (its memory-only vote copy gone), the feed pulled
 * again shows the counts the server kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PyqVoteJobTest {

    private static final String QUESTION = "周末图书角开到晚上九点吗？";

    @Test
    public void voteInTheFeedIsCountedAndShown() throws Exception {
        StubServer server = StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));
        mainPage.pause().resume();

        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "推荐"), 5000));
        assertTrue(StartDriver.tap(screen, "推荐"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "银杏叶全黄了"), 5000));
        assertTrue(StartDriver.scrollUntilShown(screen, QUESTION));
        View card = StartDriver.rowOf(screen, QUESTION);
        assertTrue(StartDriver.showsText(card, "图书角想在周末多开几个小时"));
        assertTrue(StartDriver.showsText(card, "20人参与"));
        assertTrue(StartDriver.showsText(card, "照旧六点关门"));

        // one standpoint tapped: the server counts it, the card shows the shares (13 of 21) and 21 taking part
        assertTrue(StartDriver.tap(card, "开到九点"));
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/addContentNoteVote.msp").isEmpty(), 5000));
        assertEquals("7301", server.requests("clt/v3/addContentNoteVote.msp").get(0).params.get("voteId"));
        assertEquals("7311", server.requests("clt/v3/addContentNoteVote.msp").get(0).params.get("optionId"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(card, "21人参与")
                && StartDriver.showsText(card, "61%") && StartDriver.showsText(card, "39%"), 5000));

        // started again, the app holds no copy of the vote: the feed pulled again shows what the server kept
        PaperApp.setVoteObject(null);
        RecyclerView feed = StartDriver.listOf(screen, QUESTION);
        feed.scrollToPosition(0);
        ((SmartRefreshLayout) feed.getParent().getParent()).autoRefresh();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/pyq_recommend_list.jsp").size() == 2, 5000));
        assertTrue(StartDriver.scrollUntilShown(screen, QUESTION));
        View again = StartDriver.rowOf(screen, QUESTION);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(again, "21人参与")
                && StartDriver.showsText(again, "61%") && StartDriver.showsText(again, "39%"), 5000));
        assertFalse(StartDriver.showsText(again, "20人参与"));
    }
}
