package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Searching news from Home: the search entry opens the search page with the server's hot words;
 * a keyword typed and submitted from the keyboard is sent to the server, and the news it finds show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobTest {

    @Test
    public void searchFromHomeShowsTheNewsFound() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        Activity search = StartDriver.tapAndFollow(main, R.id.home_search).get();
        assertEquals("cn.daltefen.paper.ui.home.search.SearchActivity", search.getClass().getName());
        View page = search.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "地铁新线")
                && StartDriver.showsText(page, "骑楼街区"), 5000));

        EditText box = search.findViewById(R.id.edit);
        box.setText("公交");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newsearch.jsp").isEmpty(), 5000));
        StubServer.Request request = server.requests("clt/jsp/v6/newsearch.jsp").get(0);
        assertEquals("公交", request.params.get("k"));
        assertEquals("1", request.params.get("type"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "城市公交线路今起调整，早晚高峰加密班次"), 5000));
        assertFalse(StartDriver.showsText(page, "老街区改造完成，百年骑楼重新开放"));
    }
}
