package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.PersonalizeContFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The personalised channel (no home pager of the first commit picks it by node: added by its class over the main page
 * after the start) shows its node's feed from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalisedChannelJobTest {

    @Test
    public void theChannelShowsItsNodesCards() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        NodeObject node = new NodeObject();
        node.setNodeId("25952");
        node.setName("思想");
        PersonalizeContFragment channel = PersonalizeContFragment.newInstance(node);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();

        View view = channel.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(view, "老街巷改造后，小店重新开张"), 8000));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream().anyMatch(r -> "25952".equals(r.params.get("n"))));
    }
}
