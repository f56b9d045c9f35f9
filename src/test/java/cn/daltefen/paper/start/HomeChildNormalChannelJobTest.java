package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.main.fragment.HomeChildNormalFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kotlin home channel page (its pager, HomePager2Adapter, does not build yet: added by its class over the main page
 * after the start) shows its node's feed from the server, a video card (card 134) among it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeChildNormalChannelJobTest {

    @Test
    public void thePageShowsItsNodesVideoCard() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        NodeBody node = new NodeBody("27020", "视频");
        HomeChildNormalFragment page = HomeChildNormalFragment.Companion.newInstance(node);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View view = page.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(view, "视频｜江上夜航，灯光秀首演"), 8000));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream().anyMatch(r -> "27020".equals(r.params.get("n"))));
    }
}
