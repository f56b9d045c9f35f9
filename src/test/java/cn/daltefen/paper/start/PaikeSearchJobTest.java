package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.search.PaikeSearchFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The citizen-reporter search (a page no built code opens yet, started on the main page as its fragments are): the
 * server's first paike hot keyword is the hint, a search with the field left empty searches that hint, and the
 * reporters whose names hold it are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaikeSearchJobTest {

    @Test
    public void emptyKeywordSearchesTheHotKeyword() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        PaikeSearchFragment page = PaikeSearchFragment.newInstance();
        ((SupportActivity) main).start(page);
        assertTrue(StartDriver.runUntil(() -> page.getView() != null, 5000));
        View screen = page.getView();

        EditText edit = screen.findViewById(R.id.edit);
        assertTrue(StartDriver.runUntil(() -> "拍客小林".contentEquals(String.valueOf(edit.getHint())), 8000));
        assertTrue(screen.findViewById(R.id.search_icon).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/sparkerSearch.jsp").isEmpty(), 8000));
        assertEquals("拍客小林", server.requests("clt/jsp/v6/sparkerSearch.jsp").get(0).params.get("k"));
        assertEquals("拍客小林", edit.getText().toString());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "街头拍客小林"), 8000));
    }
}
