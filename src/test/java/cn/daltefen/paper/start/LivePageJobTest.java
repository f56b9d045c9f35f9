/*
 * Starts LiveActivity with live 7002 and looks for its LiveFragment among the activity's
 * fragments. It then waits until the fragment's adapter holds two items and its first page is a
 * selected LiveContentFragment. The item order, 7002 then 7001, and the startContId of the first
 * liveDetailList request show the list begins at the live that was opened.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.ui.post.live.LiveActivity;
import cn.daltefen.paper.ui.post.live.LiveFragment;
import cn.daltefen.paper.ui.post.live.content.LiveContentFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Kotlin live page (no built page opens it yet: started by its class after the start) pages through the lives
 * the server lists from the live it opened with, the first one selected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LivePageJobTest {

    @Test
    public void livePagePagesThroughTheServersLives() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        main.startActivity(new Intent(main, LiveActivity.class).putExtra("key_cont_id", "7002"));
        FragmentActivity page = (FragmentActivity) StartDriver.follow(main).get();
        LiveFragment live = null;
        // The loop keeps the last LiveFragment it finds. If the activity holds none, live stays
        // null.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveFragment) {
                live = (LiveFragment) fragment;
            }
        }
        // shown is a second variable because live is reassigned in the loop. The lambda below can
        // only capture an effectively final local.
        LiveFragment shown = live;
        // The three conditions are checked in order inside one wait. getFragment(0) is cast only
        // after the instanceof check has passed.
        assertTrue(StartDriver.runUntil(() -> shown.getAdapter().getItemCount() == 2
                && shown.getAdapter().getFragment(0) instanceof LiveContentFragment
                && ((LiveContentFragment) shown.getAdapter().getFragment(0)).isPageSelected(), 8000));
        assertEquals("7002", shown.getAdapter().getItems().get(0).contId);
        assertEquals("7001", shown.getAdapter().getItems().get(1).contId);
        // The first page's own LiveDetailPage is also 7002. This shows the selected page shows the
        // live that was opened, not only the adapter's first item.
        assertEquals("7002", ((LiveContentFragment) shown.getAdapter().getFragment(0)).getLiveDetailPage().contId);
        assertEquals("7002", server.requests("clt/jsp/v6/liveDetailList.jsp").get(0).params.get("startContId"));
    }
}
