package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Opening a video from Home: a video card of a channel opens the video detail page, which loads
 * the video's detail, comments and related contents from the server and shows them.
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
    }
}
