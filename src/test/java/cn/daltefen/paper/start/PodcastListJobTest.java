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
 * The podcast page (which no built page opens yet: it is started as a card would start it, once the
 * app is up) lists the server's programs under its title; a program's play icon plays it in the
 * global mini-player. The server has no next page: at the list's end the footer says there is no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PodcastListJobTest {

    @Test
    public void podcastPageListsProgramsAndPlaysOne() throws Exception {
        StubServer server = StartDriver.startServer();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        AudioGlobalService audio = Robolectric.buildService(AudioGlobalService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AudioGlobalService.class), audio.onBind(new Intent(app, AudioGlobalService.class)));

        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.podcast.PodcastActivity"));
        Activity page = StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "一杯咖啡的经济学"), 8000));
        assertEquals("1", server.requests("clt/jsp/v6/podcastList.jsp").get(0).params.get("pageNum"));
        assertTrue(StartDriver.showsText(screen, "澎湃播客"));
        assertTrue(StartDriver.showsText(screen, "财经夜话"));

        assertTrue(StartDriver.rowOf(screen, "一杯咖啡的经济学").findViewById(R.id.podcast_program_play).performClick());
        assertTrue(StartDriver.runUntil(() -> miniPlayer(audio) != null && miniPlayer(audio).getUrl() != null, 8000));
        assertEquals(server.baseUrl() + "audio/podcast/8152.mp3", miniPlayer(audio).getUrl());
        assertEquals("一杯咖啡的经济学", miniPlayer(audio).getTitle());

        // the server has no next page: pulled up at the list's end, the footer says there is no more, and no next
        // page is asked for
        assertTrue(StartDriver.pullUpAtEnd(screen, "一杯咖啡的经济学", "没有更多内容了"));
        StartDriver.runUntil(() -> false, 500);
        assertEquals(1, server.requests("clt/jsp/v6/podcastList.jsp").size());
    }

    /** The app's floating mini-player among the views the audio service put in the window. */
    private static AudioGlobalView miniPlayer(AudioGlobalService audio) {
        return (AudioGlobalView) ((ShadowWindowManagerImpl) Shadow.extract(audio.getSystemService(Context.WINDOW_SERVICE)))
                .getViews().stream().filter(v -> v instanceof AudioGlobalView).findFirst().orElse(null);
    }
}
