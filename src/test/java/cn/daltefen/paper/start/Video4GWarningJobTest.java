/*
 * Drives the app from launch to a news video page and checks, through the player's own state, how
 * the 4G tip gates playback. The test reaches the page by tapping the channel and then the item,
 * follows the activity the main page queued, and waits for the video's text. Then it clicks tA
 * three times: the first answers the tip with cancel, the second with continue, and the third must
 * play with no tip.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On mobile data (the emulated phone's only network), playing a video asks first: the 4G tip
 * shows over the video page; cancel keeps the video stopped, continue lets it play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Video4GWarningJobTest {

    @Test
    public void videoOnMobileDataAsksBeforePlaying() throws Exception {
        StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "时事"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "航拍：江边步道改造完工，市民傍晚散步"), 8000));
        assertTrue(StartDriver.tap(screen, "航拍：江边步道改造完工，市民傍晚散步"));
        // The tap only queues the start on the main activity; follow is used once that start is
        // seen.
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity video = StartDriver.follow(main).get();
        View page = video.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "江边步道改造完工，傍晚时分不少市民来此散步。"), 5000));
        PPVideoView player = video.findViewById(R.id.video_player);
        // A URL shows the page has bound its video, so a stopped player after cancel comes from
        // the tip.
        assertNotNull(player.getUrl());

        assertTrue(player.findViewById(R.id.tA).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(video) != null, 3000));
        DialogFragment tip = StartDriver.shownDialog(video);
        // The check is by simple class name, so renaming the fragment class breaks it.
        assertEquals("Warning4GFragment", tip.getClass().getSimpleName());
        assertTrue(StartDriver.showsText(StartDriver.root(tip), "当前为非Wi-Fi网络，是否继续播放？"));
        assertTrue(StartDriver.tap(StartDriver.root(tip), "取消"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(video) == null, 3000));
        // Cancel must leave the player neither preparing nor playing.
        assertFalse(player.isPreparing() || player.isPlaying());

        assertTrue(player.findViewById(R.id.tA).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(video) != null, 3000));
        assertTrue(StartDriver.tap(StartDriver.root(StartDriver.shownDialog(video)), "继续播放"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(video) == null, 3000));
        // After continue, this click must start preparing or playing within 5 s, and no tip may
        // come back.
        assertTrue(player.findViewById(R.id.tA).performClick());
        assertTrue(StartDriver.runUntil(() -> player.isPreparing() || player.isPlaying(), 5000));
        assertNull(StartDriver.shownDialog(video));
    }
}
