package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.custom.view.widget.MarqueeView;
import cn.daltefen.paper.ui.main.fragment.HomeNewsFragment;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Kotlin home news page (its pager, HomePager2Adapter, does not build yet: added by its class over the main page
 * after the start) shows its node's feed from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeNewsChannelJobTest {

    @Test
    public void thePageShowsItsNodesFeed() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        NodeBody node = new NodeBody("27010", "要闻");
        HomeNewsFragment page = HomeNewsFragment.Companion.newInstance(node);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View view = page.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(view, "早新闻：地铁新线今日开通试运营"), 8000));
        assertTrue(server.requests("clt/jsp/v6/channelContList.jsp").stream().anyMatch(r -> "27010".equals(r.params.get("n"))));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void aMarqueeScrollsAgainAfterItsFirstScroll() {
        MarqueeView marquee = new MarqueeView(RuntimeEnvironment.getApplication());
        marquee.setText("早新闻：地铁新线今日开通试运营");
        marquee.measure(View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        marquee.startMarquee();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        marquee.getTextView().setTranslationX(0f);
        marquee.startMarquee();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(marquee.getTextView().getTranslationX() < 0f);
    }
}
