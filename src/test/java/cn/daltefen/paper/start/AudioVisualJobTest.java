/*
 * Starts the app against the stub server, lays the audio-visual fragment over the main page, waits
 * for the server's cards to render, then taps one and checks both the activity it opens and the
 * content id the detail request carries.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.ui.main.content.fragment.audiovisual.AudioVisualFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The audio-visual page (no built page hosts it yet: opened by its class over the main page after the start) shows
 * the server's cards; a card opens its content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AudioVisualJobTest {

    @Test
    public void anAudioVisualCardOpensItsContent() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        // commitNow attaches the fragment at once, so its views exist before the wait below;
        // adding it to android.R.id.content places it over the main page's own views.
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AudioVisualFragment()).commitNow();
        View screen = main.getWindow().getDecorView();

        // The cards arrive asynchronously, so the first title gets up to 8000 ms; the second is
        // then checked without a further wait.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "视听：江边的晨练人"), 8000));
        assertTrue(StartDriver.showsText(screen, "视听：夜班公交司机"));

        assertTrue(StartDriver.tap(screen, "视听：夜班公交司机"));
        Activity content = StartDriver.follow(main).get();
        // The activity's class and the first detail request's c parameter together tie the opened
        // page to the tapped card.
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", content.getClass().getName());
        assertEquals("3302", server.requests("clt/jsp/v6/newDetail.jsp").get(0).params.get("c"));
    }
}
