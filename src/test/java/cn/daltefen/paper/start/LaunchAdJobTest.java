package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolor.paper.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.stubserver.StubServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's own launch ad: the server's loading answer names the launch ad and the cover ads to keep; after the
 * privacy policy the welcome screen shows the ad's picture with its skip countdown, the user taps skip and lands on
 * the main page. The ad shown is kept as the welcome ad in paper.prop, and the cover ads as the list in paper.ad with
 * their picture cached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchAdJobTest {

    @Test
    public void launchAdShownThenSkippedToMain() throws Exception {
        StubServer server = StartDriver.startServer();
        JsonObject loading = JsonParser.parseString(server.data("loading.json")).getAsJsonObject();
        JsonObject address = loading.getAsJsonObject("reqAddressInfo");
        address.addProperty("launchAdUrl", server.baseUrl() + "ad/launch.jsp?pos=welcome");
        address.addProperty("coverReviewUrl", server.baseUrl() + "ad/cover.jsp?pos=cover");
        server.register("clt/jsp/v6/loading.jsp", (request, s) -> loading.toString());
        server.register("ad/launch.jsp", (request, s) -> s.data("launchAd/ad.json"));
        server.register("ad/cover.jsp", (request, s) -> s.data("launchAd/coverList.json"));

        Activity welcome = StartDriver.launch().get();
        StartDriver.runUntil(() -> StartDriver.shownDialog(welcome) != null, 3000);
        StartDriver.root(StartDriver.shownDialog(welcome)).findViewById(R.id.know).performClick();

        // the ad's picture with the skip countdown
        View screen = welcome.getWindow().getDecorView();
        View ad = welcome.findViewById(R.id.advertise_view_container);
        assertTrue(StartDriver.runUntil(() -> ad.findViewById(R.id.la_image) != null
                && ((ImageView) ad.findViewById(R.id.la_image)).getDrawable() != null, 10000));
        assertEquals("welcome", server.requests("ad/launch.jsp").get(0).params.get("pos"));
        assertTrue(ad.findViewById(R.id.la_layout_image).isShown());
        assertTrue(server.requests("img/cover3.png").size() > 0);
        TextView countDown = welcome.findViewById(R.id.count_down);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "跳过广告"), 5000));
        assertTrue(countDown.getText().toString().startsWith("跳过广告 "));

        // skip: the main page, before the countdown ends; a skip is no ad click (no statAd.msp call)
        assertTrue(welcome.findViewById(R.id.count_down_layout).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null, 1500));
        Activity main = StartDriver.follow(welcome).get();
        assertTrue(StartDriver.runUntil(welcome::isFinishing, 2000));
        assertTrue(server.requests("clt/v3/statAd.msp").isEmpty());
        assertEquals("cn.daltefen.paper.ui.main.MainActivity", main.getClass().getName());
        View home = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(home, "城市公交线路今起调整，早晚高峰加密班次"),
                StartDriver.FEED_MILLIS));

        // kept: the welcome ad's id, the cover ads and their cached picture
        assertEquals("7001", welcome.getSharedPreferences("paper.prop", Context.MODE_PRIVATE)
                .getString("advertising_ad_key", null));
        String covers = welcome.getSharedPreferences("paper.ad", Context.MODE_PRIVATE).getString("advertise_list_key", "");
        assertTrue(covers, covers.contains("7002"));
        assertTrue(StartDriver.runUntil(() -> {
            File cached = AdUtils.getCacheFile(server.baseUrl() + "img/cover4.png");
            return cached != null && cached.length() > 0;
        }, 30000));
    }
}
