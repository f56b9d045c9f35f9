/*
 * Runs the app on a stub server whose key-news feed (node 25949) is rewritten to put a citizen
 * video's card first, then taps that card on the main page. It waits until a started activity
 * names a page, follows it, and checks that it is the pengpaihao video page showing the title and,
 * after scrolling, a comment. Both the detail and the comment requests must carry the card's
 * content id 8101.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import cn.daltefen.stubserver.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A citizen video's card (forward type 44) in Home's key news opens the paike video page with the video's title and
 * its comments, its detail from sparkerVideoContent.jsp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaikeVideoJobTest {

    private static final String VIDEO = "拍客：清晨的外滩观景台";

    @Test
    public void aPaikeVideoCardOpensItsPageWithItsComments() throws Exception {
        StubServer server = StartDriver.startServer();
        // the key news carry a citizen video's card (forward type 44), first
        JsonObject news = JsonParser.parseString(server.data("channelContList/25949.json")).getAsJsonObject();
        // A fresh array puts the added card ahead of the feed's own cards.
        JsonArray cards = new JsonArray();
        cards.add(JsonParser.parseString("{\"contId\": \"8101\", \"name\": \"" + VIDEO + "\", \"cardMode\": \"2\", \"forwordType\": \"44\"}"));
        cards.addAll(news.getAsJsonArray("contList"));
        news.add("contList", cards);
        server.register("clt/jsp/v6/channelContList.jsp", (request, s) -> {
            // Every other node keeps its own file; a node with none gets the default feed.
            String own = "25949".equals(request.params.get("n")) ? news.toString()
                    : s.data("channelContList/" + request.params.get("n") + ".json");
            return own != null ? own : s.data("channelContList/default.json");
        });
        // The handler is registered before the main page starts, so the feed it loads is the
        // rewritten one.
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, VIDEO), 8000));
        assertTrue(StartDriver.runUntil(() -> {
            // passing over the system's permission requests, which name no page
            while (shadowOf(main).peekNextStartedActivity() != null && shadowOf(main).peekNextStartedActivity().getComponent() == null) {
                shadowOf(main).getNextStartedActivity();
            }
            // After the loop, the next queued start, if any, names a component.
            return shadowOf(main).peekNextStartedActivity() != null;
        }, 5000));
        Activity video = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.post.video.pengpaihao.PengpaihaoVideoNormActivity", video.getClass().getName());
        View page = video.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, VIDEO), 10000));
        // The comment may sit below the first screen, so the page is scrolled until it shows.
        assertTrue(StartDriver.runUntil(() -> StartDriver.scrollUntilShown(page, "外滩的清晨真安静。"), 10000));
        // 8101 is the contId given to the added card, so both requests come from that card.
        assertEquals("8101", server.requests("clt/jsp/v6/sparkerVideoContent.jsp").get(0).params.get("c"));
        assertEquals("8101", server.requests("clt/jsp/v6/contFloorCommentListV2.jsp").get(0).params.get("c"));
    }
}
