package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

import cn.bratetia.android.viewbinding.ViewBindingInflater;
import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.paper.advertise.widget.VideoAdvertiseView;
import cn.daltefen.paper.databinding.OnPopAdLayoutBinding;
import cn.daltefen.stubserver.StubServer;
import com.bratetia.player.video.PPVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ad at the head of an article (one of a logged-in user's favourites): tapped, the server counts the click by the
 * ad's link, and the article the ad links to opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleAdJobTest {

    private static final String FAVOURITE = "老街区改造完成，百年骑楼重新开放";

    @Test
    public void anArticleAdTappedIsCountedAndOpensItsArticle() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();

        // an article with an ad at its head, opened from the favourites
        assertTrue(StartDriver.logInFromMine(main));
        Activity favourites = StartDriver.tapAndFollow(main, R.id.collection).get();
        View list = favourites.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(list, FAVOURITE), 5000));
        assertTrue(StartDriver.tap(list, FAVOURITE));
        assertTrue(StartDriver.runUntil(() -> shadowOf(favourites).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(favourites).get();
        View articlePage = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(articlePage, "来源：本地新闻 时事"), 10000));
        // the ad tapped: the server counts the click, the article it links to opens
        View ad = article.findViewById(R.id.header_ad);
        assertTrue(ad.isShown());
        assertTrue(ad.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/statAd.msp").isEmpty(), 5000));
        assertEquals("1001", server.requests("clt/v3/statAd.msp").get(0).params.get("ad"));
        // (the page's own permission request, made when it opened, is no page to follow)
        assertTrue(StartDriver.runUntil(() -> {
            while (shadowOf(article).peekNextStartedActivity() != null
                    && shadowOf(article).peekNextStartedActivity().getComponent() == null) {
                shadowOf(article).getNextStartedActivity();
            }
            return shadowOf(article).peekNextStartedActivity() != null;
        }, 5000));
        Activity linked = StartDriver.follow(article).get();
        View linkedPage = linked.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(linkedPage, "来源：本地新闻 时事")
                && ((TextView) linked.findViewById(R.id.article_title)).getText().toString()
                .equals("城市公交线路今起调整，早晚高峰加密班次"), 10000));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void aPausedVideoAdShowsTheButtonThatPlaysIt() {
        VideoAdvertiseView ad = new VideoAdvertiseView(RuntimeEnvironment.getApplication());
        ad.bind(null, new AdvertisingBody(), -1);
        ((PPVideoView) ad.findViewById(R.id.PU)).onPause();
        assertEquals(View.VISIBLE, ad.findViewById(R.id.Q3).getVisibility());
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void popAdBindingBindsItsRoot() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewBinding binding = ViewBindingInflater.bind(root, OnPopAdLayoutBinding.class);
        assertSame(root, binding == null ? null : binding.getRoot());
    }
}
