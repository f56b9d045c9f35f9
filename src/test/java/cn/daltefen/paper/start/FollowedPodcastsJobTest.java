package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.daltefen.paper.bean.PodcastInfoBody;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.base.orderUpdate.podcast.PodcastOrderUpdateManager;
import cn.daltefen.paper.ui.mine.follow.MyFollowActivity;
import cn.daltefen.paper.ui.mine.follow.PodcastFollowRepository;
import cn.daltefen.stubserver.StubServer;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user's followed podcasts: a podcast the logged-in user follows is listed under the follows page's podcast tab
 * (no built screen opens the page yet: opened by its class after the start), its update notice turned on through the
 * notice button's manager is kept by the server and shown on the tab's next load, and a podcast unfollowed leaves
 * the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowedPodcastsJobTest {

    @Test
    public void followedPodcastAndItsUpdateNotice() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        PodcastFollowRepository repository = new PodcastFollowRepository((LifecycleOwner) main);

        // follow the podcast "城市声音": the followed list holds it, its update notice off
        RemoteDataSource.getInstance().followPodcast("8001", "1").subscribe();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/followPodcast.msp").size() == 1, 5000));
        Activity follows = Robolectric.buildActivity(MyFollowActivity.class,
                new Intent(main, MyFollowActivity.class)).setup().get();
        View page = follows.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "播客"), 5000));
        assertTrue(StartDriver.tap(page, "播客"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市声音"), 10000));
        PodcastInfoBody podcast = find(load(repository), "8001");
        assertNotNull(podcast);
        assertEquals("城市声音", podcast.getName());
        assertEquals("0", podcast.isUpdateNotify());

        // the update notice turned on: sent for the podcast, kept by the server and listed so on the next load
        PodcastOrderUpdateManager.getInstance().requestSubscribe(podcast, "follow");
        assertTrue(StartDriver.runUntil(() -> PodcastOrderUpdateManager.getInstance().isSubscribed(podcast), 5000));
        StubServer.Request sent = server.requests("clt/v3/changePodcastUpdateNotify.msp").get(0);
        assertEquals("8001", sent.params.get("c"));
        assertEquals("1", sent.params.get("isOpen"));
        assertEquals("1", find(load(repository), "8001").isUpdateNotify());

        // unfollowed: no longer listed
        RemoteDataSource.getInstance().followPodcast("8001", "0").subscribe();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/followPodcast.msp").size() == 2, 5000));
        assertNull(find(load(repository), "8001"));
    }

    /** One refresh of the followed podcasts, as the podcast tab asks for it. */
    private static List<PodcastInfoBody> load(PodcastFollowRepository repository) {
        AtomicReference<List<PodcastInfoBody>> result = new AtomicReference<>();
        repository.load(true, (isRefresh, list, hasMore) -> {
            result.set(list);
            return Unit.INSTANCE;
        }, error -> {
            throw error;
        });
        assertTrue(StartDriver.runUntil(() -> result.get() != null, 5000));
        return new ArrayList<>(result.get());
    }

    private static PodcastInfoBody find(List<PodcastInfoBody> podcasts, String contId) {
        for (PodcastInfoBody podcast : podcasts) {
            if (contId.equals(podcast.getContId())) {
                return podcast;
            }
        }
        return null;
    }
}
