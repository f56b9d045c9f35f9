package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opening a video from Home: a video card of a channel opens the video detail page, which loads
 * the video's detail, comments and related contents from the server and shows them. A media account's video in the
 * media-account tab (forward type 36) opens the media video page from mediaVideoContent.jsp. A logged-in user's "more" sheet of a
 * video shows whether the server keeps it among the user's favourites (newDetail_userState.jsp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoJobsTest {

    @Test
    public void videoCardOpensTheVideoPage() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.tap(screen, "时事"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "航拍：江边步道改造完工，市民傍晚散步"), 8000));

        assertTrue(StartDriver.tap(screen, "航拍：江边步道改造完工，市民傍晚散步"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> video = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.post.videonorm.VideoNormActivity", video.get().getClass().getName());

        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/videoContent.jsp").isEmpty(), 5000));
        assertEquals("2001", server.requests("clt/jsp/v6/videoContent.jsp").get(0).params.get("c"));
        View page = video.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, "江边步道改造完工，傍晚时分不少市民来此散步。"), 5000));
        assertTrue(StartDriver.showsText(page, "来源：本地视频"));
        // back to the main page
        video.get().finish();
        video.pause().stop().destroy();

        assertTrue(StartDriver.tap(screen, "媒体号"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "湃湃号视频：江畔骑行道全线贯通"), 8000));
        assertTrue(StartDriver.tap(screen, "湃湃号视频：江畔骑行道全线贯通"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<? extends Activity> media = StartDriver.follow(main);
        assertEquals("cn.daltefen.paper.ui.post.video.pengpaihao.PengpaihaoVideoNormActivity", media.get().getClass().getName());
        View mediaPage = media.get().getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(mediaPage, "沿江二十公里骑行道全线贯通，周末骑行的人多了起来。"), 10000));
        assertTrue(StartDriver.showsText(mediaPage, "骑行城市"));
        assertEquals("26152", server.requests("clt/jsp/v6/mediaVideoContent.jsp").get(0).params.get("c"));
        assertTrue(showsComment(mediaPage, "周末就去骑一圈。"));
        // back to the main page
        media.get().finish();
        media.pause().stop().destroy();

        // a logged-in user's "more" sheet of a video reads the collect state the server keeps
        assertTrue(StartDriver.logInFromMine(main));
        assertTrue(StartDriver.tap(screen, "首页"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.tap(screen, "时事"), 5000));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "航拍：江边步道改造完工，市民傍晚散步"), 8000));

        // not yet a favourite: the sheet says so, and its collect row adds the video to the favourites
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity collected = openVideo(main, screen);
        Dialog more = openMore(collected);
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newDetail_userState.jsp").isEmpty(), 5000));
        assertEquals("2001", server.requests("clt/jsp/v6/newDetail_userState.jsp").get(0).params.get("c"));
        StartDriver.runUntil(() -> false, 300);
        assertEquals("收藏", collectText(more));
        assertTrue(more.findViewById(R.id.collect).performClick());
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/v3/addFavorite.msp").isEmpty(), 5000));
        more.dismiss();
        collected.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // opened again, the page's sheet reads the state the server keeps: a favourite
        server.clearRequests();
        Activity again = openVideo(main, screen);
        Dialog moreAgain = openMore(again);
        assertTrue(StartDriver.runUntil(() -> !server.requests("clt/jsp/v6/newDetail_userState.jsp").isEmpty(), 5000));
        assertTrue(StartDriver.runUntil(() -> "已收藏".equals(collectText(moreAgain)), 5000));
    }

    private static Activity openVideo(Activity main, View screen) throws Exception {
        assertTrue(StartDriver.tap(screen, "航拍：江边步道改造完工，市民傍晚散步"));
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity video = StartDriver.follow(main).get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(video.getWindow().getDecorView(),
                "江边步道改造完工，傍晚时分不少市民来此散步。"), 5000));
        return video;
    }

    private static String collectText(Dialog more) {
        return ((TextView) more.findViewById(R.id.collect_txt)).getText().toString();
    }

    private static Dialog openMore(Activity video) {
        assertTrue(video.findViewById(R.id.post_more).performClick());
        StartDriver.runUntil(() -> false, 300);
        return ShadowDialog.getLatestDialog();
    }

    /** The video page's list, scrolled to its end, shows the comment. */
    private static boolean showsComment(View page, String comment) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return StartDriver.runUntil(() -> StartDriver.showsText(page, comment), 10000);
    }
}
