package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calnolor.paper.R;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.main.fragment.HomeSpecialFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kotlin home special page (its pager, HomePager2Adapter, does not build yet: added by its class over the main page
 * after the start) shows its node's feed from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeSpecialChannelJobTest {

    @Test
    public void thePageShowsItsNodesSpecials() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        NodeBody node = new NodeBody("27010", "要闻");
        HomeSpecialFragment page = HomeSpecialFragment.Companion.newInstance(node);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View view = page.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(view, "早新闻：地铁新线今日开通试运营"), 8000));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream().anyMatch(r -> "27010".equals(r.params.get("n"))));

        // a special channel whose feed comes back empty shows its empty view, not the loading one forever
        HomeSpecialFragment empty = HomeSpecialFragment.Companion.newInstance(new NodeBody("27019", "专题"));
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, empty).commitNow();
        StateFrameLayout state = empty.requireView().findViewById(R.id.vH);
        assertTrue(StartDriver.runUntil(() -> state.isEmpty() && state.findViewById(R.id.empty_click).isShown(), 8000));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream().anyMatch(r -> "27019".equals(r.params.get("n"))));
    }
}
