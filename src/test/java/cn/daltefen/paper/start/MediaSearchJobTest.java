package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.home.content.media.search.MediaSearchFragment;
import cn.daltefen.stubserver.StubServer;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The media-account search (a page no built code opens yet, started on the main page as its fragments are): the
 * server's first media hot keyword is the hint, a search with the field left empty searches it, the accounts whose
 * names hold it are listed, and a found account opens its home page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaSearchJobTest {

    @Test
    public void emptyKeywordSearchesTheHotKeywordAndOpensAnAccount() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        MediaSearchFragment page = MediaSearchFragment.newInstance();
        ((SupportActivity) main).start(page);
        assertTrue(StartDriver.runUntil(() -> page.getView() != null, 5000));
        View screen = page.getView();

        EditText edit = screen.findViewById(R.id.edit);
        assertTrue(StartDriver.runUntil(() -> String.valueOf(edit.getHint()).contains("城市观察"), 8000));
        assertTrue(screen.findViewById(R.id.search_icon).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/mediaSearch.jsp").isEmpty(), 8000));
        assertEquals("城市观察", server.requests("clt/jsp/v6/mediaSearch.jsp").get(0).params.get("k"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市观察周刊"), 8000));

        assertTrue(StartDriver.tap(screen, "城市观察周刊"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity home = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.mine.PersonalHomeActivity", home.getClass().getName());
        assertEquals("70201", home.getIntent().getStringExtra("key_user_id"));
    }
}
