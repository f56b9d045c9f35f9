/*
 * Starts the app to its main page and builds a node whose H5 address points at the stub server. It
 * adds the channel fragment for that node straight into the activity's content view, then checks
 * that the fragment's web view last loaded exactly that address.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.external_link_by_h5.ExternalLinkByH5Fragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The external-link channel (no built channel page hosts it: added by its class over the main page after the start)
 * shows its node's H5 address in its web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExternalLinkChannelJobTest {

    @Test
    public void theChannelShowsItsLink() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        NodeObject node = new NodeObject();
        node.setNodeId("25960");
        node.setLinkH5(server.baseUrl() + "web/library.html");
        ExternalLinkByH5Fragment channel = ExternalLinkByH5Fragment.newInstance(node, 0);
        // commitNow runs the transaction synchronously, so the fragment's view exists when
        // requireView is called below, which would otherwise throw.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();

        WebView webView = (WebView) StartDriver.find(channel.requireView(), null, WebView.class);
        assertNotNull(webView);
        // Exact equality means the link must be loaded unchanged, with no query parameters added.
        assertEquals(server.baseUrl() + "web/library.html", shadowOf(webView).getLastLoadedUrl());
    }
}
