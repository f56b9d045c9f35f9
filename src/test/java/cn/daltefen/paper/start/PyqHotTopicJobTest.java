package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic.HotTopicListActivity;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.LabelDetailActivity;
import cn.daltefen.stubserver.StubServer;

import com.calnolor.paper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PYQ hot topics: the hot-words card of the PYQ feed's "more" opens the hot topic list with every topic word the
 * server lists, in its order; a word tapped opens its page: the word, its place on the hot list and the topic it is
 * about, then its posts, hottest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PyqHotTopicJobTest {

    @Test
    public void hotTopicListOpensAWordsPage() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "推荐"), 5000));
        assertTrue(StartDriver.tap(screen, "推荐"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "银杏叶全黄了")
                && StartDriver.showsText(screen, "城市骑行"), 8000));

        // the hot-words card's "more": the hot topic list, every word of the server in its order
        View card = StartDriver.rowOf(screen, "城市骑行");
        assertTrue(StartDriver.reachable(card.findViewById(R.id.more), card).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity list = StartDriver.follow(main).get();
        assertEquals(HotTopicListActivity.class, list.getClass());
        View listScreen = list.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(listScreen, "老街小吃"), 8000));
        assertTrue(StartDriver.showsText(listScreen, "热门话题"));
        assertEquals("3", StartDriver.texts(StartDriver.rowOf(listScreen, "社区图书角")).get(0));
        assertEquals(1, server.requests("clt/jsp/v6/pyq_topic_word_list.jsp").size());

        // a word tapped: its page with its place on the hot list, its topic and its posts, hottest first
        assertTrue(StartDriver.tap(listScreen, "社区图书角"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(list).peekNextStartedActivity() != null, 5000));
        Activity word = StartDriver.follow(list).get();
        assertEquals(LabelDetailActivity.class, word.getClass());
        View page = word.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "图书角又添了一架绘本，周末来换书吧。"), 8000));
        assertTrue(StartDriver.showsText(page, "位列热榜第3名"));
        assertTrue(StartDriver.showsText(page, "社区图书角怎样办得更好？"));
        assertTrue(StartDriver.showsText(page, "最热"));
        assertTrue(StartDriver.showsText(page, "发表观点"));
        assertEquals("社区图书角", ((android.widget.TextView) word.findViewById(R.id.top_title)).getText().toString());
        assertEquals("6603", server.requests("clt/jsp/v6/pyq_topicword_note.jsp").get(0).params.get("topicWordId"));
        assertNotNull(server.requests("clt/jsp/v6/pyq_topicword_note_list.jsp").stream()
                .filter(r -> "6603".equals(r.params.get("topicWordId")) && "1".equals(r.params.get("sort")))
                .findFirst().orElse(null));
    }
}
