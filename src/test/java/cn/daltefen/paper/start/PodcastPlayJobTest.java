package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.audio.global.service.AudioGlobalService;
import cn.daltefen.paper.lib.audio.global.view.AudioGlobalView;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * A podcast program's player page (no built page opens it yet: started as a card would start it, with the program's
 * id, once the app is up) shows the program and its podcast from the server; its play button plays the program in
 * the global mini-player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PodcastPlayJobTest {

    @Test
    public void podcastPlayPageShowsAndPlaysProgram() throws Exception {
        StubServer server = StartDriver.startServer();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        AudioGlobalService audio = Robolectric.buildService(AudioGlobalService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AudioGlobalService.class), audio.onBind(new Intent(app, AudioGlobalService.class)));

        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.podcast.play.PodcastPlayActivity")
                .putExtra("key_cont_id", "8105"));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "2026-12-15 20:00"), 10000));
        assertEquals("8105", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));
        assertTrue(StartDriver.showsText(screen, "城市声音"));

        View player = screen.findViewById(R.id.lz);
        assertTrue(player.findViewById(R.id.Vz).performClick());
        assertTrue(StartDriver.runUntil(() -> miniPlayer(audio) != null && miniPlayer(audio).getUrl() != null, 8000));
        assertEquals(server.baseUrl() + "audio/podcast/8105.mp3", miniPlayer(audio).getUrl());
        assertEquals("夜班公交上的城市", miniPlayer(audio).getTitle());
    }

    /** The app's floating mini-player among the views the audio service put in the window. */
    private static AudioGlobalView miniPlayer(AudioGlobalService audio) {
        return (AudioGlobalView) ((ShadowWindowManagerImpl) Shadow.extract(audio.getSystemService(Context.WINDOW_SERVICE)))
                .getViews().stream().filter(v -> v instanceof AudioGlobalView).findFirst().orElse(null);
    }
}
