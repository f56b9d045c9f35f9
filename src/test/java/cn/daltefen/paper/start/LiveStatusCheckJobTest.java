/*
 * Opens the forecast room through the video tab and the forecast list, then flips the server's
 * live 7002 to started. It then waits for the room's own periodic check to raise the watch-now
 * dialog. The started flag is set through a static StubServer call inside try and reset in
 * finally, so a failed assertion cannot leave it set for tests run afterwards.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.videolive.VideoLiveActivity;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A forecast live's room checks the live's status every 30 s while it is open: once the server's live has started,
 * the room offers to watch it now, and taking the offer reloads the room, which no longer shows the forecast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveStatusCheckJobTest {

    private static final String FORECAST = "预告：跨江大桥合龙直播";

    @Test
    public void roomOffersTheLiveOnceItStarts() throws Exception {
        StubServer server = StartDriver.startServer();
        try {
            Activity main = StartDriver.startToMain().get();
            View screen = main.getWindow().getDecorView();
            assertTrue(StartDriver.tap(screen, "视频"));
            assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "直播：城市马拉松鸣枪开跑"), 8000));
            assertTrue(StartDriver.rowOf(screen, "直播：城市马拉松鸣枪开跑").findViewById(R.id.title_layout).performClick());
            Activity forecasts = StartDriver.follow(main).get();
            View list = forecasts.getWindow().getDecorView();
            assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(list, FORECAST), 8000));
            assertTrue(StartDriver.scrollUntilShown(list, FORECAST));
            assertTrue(StartDriver.rowOf(list, FORECAST).findViewById(R.id.ivl_layout_title).performClick());
            Activity room = StartDriver.follow(forecasts).get();
            assertEquals(VideoLiveActivity.class, room.getClass());
            View page = room.getWindow().getDecorView();
            assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "明天 10:00"), 8000));
            // The live.jsp request count is saved before the flip. For example, with 1 request so
            // far, the reload must raise the count above 1, and it will sit at index 1.
            int pageLoads = server.requests("clt/jsp/v6/live.jsp").size();

            // the live starts on the server; the room's next check (30 s after it opened) offers it
            StubServer.setLiveStarted("7002", true);
            // The 60 s limit is twice the 30 s check interval. The wait ends only once the latest
            // dialog is showing and contains 立即观看.
            assertTrue(StartDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && StartDriver.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即观看"), 60000));
            // The first liveNodeType request is the status check, and it must carry live 7002.
            assertEquals("7002", server.requests("clt/jsp/v6/liveNodeType.jsp").get(0).params.get("c"));
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(StartDriver.tap(offer.getWindow().getDecorView(), "立即观看"));
            // All four conditions must hold together. The dialog has closed, live.jsp was
            // requested again, the forecast title is still there, and the 明天 10:00 start time is
            // gone.
            assertTrue(StartDriver.runUntil(() -> !offer.isShowing()
                    && server.requests("clt/jsp/v6/live.jsp").size() > pageLoads
                    && StartDriver.showsText(page, FORECAST) && !StartDriver.showsText(page, "明天 10:00"), 8000));
            // get(pageLoads) is the first live.jsp request made after the flip, which is the
            // reload. It must again name 7002.
            assertEquals("7002", server.requests("clt/jsp/v6/live.jsp").get(pageLoads).params.get("c"));
            assertFalse(StartDriver.showsText(page, "明天 10:00"));
        } finally {
            StubServer.setLiveStarted("7002", false);
        }
    }
}
