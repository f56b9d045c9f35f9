package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A morning-paper card of Home's key news opens the day's paper: its cover, its columns with their items, and
 * under the date the calendar with the papers of the day; a city-paper card opens the day's city paper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MorningPaperJobTest {

    static final String CARD = "早报｜11月20日 星期三";
    static final String CITY_CARD = "城市晚报｜11月20日 星期三";

    @Test
    public void morningAndCityPaperCardsOpenTheDaysPapers() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.scrollTo(StartDriver.listOf(screen, "城市公交线路今起调整，早晚高峰加密班次"), screen, CARD));

        assertTrue(StartDriver.tap(screen, CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> paper = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.post.mepaper.MorningEveningActivity", paper.get().getClass().getName());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/morningEveningNews.jsp").isEmpty(), 5000));
        assertEquals("4201", server.requests("clt/jsp/v6/morningEveningNews.jsp").get(0).params.get("n"));
        View page = paper.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "早报｜11月20日 星期三"), 5000));
        RecyclerView list = StartDriver.listOf(page, "早报｜11月20日 星期三");
        for (String shown : new String[] {"本市要闻", "早报｜城市公交线路今起调整", "早报｜新建图书馆首日接待读者过万", "财经速递",
                "早报｜一周经济数据盘点"}) {
            assertTrue(shown, StartDriver.scrollTo(list, page, shown));
        }

        // The date opens the month's calendar, which lists the papers of the day.
        assertTrue(page.findViewById(R.id.date_layout_dyc).performClick());
        View calendar = page.findViewById(R.id.calendar_recycler_view);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(calendar, "早报｜11月20日 星期三"), 5000));
        assertEquals("202411", server.requests("clt/jsp/v6/morningEveningNewsCalendar.jsp").get(0).params.get("dateStr"));

        // Back closes the calendar first, then the paper; on Home the city-paper card opens the day's city paper.
        assertTrue(paper.get().findViewById(R.id.back).performClick());
        assertTrue(StartDriver.runUntil(() -> !calendar.isShown(), 3000));
        assertFalse(paper.get().isFinishing());
        assertTrue(paper.get().findViewById(R.id.back).performClick());
        assertTrue(StartDriver.runUntil(paper.get()::isFinishing, 3000));
        StartDriver.runUntil(() -> false, 700); // a second tap within 600 ms counts as a repeated one
        assertTrue(StartDriver.scrollTo(StartDriver.listOf(screen, CARD), screen, CITY_CARD));
        assertTrue(StartDriver.tap(screen, CITY_CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity city = StartDriver.follow(main).get();
        assertEquals("cn.daltefen.paper.ui.post.mepaper.MorningEveningActivity", city.getClass().getName());
        View cityPage = city.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(cityPage, "城市晚报｜11月20日 星期三"), 5000));
        assertEquals("6001", server.requests("clt/jsp/v6/cityMorningEveningNews.jsp").get(0).params.get("n"));
        assertTrue(StartDriver.scrollTo(StartDriver.listOf(cityPage, "城市晚报｜11月20日 星期三"), cityPage, "城市晚报｜本周末将有大范围降温"));
    }
}
