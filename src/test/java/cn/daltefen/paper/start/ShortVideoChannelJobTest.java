package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.HomeShortVideoFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home short-video channel (its pager, HomePager2Adapter, does not build yet: added by its class over the main
 * page after the start) shows the first page of the short-video stream from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShortVideoChannelJobTest {

    @Test
    public void theChannelShowsTheStream() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        HomeShortVideoFragment channel = HomeShortVideoFragment.Factory.create(new NodeBody("27003", "短剧"));
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();

        View page = channel.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "短视频：早市的第一笼包子"), 8000));
        assertTrue(server.requests("clt/jsp/v6/shortVideoStreamList.jsp").stream().anyMatch(r -> "1".equals(r.params.get("pageNum"))));
    }
}
