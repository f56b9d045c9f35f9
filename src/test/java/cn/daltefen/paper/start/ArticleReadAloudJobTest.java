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

import cn.daltefen.paper.lib.audio.global.service.AudioGlobalService;
import cn.daltefen.paper.lib.audio.global.view.AudioGlobalView;
import cn.daltefen.paper.ui.post.aihealthdaily.AiHealthDailyActivity;
import cn.daltefen.paper.widget.AudioPlayIconChannelView;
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
 * An article read aloud (the AI health daily, which no built page opens yet: started by its class after the start):
 * an article's play icon has the audio service ask the server for the article's voice (getContentVoice.jsp), which
 * the mini-player then plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleReadAloudJobTest {

    @Test
    public void anArticlesPlayIconReadsItAloud() throws Exception {
        StubServer server = StartDriver.startServer();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        AudioGlobalService audio = Robolectric.buildService(AudioGlobalService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AudioGlobalService.class), audio.onBind(new Intent(app, AudioGlobalService.class)));

        Activity main = StartDriver.startToMain().get();
        main.startActivity(new Intent(main, AiHealthDailyActivity.class).putExtra("key_cont_id", "7300"));
        Activity daily = StartDriver.follow(main).get();
        View page = daily.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "每天走路六千步够不够"), 8000));

        View play = StartDriver.find(StartDriver.rowOf(page, "每天走路六千步够不够"), null, AudioPlayIconChannelView.class);
        assertTrue(play.isShown());
        assertTrue(play.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/getContentVoice.jsp").isEmpty(), 8000));
        assertEquals("7103", server.requests("clt/jsp/v6/getContentVoice.jsp").get(0).params.get("c"));
        assertTrue(StartDriver.runUntil(() -> miniPlayer(audio) != null && miniPlayer(audio).getUrl() != null, 8000));
        assertEquals(server.baseUrl() + "audio/voice/7103.mp3", miniPlayer(audio).getUrl());
    }

    /** The app's floating mini-player among the views the audio service put in the window. */
    private static AudioGlobalView miniPlayer(AudioGlobalService audio) {
        return (AudioGlobalView) ((ShadowWindowManagerImpl) Shadow.extract(audio.getSystemService(Context.WINDOW_SERVICE)))
                .getViews().stream().filter(v -> v instanceof AudioGlobalView).findFirst().orElse(null);
    }
}
