package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The citizen-video (paike) channel: when the server's Home channels include it, its tab shows the server's paike
 * columns, a column lists its videos, a like on a video is kept by the server, and a video's author opens the
 * author's home page with the author's videos; a paike column's card (forward type 37) opens the columns page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaikeJobTest {

    @Test
    public void paikeChannelListsColumnsVideosAndAuthors() throws Exception {
        StubServer server = StartDriver.startServer();
        // the server's Home channels carry the paike channel (-7) after the others
        JsonObject home = JsonParser.parseString(server.data("allNodes/default.json")).getAsJsonObject();
        home.getAsJsonArray("nodeList").add(JsonParser.parseString("{\"nodeId\": \"-7\", \"name\": \"拍客\", \"nodeType\": \"0\"}"));
        server.register("clt/jsp/v6/allNodes.jsp", (request, s) -> {
            String own = request.params.get("type") == null ? null : s.data("allNodes/" + request.params.get("type") + ".json");
            return own != null ? own : home.toString();
        });
        // the key news carry a card of a paike column (forward type 37), first
        JsonObject news = JsonParser.parseString(server.data("channelContList/25949.json")).getAsJsonObject();
        JsonArray cards = new JsonArray();
        cards.add(JsonParser.parseString("{\"contId\": \"27001\", \"name\": \"拍客栏目：现场\", \"cardMode\": \"2\", \"forwordType\": \"37\"}"));
        cards.addAll(news.getAsJsonArray("contList"));
        news.add("contList", cards);
        server.register("clt/jsp/v6/channelContList.jsp", (request, s) -> {
            String own = "25949".equals(request.params.get("n")) ? news.toString()
                    : s.data("channelContList/" + request.params.get("n") + ".json");
            return own != null ? own : s.data("channelContList/default.json");
        });
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, "拍客"), 5000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "拍客：清晨的外滩观景台"), 8000));
        assertTrue(StartDriver.showsText(screen, "城事"));
        assertTrue(StartDriver.showsText(screen, "街头拍客小林"));
        assertEquals(1, server.requests("clt/jsp/v6/sparkerNodeContList.jsp").size());

        // another column lists its own videos
        assertTrue(StartDriver.tap(screen, "城事"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "拍客：菜市场里的早点摊"), 8000));
        assertTrue(server.requests("clt/jsp/v6/nodeContList.jsp").stream().anyMatch(r -> "27002".equals(r.params.get("n"))));

        // a like on a video's card: the server takes one more and the card shows the count it keeps
        View card = StartDriver.rowOf(screen, "拍客：菜市场里的早点摊");
        TextView count = (TextView) StartDriver.find(card, "21", TextView.class);
        assertTrue(card.findViewById(R.id.post_praise).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/contPraise.msp").isEmpty(), 5000));
        assertEquals("8201", server.requests("clt/v3/contPraise.msp").get(0).params.get("c"));
        assertTrue(StartDriver.runUntil(() -> "22".contentEquals(count.getText()), 5000));

        // the author opens the author's home page, which lists the author's videos
        assertTrue(StartDriver.tap(screen, "街头拍客小林"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> author = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.mine.PersonalHomeActivity", author.get().getClass().getName());
        View page = author.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "用镜头记下街头的一天"), 8000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "拍客：清晨的外滩观景台"), 5000));
        assertEquals("80101", server.requests("clt/jsp/v6/personalHome.jsp").get(0).params.get("uid"));

        // the paike column's card in the key news opens the paike columns page at that column
        assertTrue(StartDriver.tap(screen, "要闻"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, "拍客栏目：现场"), 8000));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> column = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.post.PaikeAllNodesActivity", column.get().getClass().getName());
        View columns = column.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(columns, "拍客：清晨的外滩观景台"), 8000));
        assertTrue(StartDriver.showsText(columns, "城事"));
    }
}
