package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * its comments from the server; liking the list from the bottom bar reaches the server, which counts it. The card under
 * its contents opens the public lists (newest, most liked) and their series; a list of a series opens within its
 * series, whose card opens the series' page.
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

        // the card under the list's contents opens the lists' page: the newest public lists, the most liked
        assertTrue(StartDriver.scrollTo(list, page, "查看更多清单"));
        assertTrue(StartDriver.tap(page, "查看更多清单"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(details).peekNextStartedActivity() != null, 5000));
        Activity more = StartDriver.follow(details).get();
        assertEquals("cn.daltefen.paper.ui.post.inventory.InventoryActivity", more.getClass().getName());
        View morePage = more.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(morePage, "城市夜景打卡清单"), 8000));
        assertTrue(StartDriver.showsText(morePage, "湿地观鸟入门"));
        assertTrue(StartDriver.showsText(morePage, "夜行者"));
        assertTrue(server.requests("clt/inventory/inventoryList.msp").stream()
                .anyMatch(r -> "0".equals(r.params.get("type"))));
        assertTrue(StartDriver.tap(morePage, "最热"));
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/inventory/inventoryList.msp").stream()
                .anyMatch(r -> "1".equals(r.params.get("type"))), 8000));

        // the series tab: each series with its lists; a list opens in its series, the series' lists as tabs
        assertTrue(StartDriver.tap(morePage, "合集"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(morePage, "城市漫步系列"), 8000));
        assertTrue(StartDriver.showsText(morePage, "自然观察系列"));
        assertTrue(server.requests("clt/inventory/inventoryListListing.msp").size() > 0);
        assertTrue(StartDriver.tap(morePage, "城市夜景打卡清单"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(more).peekNextStartedActivity() != null, 5000));
        Activity inSeries = StartDriver.follow(more).get();
        View seriesListPage = inSeries.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(seriesListPage, "城市夜间公交线路调整，新增三条通宵线"), 10000));
        assertTrue(StartDriver.showsText(seriesListPage, "城市漫步系列 · 城市夜景打卡清单"));
        assertTrue(server.requests("clt/inventory/inventoryListDetails.msp").stream()
                .anyMatch(r -> "7104".equals(r.params.get("inventoryId")) && "7201".equals(r.params.get("inventoryListId"))));

        // its more card opens the series' page with the series' lists
        RecyclerView seriesList = seriesListPage.findViewById(R.id.recycler_view);
        assertTrue(StartDriver.scrollTo(seriesList, seriesListPage, "查看更多清单"));
        assertTrue(StartDriver.tap(seriesListPage, "查看更多清单"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(inSeries).peekNextStartedActivity() != null, 5000));
        Activity seriesActivity = StartDriver.follow(inSeries).get();
        assertEquals("cn.daltefen.paper.ui.post.inventory.InventorySetActivity", seriesActivity.getClass().getName());
        View seriesPage = seriesActivity.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(seriesPage, "城市更新观察清单"), 8000));
        assertTrue(StartDriver.showsText(seriesPage, "城市夜景打卡清单"));
        assertFalse(StartDriver.showsText(seriesPage, "自然观察系列"));
        assertTrue(server.requests("clt/inventory/inventoryListSeriesListing.msp").stream()
                .anyMatch(r -> "7201".equals(r.params.get("seriesId"))));
    }
}
