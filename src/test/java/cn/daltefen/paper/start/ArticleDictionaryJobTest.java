package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.news.base.web.callback.popup.MenuPopup;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The dictionary on an article's selected words: a media account's article from the media-account tab; a word
 * selected in its body brings up the selection menu (as the page's web view does once its kernel reports the
 * selection: the X5 kernel, which reports selections, does not load under the tests), whose dictionary entry asks
 * the server (dictionaryConsult.msp) and shows the word's pinyin and meaning.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleDictionaryJobTest {

    @Test
    public void aSelectedWordShowsItsMeaning() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "媒体号"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "湃湃号：老城墙下的夜市又热闹起来"), 8000));
        assertTrue(StartDriver.tap(screen, "湃湃号：老城墙下的夜市又热闹起来"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(main).get();
        View page = article.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.find(page, null, com.tencent.smtt.sdk.WebView.class) != null, 10000));
        View body = StartDriver.find(page, null, com.tencent.smtt.sdk.WebView.class);

        MenuPopup menu = MenuPopup.create(body.getContext(), () -> { });
        menu.showAt(body, "城墙");
        assertTrue(menu.isShowing());
        assertTrue(menu.getContentView().findViewById(R.id.lmd_dict).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/dictionaryConsult.msp").isEmpty(), 5000));
        assertEquals("城墙", server.requests("clt/v3/dictionaryConsult.msp").get(0).params.get("q"));
        assertTrue(StartDriver.runUntil(() -> shownInWindows(article, "围绕城市的高大的墙。"), 5000));
        assertTrue(shownInWindows(article, "chéng qiáng"));
    }

    /** Whether a window of the activity (its page or a popup over it) shows the text. */
    private static boolean shownInWindows(Activity activity, String text) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        assertNotNull(windows);
        return windows.getViews().stream().anyMatch(v -> StartDriver.showsText(v, text));
    }
}
