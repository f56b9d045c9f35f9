/*
 * Walks from the finance channel's hot-news card into the hot list page. It checks each server
 * call behind that page: the tab list, the ranked items with their second page, and the hot-search
 * words. A second test runs on a plain application and checks VisibleChangeScrollListener by
 * itself on a hand-built list.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.base.listener.VisibleChangeScrollListener;
import cn.daltefen.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The finance channel's aggregation card shows today's hot news; a tap opens the hot list, which loads its tabs, the
 * hot-news tab's ranked items (and their next page) and the hot-search words from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotListJobTest {

    @Test
    public void hotNewsCardOpensTheHotList() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "财经"));
        // The finance channel's feed is requested under node 25951; waiting for that request shows
        // the tap switched channels.
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/channelContList.jsp").stream()
                .anyMatch(r -> "25951".equals(r.params.get("n"))), 8000));
        // The condition is never true, so this only lets the main loop run for a second, giving
        // the feed time to lay out before the scroll.
        StartDriver.runUntil(() -> false, 1000);
        // The hot-news card sits below the first screen, so it is scrolled into view before it can
        // be tapped.
        assertTrue(StartDriver.scrollUntilShown(screen, "热闻：新能源汽车下乡活动启动"));

        assertTrue(StartDriver.tap(screen, "热闻：新能源汽车下乡活动启动"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> hotList = StartDriver.follow(main);
        assertNotNull(hotList);
        assertEquals("cn.daltefen.paper.ui.post.HotListNodeActivity", hotList.get().getClass().getName());
        View page = hotList.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "热闻：新能源汽车下乡活动启动"), 8000));
        // Exactly one tabs request is expected; a second would mean the page loaded its tabs
        // again.
        assertEquals(1, server.requests("clt/hotList/thepaperHotNodes.msp").size());
        assertEquals("1", server.requests("clt/hotList/thepaperHotList.msp").get(0).params.get("n"));
        assertTrue(StartDriver.showsText(page, "热闻"));
        assertTrue(StartDriver.showsText(page, "热搜"));

        // The list goes on with the page its next URL names; the hot-search tab lists the searched words.
        RecyclerView list = StartDriver.listOf(page, "热闻：新能源汽车下乡活动启动");
        // The count reaches four only once the next page is appended to the first, and the
        // following line checks that page 2 was requested.
        assertTrue(StartDriver.runUntil(() -> list.getAdapter().getItemCount() == 4, 5000));
        assertTrue(server.requests("clt/hotList/thepaperHotList.msp").stream().anyMatch(r -> "2".equals(r.params.get("pageNum"))));
        // Position 3 is the last of the four rows; scrolling there lays it out so its title can be
        // found.
        list.scrollToPosition(3);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "今冬首场寒潮将影响中东部地区"), 5000));
        assertTrue(StartDriver.tap(page, "热搜"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "寒潮降温"), 5000));
        assertTrue(StartDriver.showsText(page, "消费券领取"));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void aListTellsWhenItsWatchedRowLeavesTheTop() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Each row is 200 px high, giving a list 20 × 200 = 4000 px tall. That is far more
                // than 1280 + 500, so the scroll below is never cut short at the end.
                row.setHeight(200);
                // ViewHolder is abstract, so an empty anonymous subclass is needed to wrap the
                // row.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("热闻 " + position);
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        List<Boolean> told = new ArrayList<>();
        // Each report the listener makes is appended to told, in the order it comes.
        list.addOnScrollListener(new VisibleChangeScrollListener(0, told::add));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Row 0 spans 0 to 200 px. After a 500 px scroll it lies wholly above the top, and row 2
        // (400 to 600 px) is the first one still visible. The listener must therefore report true,
        // then false.
        list.scrollBy(0, 500);
        assertEquals(Arrays.asList(true, false), told);
    }
}
