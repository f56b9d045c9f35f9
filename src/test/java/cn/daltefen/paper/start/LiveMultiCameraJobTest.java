/*
 * Loads live 7004 through RemoteDataSource, then shows three views of that same page over the main
 * activity. First comes MultiCameraFragment, which is then replaced by MultiTimelineFragment, and
 * last comes LiveTimeLineDialog. Each view waits for server-fed text and scrolls to a later entry.
 * The LiveDetailPage loaded once is shared by all three, so only one live.jsp request is checked.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.post.live.content.LiveTimeLineDialog;
import cn.daltefen.paper.ui.post.live.multi.MultiCameraFragment;
import cn.daltefen.paper.ui.post.live.timeline.MultiTimelineFragment;
import cn.daltefen.stubserver.StubServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A live's multi-camera and multi-timeline pages and its timeline dialog (no built page opens them yet: added by their
 * class over the main page after the start, with the live's page as the app's data source loads it) list the live's
 * camera positions, its time points and its timeline's events from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveMultiCameraJobTest {

    @Test
    public void theLivesCamerasAndTimePointsAreListed() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        // An AtomicReference holds the result because the subscribe callback cannot assign a local
        // variable. It stays null until the load delivers.
        AtomicReference<LiveDetailPage> live = new AtomicReference<>();
        RemoteDataSource.getInstance().getLive("7004", null).subscribe(live::set);
        // The test waits up to 8 s for the callback to store the page. Every later newInstance
        // call receives live.get().
        assertTrue(StartDriver.runUntil(() -> live.get() != null, 8000));
        assertTrue(server.requests("clt/jsp/v6/live.jsp").stream().anyMatch(r -> "7004".equals(r.params.get("c"))));

        MultiCameraFragment cameras = MultiCameraFragment.newInstance(live.get(), null);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cameras).commitNow();
        View cameraRow = cameras.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(cameraRow, "外滩机位"), 8000));
        assertTrue(StartDriver.scrollUntilShown(cameraRow, "江面航拍"));

        MultiTimelineFragment times = MultiTimelineFragment.newInstance(live.get());
        // replace takes the camera fragment out of android.R.id.content. commitNow makes the
        // change at once, so requireView works on the next line.
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, times).commitNow();
        View timeRow = times.requireView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(timeRow, "灯光秀开场"), 8000));
        // The entry 00:00 may be off screen and is scrolled to. 烟花升空 is then checked without
        // scrolling.
        assertTrue(StartDriver.scrollUntilShown(timeRow, "00:00"));
        assertTrue(StartDriver.showsText(timeRow, "烟花升空"));

        // The dialog is shown with a null tag. It is found again through shownDialog instead.
        LiveTimeLineDialog.Companion.newInstance(live.get()).show(main.getSupportFragmentManager(), null);
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(main) != null, 3000));
        View timeline = StartDriver.root(StartDriver.shownDialog(main));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(timeline, "跨年夜时间线"), 8000));
        assertTrue(StartDriver.scrollUntilShown(timeline, "零点烟花升空"));
    }
}
