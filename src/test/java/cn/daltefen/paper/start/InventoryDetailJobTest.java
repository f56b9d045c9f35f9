package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Mine › my lists › submitted, logged in: a list opens its detail page with the list's title, its contents and
 * its comments from the server; liking the list from the bottom bar reaches the server, which counts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InventoryDetailJobTest {

    @Test
    public void aListOpensItsDetailPage() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        assertTrue(StartDriver.logInFromMine(main));
        Activity lists = StartDriver.tapAndFollow(main, R.id.mine_inventory).get();
        View listsPage = lists.getWindow().getDecorView();
        assertTrue(StartDriver.tap(listsPage, "已提交"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(listsPage, "城市更新观察清单"), 8000));

        // the row's container takes the tap
        assertTrue(StartDriver.rowOf(listsPage, "城市更新观察清单").findViewById(R.id.imi_container).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(lists).peekNextStartedActivity() != null, 5000));
        Activity details = StartDriver.follow(lists).get();
        assertEquals("cn.daltefen.paper.ui.post.InventoryDetailsActivity", details.getClass().getName());
        View page = details.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "老街区改造的几种做法"), 10000));
        assertTrue(StartDriver.showsText(page, "城市更新观察清单"));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertTrue(StartDriver.scrollTo(list, page, "老厂房变身社区图书馆"));
        assertTrue(StartDriver.scrollTo(list, page, "这份清单挑得很用心。"));
        assertTrue(server.requests("clt/inventory/inventoryDetails.msp").stream()
                .anyMatch(r -> "7101".equals(r.params.get("inventoryId"))));

        // like the list from the bottom bar: the server counts one more than the six shown
        View praise = page.findViewById(R.id.post_praise_common);
        TextView count = praise.findViewById(R.id.post_praise_txt);
        assertEquals("6", count.getText().toString());
        assertTrue(praise.performClick());
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/v3/contPraise.msp").stream()
                .anyMatch(r -> "7101".equals(r.params.get("c")) && "6".equals(r.params.get("origPraiseNum"))), 5000));
        assertTrue(StartDriver.runUntil(() -> "7".contentEquals(count.getText()), 5000));
    }
}
