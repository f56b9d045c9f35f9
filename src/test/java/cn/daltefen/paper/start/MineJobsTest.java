package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.calnolor.paper.R;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs of the "mine" tab for a logged-in user: the reading history the server keeps, an article just read from
 * Home at its top, cleared (the server keeps that too, and lists nothing when the page asks again), the replies
 * to the user in the message centre, and the dark theme chosen in the settings, kept in the app's
 * preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineJobsTest {

    private static final String READ = "城市公交线路今起调整，早晚高峰加密班次";

    @Test
    public void historyRepliesAndTheme() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.tap(main.getWindow().getDecorView(), "我的"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(main.getWindow().getDecorView(), "设置"), 5000));

        // log in with account and password (as AccountJobsTest)
        assertTrue(StartDriver.logIn(main));

        // an article read from Home
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "首页"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, READ), 10000));
        assertTrue(StartDriver.tap(screen, READ));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity article = StartDriver.follow(main).get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(article.getWindow().getDecorView(), "来源：本地新闻 时事"), 10000));
        article.finish();
        assertTrue(StartDriver.tap(screen, "我的"));

        // reading history: the article just read at its top, then the contents the server lists for the user
        Activity history = StartDriver.tapAndFollow(main, R.id.history).get();
        View historyPage = history.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(historyPage, "湿地公园候鸟数量创十年新高"), 5000));
        assertTrue(StartDriver.showsText(historyPage, "城市夜间公交线路调整，新增三条通宵线"));
        assertEquals(0, StartDriver.listOf(historyPage, READ).getChildAdapterPosition(StartDriver.rowOf(historyPage, READ)));
        assertEquals(1, server.requests("clt/jsp/v6/myReadHisList.jsp").size());

        // clear it all: the server drops the user's history, the page asks again and shows it empty
        assertTrue(history.findViewById(R.id.delete_all).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/delReadHistory.msp").isEmpty(), 5000));
        assertEquals("1", server.requests("clt/v3/delReadHistory.msp").get(0).params.get("contId"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(historyPage, "还没有阅读记录"), 5000));
        assertEquals(2, server.requests("clt/jsp/v6/myReadHisList.jsp").size());
        assertFalse(StartDriver.showsText(historyPage, "湿地公园候鸟数量创十年新高"));
        history.finish();

        // message centre, then the replies to the user
        Activity messages = StartDriver.tapAndFollow(main, R.id.message_item).get();
        StartDriver.runUntil(() -> messages.findViewById(R.id.reply_me) != null, 3000);
        Activity replies = StartDriver.tapAndFollow(messages, R.id.reply_me).get();
        View repliesPage = replies.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(repliesPage, "同意你的看法，骑楼确实值得保护"), 5000));
        assertTrue(StartDriver.showsText(repliesPage, "街角读者"));
        assertEquals(1, server.requests("clt/jsp/v6/getReplyedMe.jsp").size());

        // settings, theme: pick dark; the choice is kept in paper.prop
        Activity settings = StartDriver.tapAndFollow(main, R.id.setting_item).get();
        Activity theme = StartDriver.tapAndFollow(settings, R.id.theme_item).get();
        assertFalse(PaperApp.getThemeDark());
        assertTrue(theme.findViewById(R.id.layout_dark_theme).performClick());
        StartDriver.runUntil(() -> false, 300);
        assertTrue(PaperApp.getThemeDark());
        assertTrue(((RadioButton) theme.findViewById(R.id.bt_dark_theme)).isChecked());
        assertTrue(theme.getSharedPreferences("paper.prop", Context.MODE_PRIVATE).getBoolean("theme_key", false));
    }
}
