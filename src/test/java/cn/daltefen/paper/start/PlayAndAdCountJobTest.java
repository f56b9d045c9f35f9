package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the server counts: a video played on its page (the play counted by the video's id), and the ad at the head of
 * an article tapped (the click counted by the ad's link), which opens the article the ad links to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayAndAdCountJobTest {

    private static final String VIDEO = "航拍：江边步道改造完工，市民傍晚散步";
    private static final String FAVOURITE = "老街区改造完成，百年骑楼重新开放";

    @Test
    public void aVideoPlayedAndAnArticleAdTapped() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();

        // the video page: play (on mobile data, after the warning's "continue"); the server counts the play
        assertTrue(StartDriver.tap(screen, "时事"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, VIDEO), 8000));
        assertTrue(StartDriver.tap(screen, VIDEO));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity video = StartDriver.follow(main).get();
        View page = video.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "江边步道改造完工，傍晚时分不少市民来此散步。"), 5000));
        PPVideoView player = video.findViewById(R.id.video_player);
        assertTrue(player.findViewById(R.id.tA).performClick());
        if (StartDriver.runUntil(() -> StartDriver.shownDialog(video) != null, 3000)) {
            assertTrue(StartDriver.tap(StartDriver.root(StartDriver.shownDialog(video)), "继续播放"));
            assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(video) == null, 3000));
            assertTrue(player.findViewById(R.id.tA).performClick());
        }
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/addPlayTimes.msp").isEmpty(), 8000));
        assertEquals("2001", server.requests("clt/v3/addPlayTimes.msp").get(0).params.get("contId"));
        assertTrue(player.isPlaying() || player.isPreparing());
        video.finish();

        // an article with an ad at its head (one of the favourites): the ad tapped is counted and opens its article
        assertTrue(StartDriver.logInFromMine(main));
        Activity favourites = StartDriver.tapAndFollow(main, R.id.collection).get();
        View list = favourites.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(list, FAVOURITE), 5000));
        assertTrue(StartDriver.tap(list, FAVOURITE));
        assertTrue(StartDriver.runUntil(() -> shadowOf(favourites).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(favourites).get();
        View articlePage = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(articlePage, "来源：本地新闻 时事"), 10000));
        View ad = article.findViewById(R.id.header_ad);
        assertTrue(ad.isShown());
        assertTrue(ad.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/statAd.msp").isEmpty(), 5000));
        assertEquals("1001", server.requests("clt/v3/statAd.msp").get(0).params.get("ad"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(article).peekNextStartedActivity() != null, 5000));
        Activity linked = StartDriver.follow(article).get();
        View linkedPage = linked.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(linkedPage, "来源：本地新闻 时事")
                && ((TextView) linked.findViewById(R.id.article_title)).getText().toString()
                .equals("城市公交线路今起调整，早晚高峰加密班次"), 10000));
    }
}
