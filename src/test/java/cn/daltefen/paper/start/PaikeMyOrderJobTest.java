package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder.PaikeMyOrderFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The citizen-video follows page (a page no built code opens yet, started on the main page as its fragments are)
 * lists the contents of what the user follows from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaikeMyOrderJobTest {

    @Test
    public void listsTheFollowedContents() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        PaikeMyOrderFragment page = PaikeMyOrderFragment.newInstance();
        ((SupportActivity) main).start(page);
        assertTrue(StartDriver.runUntil(() -> page.getView() != null, 5000));
        View screen = page.getView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "拍客：江边夜跑的人们"), 8000));
        assertTrue(!server.requests("clt/jsp/v6/myOrderContList.jsp").isEmpty());
    }
}
