package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calnolor.paper.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.mine.setting.cover.CoverStoryActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cover story page: the cover ads the start page fetched from the server's cover address (while its launch
 * ad shows) are shown as its pages (the page without ads stays hidden). Nothing in the app opens this page, so after the start the test
 * opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoverStoryJobTest {

    @Test
    public void coverAdsShown() throws Exception {
        StubServer server = StartDriver.startServer();
        JsonObject loading = JsonParser.parseString(server.data("loading.json")).getAsJsonObject();
        // the start page fetches the cover ads while it shows its launch ad
        JsonObject address = loading.getAsJsonObject("reqAddressInfo");
        address.addProperty("launchAdUrl", server.baseUrl() + "ad/launch.jsp?pos=welcome");
        address.addProperty("coverReviewUrl", server.baseUrl() + "ad/cover.jsp?pos=cover");
        server.register("clt/jsp/v6/loading.jsp", (request, s) -> loading.toString());
        server.register("ad/launch.jsp", (request, s) -> s.data("launchAd/ad.json"));
        server.register("ad/cover.jsp", (request, s) -> s.data("launchAd/coverList.json"));
        Activity welcome = StartDriver.launch().get();
        StartDriver.runUntil(() -> StartDriver.shownDialog(welcome) != null, 3000);
        StartDriver.root(StartDriver.shownDialog(welcome)).findViewById(R.id.know).performClick();
        assertTrue(StartDriver.runUntil(() -> PaperApp.getAdInfoList() != null, 10000));
        assertTrue(!server.requests("ad/cover.jsp").isEmpty());

        Activity cover = Robolectric.buildActivity(CoverStoryActivity.class).setup().get();
        ViewPager pager = cover.findViewById(R.id.YV);
        assertTrue(StartDriver.runUntil(() -> pager.getAdapter() != null, 5000));
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, cover.findViewById(R.id.Z1).getVisibility());
        assertEquals(View.GONE, cover.findViewById(R.id.cx).getVisibility());
        assertTrue(StartDriver.runUntil(() -> cover.findViewById(R.id.advertise_image) != null, 5000));
    }
}
