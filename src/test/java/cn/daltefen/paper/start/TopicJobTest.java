package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.topicnorm.TopicNormActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Topics (Q&A): a PYQ post that belongs to a topic shows the topic under it; a tap on it opens the topic's page, which
 * shows the topic, its host and description from the server, with the tabs over its questions. The topic liked there:
 * the server keeps the like, and the page opened again shows its count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicJobTest {

    @Test
    public void postOpensItsTopicWithAnswers() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "推荐"), 5000));
        assertTrue(StartDriver.tap(screen, "推荐"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "银杏叶全黄了"), 5000));
        // The second post sits under the first: scroll the feed down to it.
        RecyclerView feed = listShowing(screen, "银杏叶全黄了");
        assertTrue(StartDriver.runUntil(() -> {
            feed.scrollBy(0, 300);
            return StartDriver.showsText(screen, "社区图书角怎样办得更好？");
        }, 5000));

        // The topic's area of the post's card opens the topic.
        View item = textView(feed, "社区图书角怎样办得更好？");
        while (item.getParent() != feed) {
            item = (View) item.getParent();
        }
        assertTrue(item.findViewById(R.id.wenba_container).performClick());
        Activity topic = StartDriver.follow(main).get();
        assertEquals(TopicNormActivity.class, topic.getClass());
        View page = topic.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "欢迎来问图书角的志愿者。"), 5000));
        assertTrue(StartDriver.showsText(page, "社区图书角怎样办得更好？"));
        assertTrue(StartDriver.showsText(page, "社区志愿者"));
        // the questions' tabs, over the topic's questions and the user's own
        assertTrue(StartDriver.showsText(page, "最热"));
        assertTrue(server.requests("clt/jsp/v6/topicQaList.jsp").stream().anyMatch(r -> "8001".equals(r.params.get("topicId"))));
        assertTrue(server.requests("clt/jsp/v6/topicInfo.jsp").stream().anyMatch(r -> "8001".equals(r.params.get("topicId"))));

        // the topic liked: its count on the page goes from 12 to the server's 13
        assertTrue(StartDriver.showsText(page, "12"));
        View around = StartDriver.find(page, "12", TextView.class);
        while (around.findViewById(R.id.post_praise) == null) {
            around = (View) around.getParent();
        }
        View praise = around.findViewById(R.id.post_praise);
        assertTrue(praise.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/optTopic.msp").isEmpty(), 5000));
        assertEquals("8001", server.requests("clt/v3/optTopic.msp").get(0).params.get("topicId"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "13") && !StartDriver.showsText(page, "12"), 3000));
        // opened again from the post, the topic shows the count the server keeps
        topic.onBackPressed();
        assertTrue(StartDriver.runUntil(topic::isFinishing, 3000));
        // the post ignores a tap soon after its last (ClickGuard), so it is tapped until the topic starts
        View wenba = item.findViewById(R.id.wenba_container);
        assertTrue(StartDriver.runUntil(() -> wenba.performClick() && StartDriver.startedPage(main), 8000));
        Activity again = StartDriver.follow(main).get();
        View page2 = again.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page2, "欢迎来问图书角的志愿者。")
                && StartDriver.showsText(page2, "13"), 5000));
    }

    /** The list around the text view that shows the text. */
    private static RecyclerView listShowing(View view, String text) {
        View list = textView(view, text);
        while (list != null && !(list instanceof RecyclerView)) {
            list = list.getParent() instanceof View ? (View) list.getParent() : null;
        }
        return (RecyclerView) list;
    }

    /** The text view that shows the text. */
    private static View textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
