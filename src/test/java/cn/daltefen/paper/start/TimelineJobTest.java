package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The finance channel's flash-news card rolls the latest headlines; a tap opens the flash-news timeline, which loads
 * its entries by day from the server and shows each entry's time, title and text. A special of the same channel shows
 * its news timeline shrunk in its header; "see more" opens the whole timeline page with every day and event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TimelineJobTest {

    @Test
    public void flashNewsAndSpecialTimelines() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "财经"));
        assertTrue(StartDriver.runUntil(() -> server.requests("clt/jsp/v6/channelContList.jsp").stream()
                .anyMatch(r -> "25951".equals(r.params.get("n"))), 8000));
        StartDriver.runUntil(() -> false, 1000);
        assertTrue(StartDriver.scrollUntilShown(screen, "央行开展逆回购操作，市场流动性合理充裕"));

        assertTrue(StartDriver.tap(screen, "央行开展逆回购操作，市场流动性合理充裕"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> timeline = StartDriver.follow(main);
        assertNotNull(timeline);
        assertEquals("cn.daltefen.paper.ui.post.CaiXunActivity", timeline.get().getClass().getName());
        View page = timeline.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "两市午后震荡走高"), 10000));
        assertEquals(1, server.requests("clt/content/timeLineList.msp").size());
        List<String> shown = StartDriver.texts(page);
        int day = shown.indexOf("12月15日");
        assertTrue(day >= 0);
        assertEquals(Arrays.asList("09:30", "央行开展逆回购操作，市场流动性合理充裕", "央行今日开展七天期逆回购操作，维护月末流动性平稳。"),
                shown.subList(day + 1, day + 4));
        assertTrue(shown.contains("11:05"));
        assertTrue(shown.contains("沪深两市成交额连续三日超万亿元"));
        timeline.pause().stop().destroy();
        StartDriver.runUntil(() -> false, 700); // a second tap within 600 ms counts as a repeated one

        // A special with a timeline shows it shrunk in its header; "see more" opens the whole timeline.
        assertTrue(StartDriver.scrollUntilShown(screen, "专题：跨江大桥建设全记录"));
        assertTrue(StartDriver.tap(screen, "专题：跨江大桥建设全记录"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> special = StartDriver.follow(main);
        assertNotNull(special);
        View specialPage = special.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(specialPage, "从立项到通车，跨江大桥建设的每一步。"), 8000));
        assertEquals("3002", server.requests("clt/jsp/v6/special.jsp").get(0).params.get("c"));
        // The timeline is the header's last row, under the special's introduction.
        RecyclerView header = specialPage.findViewById(R.id.header_recycler_view);
        header.scrollToPosition(header.getAdapter().getItemCount() - 1);
        assertTrue(StartDriver.runUntil(() -> specialPage.findViewById(R.id.time_line_view) != null
                && StartDriver.showsText(specialPage, "大桥建设时间线"), 5000));
        View shrunk = specialPage.findViewById(R.id.time_line_view);
        assertTrue(shrunk.findViewById(R.id.see_more_container).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(special.get()).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> whole = StartDriver.follow(special.get());
        assertEquals("cn.daltefen.paper.ui.post.TimelineActivity", whole.get().getClass().getName());
        View wholePage = whole.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(wholePage, "大桥正式通车"), 5000));
        List<String> entries = StartDriver.texts(wholePage);
        int first = entries.indexOf("大桥建设时间线");
        assertTrue(first >= 0);
        assertEquals(Arrays.asList("大桥建设时间线", "2024年3月", "3月12日", "跨江大桥项目获批立项", "2025年6月", "6月8日",
                "主塔封顶，进入钢箱梁吊装阶段", "6月30日", "全桥合龙", "2026年12月", "12月1日", "大桥正式通车"),
                entries.subList(first, first + 12));
    }
}
