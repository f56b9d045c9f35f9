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
import cn.daltefen.paper.ui.post.aihealthdaily.AiHealthDailyActivity;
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
 * An article read aloud (no page reached from the start plays a content without its audio address: the AI health
 * daily, started by its class as its job test does): the daily's item's listen button asks the server for the
 * article's voice, and the mini-player plays it with the article's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleVoiceJobTest {

    private static final String ARTICLE = "每天走路六千步够不够";

    @Test
    public void anArticleOfTheDailyIsReadAloudInTheMiniPlayer() throws Exception {
        StubServer server = StartDriver.startServer();
        // The user allowed the floating player; the system binds the app's audio service when asked.
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        AudioGlobalService audio = Robolectric.buildService(AudioGlobalService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AudioGlobalService.class), audio.onBind(new Intent(app, AudioGlobalService.class)));

        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, AiHealthDailyActivity.class).putExtra("key_cont_id", "7300"));
        Activity daily = StartDriver.follow(main).get();
        View page = daily.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, ARTICLE), 8000));

        // The item's listen button: the server reads the article aloud, and the mini-player plays it.
        View listen = StartDriver.rowOf(page, ARTICLE).findViewById(R.id.o1);
        assertTrue(listen.isShown());
        assertTrue(listen.performClick());
        assertTrue(StartDriver.runUntil(() -> miniPlayer(audio) != null && miniPlayer(audio).getUrl() != null, 8000));
        AudioGlobalView player = miniPlayer(audio);
        assertEquals(server.baseUrl() + "audio/voice/7103.mp3", player.getUrl());
        assertEquals(ARTICLE, player.getTitle());
        assertEquals("7103", server.requests("clt/jsp/v6/getContentVoice.jsp").get(0).params.get("c"));
    }

    /** The app's floating mini-player among the views the audio service put in the window. */
    private static AudioGlobalView miniPlayer(AudioGlobalService audio) {
        return (AudioGlobalView) ((ShadowWindowManagerImpl) Shadow.extract(audio.getSystemService(Context.WINDOW_SERVICE)))
                .getViews().stream().filter(v -> v instanceof AudioGlobalView).findFirst().orElse(null);
    }
}
