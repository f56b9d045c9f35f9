package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * "Not interested" on a card of Home's key-news feed: the card carries the server's reasons, the user taps its
 * dislike button and picks one reason; the server gets the card's id and that reason, and the feed's list drops the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleToolsJobTest {

    private static final String CARD = "新建图书馆向市民开放，首日接待读者过万";
    private static final String REASON = "内容重复";

    @Test
    public void notInterestedInAFeedCard() throws Exception {
        StubServer server = StartDriver.startServer();
        // the key-news feed offers reasons for one card
        JsonObject feed = JsonParser.parseString(server.data("channelContList/25949.json")).getAsJsonObject();
        feed.getAsJsonArray("contList").get(2).getAsJsonObject().add("recTags", JsonParser.parseString(
                "[{\"tag\": \"" + REASON + "\", \"value\": \"repeat\", \"operType\": \"0\", \"type\": \"news\"}]"));
        server.register("clt/jsp/v6/channelContList.jsp", (request, s) -> "25949".equals(request.params.get("n"))
                ? feed.toString() : s.data("channelContList/" + request.params.get("n") + ".json"));

        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市公交线路今起调整，早晚高峰加密班次"), 10000));
        assertTrue(StartDriver.scrollUntilShown(screen, CARD));
        View row = StartDriver.rowOf(screen, CARD);
        RecyclerView list = StartDriver.listOf(screen, CARD);
        int shown = list.getAdapter().getItemCount();
        assertNotNull(row);
        View dislike = row.findViewById(R.id.small_card_dislike);
        assertEquals(View.VISIBLE, dislike.getVisibility());
        assertTrue(dislike.performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(row, REASON), 5000));
        assertTrue(StartDriver.tap(row, REASON));

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/recDislike.msp").isEmpty(), 5000));
        StubServer.Request sent = server.requests("clt/v3/recDislike.msp").get(0);
        assertEquals("1106", sent.params.get("c"));
        assertEquals("repeat", sent.params.get("tag"));
        // the card leaves the feed's list
        assertTrue(StartDriver.runUntil(() -> list.getAdapter().getItemCount() == shown - 1, 5000));
    }
}
