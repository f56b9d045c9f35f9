package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.calnolor.paper.R;
import com.google.gson.Gson;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.WonderfulCommentHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.LabelDetailActivity;
import cn.daltefen.stubserver.StubServer;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A wonderful-comments card of Home's key news opens the day's wonderful comments (each with its article's title);
 * the date opens the month's calendar, and a tap on another day shows that day's comments; a commenter's name
 * leads through the commenter's home page to all of the commenter's wonderful comments. A followed tag's
 * wonderful-comment card opens that tag from its tag label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WonderfulCommentJobTest {

    static final String CARD = "精彩评论：昨日网友热评精选";

    /** A wonderful comment as the follow channel lists it, without its node. */
    static final String FOLLOWED = "{\"objectInfo\":{},\"pageInfo\":{},\"wonderfulComment\":{\"content\":\"加密班次之后，早高峰终于不用挤了。\","
            + "\"objInfo\":{\"name\":\"城市公交线路今起调整，早晚高峰加密班次\"},\"userInfo\":{\"sname\":\"通勤的小周\"}}}";

    @Test
    public void wonderfulCommentCardOpensTheDaysComments() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.scrollTo(
                StartDriver.listOf(screen, "城市公交线路今起调整，早晚高峰加密班次"), screen, CARD));

        assertTrue(StartDriver.tap(screen, CARD));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> comments = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.post.wonderfulcomment.WonderfulCommentActivity",
                comments.get().getClass().getName());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/wonderfulCommentsDetails.jsp").isEmpty(), 5000));
        assertEquals("2024-11-19",
                server.requests("clt/jsp/v6/wonderfulCommentsDetails.jsp").get(0).params.get("contId"));
        View page = comments.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "加密班次之后，早高峰终于不用挤了。"), 5000));
        assertTrue(StartDriver.showsText(page, "通勤的小周"));
        assertTrue(StartDriver.showsText(page, "城市公交线路今起调整，早晚高峰加密班次"));
        assertTrue(StartDriver.showsText(page, "2024年11月19日"));

        // A commenter's name opens the commenter's home page, whose wonderful-comments row opens all of the
        // commenter's wonderful comments.
        assertTrue(StartDriver.tap(page, "通勤的小周"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(comments.get()).peekNextStartedActivity() != null, 5000));
        Activity home = StartDriver.follow(comments.get()).get();
        assertEquals("cn.daltefen.paper.ui.mine.PersonalHomeActivity", home.getClass().getName());
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(home.getWindow().getDecorView(), "共有2条评论入选精彩评论"), 10000));
        Activity mine = StartDriver.tapAndFollow(home, R.id.idw_layout).get();
        assertEquals("cn.daltefen.paper.ui.comment.UserWonderfulCommentActivity", mine.getClass().getName());
        View minePage = mine.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(minePage, "地铁延长运营到深夜，加班族的福音。"), 5000));
        assertEquals("501", server.requests("clt/jsp/v6/wonderfulCommentsOfUser.jsp").get(0).params.get("uid"));
        assertTrue(StartDriver.showsText(minePage, "加密班次之后，早高峰终于不用挤了。"));

        // The date opens the month's calendar; a tap on the 18th shows that day's comments.
        assertTrue(page.findViewById(R.id.date).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/wonderfulCommentsCalendar.jsp").isEmpty(), 5000));
        assertEquals("202411", server.requests("clt/jsp/v6/wonderfulCommentsCalendar.jsp").get(0).params.get("dateStr"));
        View calendar = page.findViewById(R.id.calendar_container_layout);
        assertTrue(StartDriver.runUntil(() -> calendar.isShown() && calendar.getTranslationY() == 0, 3000));
        tapDay(page.findViewById(R.id.calendar_view), 2024, 11, 18);
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "降温前记得给家里老人添衣。"), 5000));
        assertTrue(server.requests("clt/jsp/v6/wonderfulCommentsDetails.jsp").stream()
                .anyMatch(r -> "2024-11-18".equals(r.params.get("contId"))));

        // A followed tag's wonderful-comment card: its tag label opens that tag.
        ListContObject tagged = new Gson().fromJson(FOLLOWED, ListContObject.class);
        tagged.setNodeInfo(new Gson().fromJson("{\"nodeId\":\"7002\",\"name\":\"乡村振兴\"}", NodeObject.class));
        WonderfulCommentHolder followed = new WonderfulCommentHolder(new FrameLayout(main));
        followed.bindData(main, tagged);
        shadowOf(main).clearNextStartedActivities();
        assertTrue(followed.itemView.findViewById(R.id.ixu_tag).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent tag = shadowOf(main).getNextStartedActivity();
        assertEquals(LabelDetailActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("7002", tag.getStringExtra("key_cont_id"));

        // A card without its node: a tap on its close sends the close, with no crash.
        WonderfulCommentHolder bare = new WonderfulCommentHolder(new FrameLayout(main));
        bare.bindData(main, new Gson().fromJson(FOLLOWED, ListContObject.class));
        assertTrue(bare.itemView.findViewById(R.id.ixu_close).performClick());
    }

    /** Taps the day in the month the calendar shows (a 6 x 7 grid of days, weeks from Sunday), as a finger would. */
    private static void tapDay(View calendarView, int year, int month, int day) {
        ViewPager pager = find((ViewGroup) calendarView);
        assertNotNull(pager);
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        assertNotNull(shown);
        shown.draw(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)));
        int index = new GregorianCalendar(year, month - 1, 1).get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float cellWidth = (shown.getWidth() - shown.getPaddingLeft() - shown.getPaddingRight()) / 7f;
        float x = shown.getPaddingLeft() + (index % 7 + 0.5f) * cellWidth;
        float y = (index / 7 + 0.5f) * shown.getHeight() / 6f;
        long now = SystemClock.uptimeMillis();
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static ViewPager find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager) {
                return (ViewPager) child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }
}
