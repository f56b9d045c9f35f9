package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

import cn.daltefen.network.response.body.home.VideoBody;
import cn.daltefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A video preview (which no built page opens yet: it is started with a video, as its caller would,
 * once the app is up) sets the video up on its full-screen player; a tap on the cover closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPreviewJobTest {

    @Test
    public void previewSetsTheVideoUpAndClosesOnTheCover() throws Exception {
        StubServer server = StartDriver.startServer();
        Activity main = StartDriver.startToMain().get();
        String url = server.baseUrl() + "video/preview.mp4";
        main.startActivity(new Intent().setClassName(main, "cn.daltefen.paper.ui.preview.PreviewVideoActivity")
                .putExtra("key_video_data", new VideoBody(null, url)));
        Activity preview = StartDriver.follow(main).get();
        PPVideoView player = preview.findViewById(R.id.Q8);
        assertEquals(url, player.getUrl());
        assertTrue(player.isFullscreen());
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.dV).performClick();
        assertTrue(preview.isFinishing());
    }
}
