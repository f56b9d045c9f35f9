/*
 * Drives the AI health daily after a full start against the stub server. The daily for a content
 * id loads, and the calendar is requested for its month. Tapping the day card slides the calendar
 * in, and tapping another day switches the calendar to that day's daily. tapDay turns a date into
 * a touch point on the month page shown by the calendar's ViewPager, and find locates that pager.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.aihealthdaily.AiHealthDailyActivity;
import cn.daltefen.stubserver.StubServer;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The AI health daily (no built page opens it yet: started by its class after the start): the day's daily from the
 * server; its day card opens the month's calendar with the day's daily, and another day of the calendar shows that
 * day's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AiHealthDailyJobTest {

    @Test
    public void aiHealthDailyShowsTheDayAndAnotherDayFromItsCalendar() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        // The key_cont_id extra reaches the server as parameter c, checked below.
        main.startActivity(new Intent(main, AiHealthDailyActivity.class).putExtra("key_cont_id", "7300"));
        Activity daily = StartDriver.follow(main).get();
        View page = daily.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "每天走路六千步够不够"), 8000));
        assertEquals("7300", server.requests("clt/jsp/v6/aiHealthDaily.jsp").get(0).params.get("c"));
        assertTrue(StartDriver.showsText(page, "今日关注：冬季运动与睡眠"));
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/aiHealthDailyCalendar.jsp").isEmpty(), 5000));
        // dateStr is year and month with no separator, the month of the days tapped below.
        assertEquals("202412", server.requests("clt/jsp/v6/aiHealthDailyCalendar.jsp").get(0).params.get("dateStr"));

        // The day card opens the month's calendar, on today's daily.
        View calendar = page.findViewById(R.id.m4);
        assertFalse(calendar.isShown());
        assertTrue(page.findViewById(R.id.wa).performClick());
        // Waiting for translationY 0 makes sure the slide-in has ended before a cell is touched.
        assertTrue(StartDriver.runUntil(() -> calendar.isShown() && calendar.getTranslationY() == 0, 5000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(calendar, "12月12日 AI健康日报"), 3000));

        tapDay(page.findViewById(R.id.p4), 2024, 12, 11);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(calendar, "12月11日 AI健康日报"), 3000));
        assertTrue(StartDriver.showsText(calendar, "流感季如何保护老人"));
        assertFalse(StartDriver.showsText(calendar, "12月12日 AI健康日报"));
    }

    /** Taps the day in the month the calendar shows (a 6 x 7 grid of days, weeks from Sunday), as a finger would. */
    private static void tapDay(View calendarView, int year, int month, int day) {
        ViewPager pager = find((ViewGroup) calendarView);
        assertNotNull(pager);
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset;
            // the other pages lie off to either side.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        assertNotNull(shown);
        // The page is drawn once into an offscreen bitmap before the touch, as a visible page
        // would have been.
        shown.draw(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)));
        // Cells count from the grid's first cell. For example, 1 December 2024 is a Sunday, so
        // DAY_OF_WEEK is 1, and the 11th gets index 1 - 1 + 11 - 1 = 10.
        int index = new GregorianCalendar(year, month - 1, 1).get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float cellWidth = (shown.getWidth() - shown.getPaddingLeft() - shown.getPaddingRight()) / 7f;
        // Index 10 gives column 3 and row 1. Adding 0.5 aims at the cell's centre. Only the width
        // has its padding taken off, while the height is split into six rows as a whole.
        float x = shown.getPaddingLeft() + (index % 7 + 0.5f) * cellWidth;
        float y = (index / 7 + 0.5f) * shown.getHeight() / 6f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, read as a tap.
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static ViewPager find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager) {
                return (ViewPager) child;
            }
            // The search is depth-first. When a subtree holds a pager it is searched twice, once
            // to test it and once to return the result.
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }
}
