package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.PengyouquanDetailPageActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PYQ feed and a post's detail: the PYQ tab's "recommended" page lists the server's posts, and a tap on a post's
 * card opens its detail page, which shows the post and its comments from the server. The post liked there: the server
 * keeps the like, and the feed pulled again shows the count with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PyqPostJobTest {

    @Test
    public void feedOpensAPostWithItsComments() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();

        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "推荐"), 5000));
        assertTrue(StartDriver.tap(screen, "推荐"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "银杏叶全黄了"), 5000));
        assertTrue(StartDriver.showsText(screen, "江边散步的人"));
        assertEquals(1, server.requests("clt/jsp/v6/pyq_recommend_list.jsp").size());

        View card = cardShowing(screen, "银杏叶全黄了");
        assertNotNull(card);
        assertTrue(card.performClick());
        Activity detail = StartDriver.follow(main).get();
        assertEquals(PengyouquanDetailPageActivity.class, detail.getClass());
        View page = detail.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "银杏叶全黄了"), 5000));
        // The comments sit under the post: scroll down to them as a reader would.
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        assertTrue(StartDriver.runUntil(() -> {
            list.scrollBy(0, 300);
            return StartDriver.showsText(page, "拍得真好，下周我也去看看。");
        }, 5000));
        assertTrue(StartDriver.runUntil(() -> {
            list.scrollBy(0, 300);
            return StartDriver.showsText(page, "江边那段路晚上也很适合散步。");
        }, 5000));
        assertTrue(server.requests("clt/jsp/v6/pyq_note_detail.jsp").stream().anyMatch(r -> "7001".equals(r.params.get("c"))));
        assertTrue(server.requests("clt/jsp/v6/pyq_note_comment_list.jsp").stream()
                .anyMatch(r -> "7001".equals(r.params.get("c"))));

        // the post liked: the count beside the button goes from 5 to the server's 6
        View praise = detail.findViewById(R.id.post_praise);
        assertTrue(StartDriver.showsText((View) praise.getParent(), "5"));
        assertTrue(praise.performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/pyq/notePraise.msp").isEmpty(), 5000));
        assertEquals("7001", server.requests("clt/pyq/notePraise.msp").get(0).params.get("c"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText((View) praise.getParent(), "6"), 3000));
        // back on the feed, pulled again: the card shows the kept count
        detail.onBackPressed();
        assertTrue(StartDriver.runUntil(detail::isFinishing, 3000));
        RecyclerView feed = StartDriver.listOf(screen, "周末去江边走了走，银杏叶全黄了。");
        feed.scrollToPosition(0);
        ((SmartRefreshLayout) feed.getParent().getParent()).autoRefresh();
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/pyq_recommend_list.jsp").size() == 2
                && StartDriver.showsText(StartDriver.rowOf(screen, "周末去江边走了走，银杏叶全黄了。"), "6"), 5000));
    }

    /** The card's click area in the list item that shows the text. */
    private static View cardShowing(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            View item = view;
            while (item != null && !(item.getParent() instanceof RecyclerView)) {
                item = item.getParent() instanceof View ? (View) item.getParent() : null;
            }
            return item == null ? null : item.findViewById(R.id.card_layout);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View card = cardShowing(((ViewGroup) view).getChildAt(i), text);
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }
}
