package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.politics.PoliticsFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The gov search, its own page beside the news search: the gov affairs page's search bar opens it (the gov affairs
 * page, which no built code opens yet, is started on the main page as its fragments are); a keyword searched shows
 * the gov articles whose title holds it, and the gov accounts tab searches the same keyword when it is chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GovSearchJobTest {

    @Test
    public void searchGovAffairs() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        PoliticsFragment page = PoliticsFragment.newInstance();
        ((SupportActivity) main).start(page);
        assertTrue(StartDriver.runUntil(() -> page.getView() != null, 5000));

        Activity search = StartDriver.tapAndFollow(main, R.id.fp_search).get();
        assertEquals("cn.daltefen.paper.ui.politics.search.SearchActivity", search.getClass().getName());
        View screen = search.getWindow().getDecorView();
        EditText box = search.findViewById(R.id.edit);
        assertTrue(StartDriver.runUntil(() -> box.isShown(), 5000));
        box.setText("公交");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newsearch.jsp").isEmpty(), 5000));
        StubServer.Request titles = server.requests("clt/jsp/v6/newsearch.jsp").get(0);
        assertEquals("公交", titles.params.get("k"));
        assertEquals("1", titles.params.get("type"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市公交线路今起调整，早晚高峰加密班次"), 5000));
        assertFalse(StartDriver.showsText(screen, "老街区改造完成，百年骑楼重新开放"));

        // the gov accounts tab searches the keyword once it is chosen
        assertFalse(StartDriver.showsText(screen, "滨江公交集团"));
        assertTrue(StartDriver.tap(screen, "政务号"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "滨江公交集团"), 5000));
        assertFalse(StartDriver.showsText(screen, "东江公安"));
        StubServer.Request accounts = server.requests("clt/jsp/v6/newsearch.jsp")
                .get(server.requests("clt/jsp/v6/newsearch.jsp").size() - 1);
        assertEquals("6", accounts.params.get("type"));
        assertEquals("公交", accounts.params.get("k"));
    }
}
