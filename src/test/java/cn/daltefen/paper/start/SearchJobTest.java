package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Searching news from Home: the search entry opens the search page with the server's hot words, the first one as
 * the box's hint; a keyword typed and submitted from the keyboard is sent to the server, and the news it finds show.
 * The keywords searched show under the search history when the page opens again, and one tapped searches again;
 * typed text brings the server's suggestions, and one tapped searches it. The history keeps the last ten keywords.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobTest {

    @Test
    public void searchFromHomeShowsTheNewsFoundAndSearchesAgain() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        Activity search = StartDriver.tapAndFollow(main, R.id.home_search).get();
        assertEquals("cn.daltefen.paper.ui.home.search.SearchActivity", search.getClass().getName());
        View page = search.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "地铁新线")
                && StartDriver.showsText(page, "骑楼街区"), 5000));

        EditText box = search.findViewById(R.id.edit);
        // the box's hint is the first of the hot words
        assertEquals("地铁新线", String.valueOf(box.getHint()));
        box.setText("公交");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newsearch.jsp").isEmpty(), 5000));
        StubServer.Request request = server.requests("clt/jsp/v6/newsearch.jsp").get(0);
        assertEquals("公交", request.params.get("k"));
        assertEquals("1", request.params.get("type"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市公交线路今起调整，早晚高峰加密班次"), 5000));
        assertFalse(StartDriver.showsText(page, "老街区改造完成，百年骑楼重新开放"));

        for (String keyword : new String[] {"骑楼", "地铁"}) {
            box.setText(keyword);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/newsearch.jsp").stream()
                    .anyMatch(sent -> keyword.equals(sent.params.get("k"))), 5000));
        }

        // leave the search page and open it again: the keywords searched are in the history, the newest first
        assertTrue(search.findViewById(R.id.cancel).performClick());
        assertTrue(StartDriver.runUntil(search::isFinishing, 5000));
        Activity again = StartDriver.tapAndFollow(main, R.id.home_search).get();
        View page2 = again.getWindow().getDecorView();
        View history = again.findViewById(R.id.search_history_content);
        assertTrue(StartDriver.runUntil(() -> StartDriver.texts(history).equals(List.of("地铁", "骑楼", "公交")), 5000));
        assertTrue(StartDriver.showsText(page2, "搜索历史"));

        // a keyword tapped searches it again
        server.clearRequests();
        assertTrue(StartDriver.tap(history, "骑楼"));
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newsearch.jsp").isEmpty(), 5000));
        assertEquals("骑楼", server.requests("clt/jsp/v6/newsearch.jsp").get(0).params.get("k"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page2, "老街区改造完成，百年骑楼重新开放"), 5000));

        // typed text asks the server for suggestions; the ones shown contain it, and one tapped searches it
        EditText box2 = again.findViewById(R.id.edit);
        box2.setText("");
        box2.setText("公交");
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page2, "地铁新线试运行，沿线公交同步接驳"), 5000));
        List<StubServer.Request> asked = server.requests("clt/v3/autoSuggest.msp");
        assertEquals("公交", asked.get(asked.size() - 1).params.get("k"));
        View suggestions = again.findViewById(R.id.smart_search_recycler);
        assertEquals(List.of("城市公交线路今起调整，早晚高峰加密班次", "地铁新线试运行，沿线公交同步接驳"),
                StartDriver.texts(suggestions));
        // read before one is tapped: the page's own keyboard call, 500 ms after the hot words load, has come by then
        StartDriver.runUntil(() -> false, 1000);
        server.clearRequests();
        assertTrue(StartDriver.tap(suggestions, "地铁新线试运行，沿线公交同步接驳"));
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newsearch.jsp").isEmpty(), 5000));
        assertEquals("地铁新线试运行，沿线公交同步接驳", server.requests("clt/jsp/v6/newsearch.jsp").get(0).params.get("k"));
        assertEquals("地铁新线试运行，沿线公交同步接驳", box2.getText().toString());
        assertTrue(StartDriver.runUntil(() -> again.findViewById(R.id.search_result_layout).getVisibility() == View.VISIBLE
                && StartDriver.texts(again.findViewById(R.id.viewPager)).contains("地铁新线试运行，沿线公交同步接驳"), 5000));

        // the history keeps the ten keywords searched last: seven more push out the oldest, 公交
        List<String> kept = new ArrayList<>(List.of("地铁新线试运行，沿线公交同步接驳", "骑楼", "地铁"));
        for (String keyword : new String[] {"轮渡", "大桥", "公园", "码头", "夜市", "书店", "菜场"}) {
            box2.setText(keyword);
            box2.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/newsearch.jsp").stream()
                    .anyMatch(sent -> keyword.equals(sent.params.get("k"))), 5000));
            kept.add(0, keyword);
        }
        assertTrue(again.findViewById(R.id.cancel).performClick());
        assertTrue(StartDriver.runUntil(again::isFinishing, 5000));
        Activity third = StartDriver.tapAndFollow(main, R.id.home_search).get();
        View history3 = third.findViewById(R.id.search_history_content);
        assertTrue(StartDriver.runUntil(() -> StartDriver.texts(history3).equals(kept), 5000));
    }
}
