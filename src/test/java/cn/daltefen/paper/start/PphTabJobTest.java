package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.ui.main.fragment.PPHFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kotlin media-account tab (no built page hosts it: put on the main window as its tab would be): its tabs are
 * the server's media-account nodes and the first node's tab lists that node's contents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PphTabJobTest {

    @Test
    public void tabListsTheFirstNodesContents() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        PPHFragment tab = PPHFragment.Companion.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View screen = tab.requireView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "湃湃推荐：城市更新十年记"), 8000));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream()
                .anyMatch(r -> "26501".equals(r.params.get("n"))));
    }
}
