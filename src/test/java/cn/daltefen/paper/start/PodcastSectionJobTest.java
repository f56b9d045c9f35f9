package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A podcast's section page (no built page opens it yet: started as a card would start it, with the podcast's id,
 * once the app is up) shows the podcast with its programs; the logged-in user follows it from the title bar, the
 * server keeps the follow, and the page opened again offers to unfollow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PodcastSectionJobTest {

    @Test
    public void podcastSectionListsProgramsAndIsFollowed() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));

        View screen = open(main);
        assertEquals("8001", server.requests("clt/jsp/v6/podcastPrograms.jsp").get(0).params.get("c"));
        assertTrue(StartDriver.showsText(screen, "走进城市的角落，听见日常"));
        assertTrue(StartDriver.showsText(screen, "菜市场里的早晨"));

        assertTrue(tapFollow(screen));
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/followPodcast.msp").size() == 1, 8000));
        assertEquals("8001", server.requests("clt/v3/followPodcast.msp").get(0).params.get("c"));
        assertEquals("1", server.requests("clt/v3/followPodcast.msp").get(0).params.get("isFollow"));

        // opened again, the page reads the follow from the server: its button now unfollows
        View again = open(main);
        assertTrue(tapFollow(again));
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/followPodcast.msp").size() == 2, 8000));
        assertEquals("0", server.requests("clt/v3/followPodcast.msp").get(1).params.get("isFollow"));
    }

    private static boolean tapFollow(View screen) {
        View follow = screen.findViewById(R.id.qm);
        return StartDriver.reachable(follow, follow).performClick();
    }

    private static View open(Activity main) throws Exception {
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.podcast.section.PodcastSectionActivity")
                .putExtra("key_cont_id", "8001"));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市漫步：老街的声音"), 10000));
        assertTrue(StartDriver.showsText(screen, "城市声音"));
        return screen;
    }
}
