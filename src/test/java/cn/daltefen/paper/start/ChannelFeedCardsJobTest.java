/*
 * Drives a channel feed fragment inside the started main activity and checks, in one pass, two
 * things: that tapping a topic child starts the article activity, and that the search card's
 * button starts the search activity with a hot word. Each step polls the UI with a timeout, and
 * each started intent is taken off the queue before the next is awaited.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.bean.SearchKey;
import cn.daltefen.paper.ui.main.fragment.HomeChildNormalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A channel's feed (the Kotlin channel page over the main page, as HomeChildNormalChannelJobTest) draws a topic strip
 * (card 112: its child opens its article), a special card (148) and a search card (157: its more opens the search with
 * one of the home page's rolling hot words).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChannelFeedCardsJobTest {

    @Test
    public void theFeedsCardsOpenTheirPages() throws Exception {
        StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        HomeChildNormalFragment page = HomeChildNormalFragment.Companion.newInstance(new NodeBody("27022", "话题"));
        // commitNow runs the add synchronously, so the fragment's view already exists for
        // requireView on the next line, which would otherwise throw.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View view = page.requireView();

        String child = "城市公交线路今起调整，早晚高峰加密班次";
        // The failure message is the feed's visible texts, showing what did load if the child
        // never appears within 8 seconds.
        assertTrue(String.valueOf(StartDriver.texts(view)), StartDriver.runUntil(() -> StartDriver.showsText(view, child), 8000));
        assertTrue(StartDriver.tap(view, child));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        // getNextStartedActivity removes the intent from the queue, unlike peek, so the later wait
        // sees only the intent the search card starts.
        assertEquals("cn.daltefen.paper.ui.post.news.norm.NewsNormActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertTrue(StartDriver.scrollUntilShown(view, "专题｜江畔新城十年"));
        assertTrue(StartDriver.scrollUntilShown(view, "换一批"));
        assertTrue(StartDriver.tap(view, "换一批"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("cn.daltefen.paper.ui.home.search.SearchActivity", search.getComponent().getClassName());
        // The hot word travels as a parcelable SearchKey under this extra key, so it is cast back
        // before its word is read.
        assertEquals("地铁新线", ((SearchKey) search.getParcelableExtra("key_home_search_content")).getWord());
    }
}
