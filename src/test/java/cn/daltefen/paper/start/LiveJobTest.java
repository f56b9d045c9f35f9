/*
 * Walks one user story from start to end in a single test method. The StubServer, the main
 * activity and its screen view are shared across all the steps. Each step taps a view, follows the
 * activity that opens, waits with runUntil for text fed by the server, and then checks the
 * requests the server recorded. Opened activities are finished so that later clicks land on the
 * main screen or the forecast list again. The last step starts a video live room directly by its
 * class.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.LiveForecastContActivity;
import cn.daltefen.paper.ui.post.news.live.NewsLiveActivity;
import cn.daltefen.paper.ui.post.videolive.VideoLiveActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Lives: the video tab's forecast banner opens a news live, whose hall shows the posts by day and whose comment tab
 * shows the live's comments, where a logged-in user comments; the banner's title opens the forecast list, whose
 * preview opens its video live room, where the user books it (the booking kept by the server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveJobTest {

    /**
     * LIVE is both the banner text tapped on the video tab and the title later checked inside the
     * live. FORECAST names the forecast row that is booked.
     */
    private static final String LIVE = "直播：城市马拉松鸣枪开跑";
    private static final String FORECAST = "预告：跨江大桥合龙直播";
    private static final String COMMENT = "沿途的志愿者辛苦了！";

    @Test
    public void watchALiveThenBookAForecast() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        // Logging in first is needed both for the comment and for the booking later on.
        assertTrue(StartDriver.logInFromMine(main));

        assertTrue(StartDriver.tap(screen, "视频"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, LIVE), 8000));
        assertTrue(StartDriver.tap(screen, LIVE));
        Activity live = StartDriver.follow(main).get();
        assertEquals(NewsLiveActivity.class, live.getClass());
        View page = live.getWindow().getDecorView();
        // The day header appears first. The posts under it may sit off screen, so scrollUntilShown
        // is used for them.
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "2024-11-20"), 8000));
        assertTrue(StartDriver.scrollUntilShown(page, "第一集团冲过半程点"));
        assertTrue(StartDriver.scrollUntilShown(page, "领跑集团用时1小时04分通过半程，补给站秩序良好。"));
        assertTrue(StartDriver.showsText(page, LIVE));

        assertTrue(StartDriver.tap(page, "评论"));
        assertTrue(StartDriver.scrollUntilShown(page, "在终点等家人，加油！"));
        // Any livingCommentList request for live 7001 passes. It shows the comment tab loaded its
        // list for this live.
        assertTrue(server.requests("clt/jsp/v6/livingCommentList.jsp").stream().anyMatch(r -> "7001".equals(r.params.get("c"))));

        // a comment on the live, kept by the server
        assertTrue(live.findViewById(R.id.fhc_edit).performClick());
        // The condition never holds and the result is ignored. The call only lets the app run for
        // 300 ms so the input dialog can open before it is fetched.
        StartDriver.runUntil(() -> false, 300);
        // getLatestDialog returns the input dialog opened by the fhc_edit click just above.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit)).setText(COMMENT);
        assertTrue(input.findViewById(R.id.confirm).performClick());
        // This waits until the comment request exists. Index 0 below is then the first comment
        // sent in this test, checked for live 7001 and the typed text.
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/comment.msp").isEmpty(), 5000));
        assertEquals("7001", server.requests("clt/v3/comment.msp").get(0).params.get("c"));
        assertEquals(COMMENT, server.requests("clt/v3/comment.msp").get(0).params.get("content"));
        assertTrue(StartDriver.scrollUntilShown(page, COMMENT));
        // Finishing the live brings the main screen back, so screen can be searched again for the
        // banner row.
        live.finish();

        // the banner's title opens the forecast list; a forecast opens its (video) live, where the user books it
        assertTrue(StartDriver.rowOf(screen, LIVE).findViewById(R.id.title_layout).performClick());
        Activity forecasts = StartDriver.follow(main).get();
        assertEquals(LiveForecastContActivity.class, forecasts.getClass());
        View list = forecasts.getWindow().getDecorView();
        // The list is only searched after liveNoticeMoreList has been requested. Both forecasts
        // are then scrolled into view, with FORECAST last, so its row can be clicked.
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/liveNoticeMoreList.jsp").isEmpty(), 8000));
        assertTrue(StartDriver.scrollUntilShown(list, "预告：秋季花展开幕式"));
        assertTrue(StartDriver.scrollUntilShown(list, FORECAST));
        assertTrue(StartDriver.rowOf(list, FORECAST).findViewById(R.id.ivl_layout_title).performClick());
        Activity preview = StartDriver.follow(forecasts).get();
        assertEquals(VideoLiveActivity.class, preview.getClass());
        View room = preview.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(room, "记者在桥面为你直播最后一段钢梁吊装。"), 8000));
        assertTrue(StartDriver.showsText(room, "明天 10:00"));
        // This taps the subscribe button. The booking must then be sent for live 7002 with
        // bookingStatus 1, and the subscribed layout must become visible.
        assertTrue(room.findViewById(R.id.ilf_bt_subscribe).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/bookingLive.msp").isEmpty(), 5000));
        assertEquals("7002", server.requests("clt/v3/bookingLive.msp").get(0).params.get("c"));
        assertEquals("1", server.requests("clt/v3/bookingLive.msp").get(0).params.get("bookingStatus"));
        assertTrue(StartDriver.runUntil(() -> room.findViewById(R.id.ilf_layout_subscribed).getVisibility() == View.VISIBLE, 5000));

        // opened again, the preview shows the booking the server kept
        preview.finish();
        // the system permission prompt the room asked for is left unanswered
        while (shadowOf(forecasts).peekNextStartedActivity() != null) {
            // Each call removes one queued start. Draining the queue leaves the next follow to
            // pick up the reopened room.
            shadowOf(forecasts).getNextStartedActivity();
        }
        // The click is retried, with the row looked up again on each pass. The wait ends once a
        // click succeeds and a new activity start is queued.
        assertTrue(StartDriver.runUntil(() -> StartDriver.rowOf(list, FORECAST).findViewById(R.id.ivl_layout_title).performClick()
                && shadowOf(forecasts).peekNextStartedActivity() != null, 5000));
        View again = StartDriver.follow(forecasts).get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(again, "记者在桥面为你直播最后一段钢梁吊装。"), 8000));
        // In the reopened room, the subscribed layout shows and the subscribe button is gone. This
        // is the booking state the server kept.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ilf_layout_subscribed).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ilf_bt_subscribe).getVisibility());

        // a live with three cameras: tapping 陆家嘴机位 keeps the live on screen and highlights that camera
        main.startActivity(new Intent(main, VideoLiveActivity.class).putExtra("key_cont_id", "7004"));
        // The room for live 7004 is opened straight from main by its class, with key_cont_id as
        // the extra.
        Activity fireworks = StartDriver.follow(main).get();
        View cameras = fireworks.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(cameras, "陆家嘴机位"), 8000));
        View camera = StartDriver.rowOf(cameras, "陆家嘴机位").findViewById(R.id.room);
        assertTrue(StartDriver.reachable(camera, camera).performClick());
        // This is a fixed 500 ms wait with its result ignored. It gives the camera switch time to
        // act before the checks below.
        StartDriver.runUntil(() -> false, 500);
        assertTrue(!fireworks.isFinishing() && StartDriver.showsText(cameras, "直播：跨年烟花秀"));
        // Only the tapped camera's row is selected; the 外滩机位 row is not.
        assertTrue(StartDriver.rowOf(cameras, "陆家嘴机位").isSelected());
        assertTrue(!StartDriver.rowOf(cameras, "外滩机位").isSelected());
    }
}
