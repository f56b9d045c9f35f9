package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnolor.paper.R;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.custom.view.progress.SeekProgressBar;
import cn.daltefen.paper.lib.video.PaperFullVideoViewVertical;
import cn.daltefen.paper.ui.mine.autoplay.dialog.NewNetPlayMediaDialog;
import cn.daltefen.paper.ui.post.video.vertical.PaperVerticalVideoActivity;
import cn.daltefen.paper.ui.post.video.vertical.PaperVerticalVideoFragment;
import cn.daltefen.paper.ui.post.video.vertical.playview.VerticalVideoView;
import cn.daltefen.sharesdk.view.screenshot.ScreenshotShareDialogFragment;
import cn.daltefen.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The vertical video page (nothing built opens it yet: started by its class after the start, with the video it opens
 * with, as the system would). On mobile data its player asks first; agreed, it plays the server's first video. A swipe
 * up moves to the next video; a screenshot taken on the page opens the screenshot share panel, whose Weibo reaches the
 * share stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerticalVideoJobTest {

    @Test
    public void playSwipeToTheNextAndShareAScreenshot() throws Exception {
        StubServer server = StartDriver.startServer();
        FragmentActivity main = (FragmentActivity) StartDriver.startToMain().get();
        StreamBody video = new StreamBody();
        video.setContId("3501");
        main.startActivity(new Intent(main, PaperVerticalVideoActivity.class).putExtra("key_video_data", video));
        PaperVerticalVideoActivity page = (PaperVerticalVideoActivity) StartDriver.follow(main).get();
        View screen = page.getWindow().getDecorView();

        // on mobile data the player asks first; agreed, the server's first video plays
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(page) instanceof NewNetPlayMediaDialog, 8000));
        assertTrue(StartDriver.root(StartDriver.shownDialog(page)).findViewById(R.id.iv).performClick());
        assertTrue(StartDriver.runUntil(() -> player(screen) != null && player(screen).isPlaying(), 5000));
        assertEquals(server.baseUrl() + "video/3501.mp4", player(screen).getUrl());
        assertTrue(StartDriver.showsText(screen, "竖视频：清晨的渡口"));
        assertEquals("3501", server.requests("clt/jsp/v6/verticalVideoList.jsp").get(0).params.get("contId"));

        // a swipe up moves to the next video
        PaperVerticalVideoFragment videos = page.getFragment();
        ViewGroup pager = videos.viewPager;
        long down = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float y = pager.getHeight() * 0.8f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 6; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x,
                    y - step * pager.getHeight() * 0.1f, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 70, MotionEvent.ACTION_UP, x, y - pager.getHeight() * 0.6f, 0));
        // the pager's scroll moves on frame by frame, as drawing does
        assertTrue(StartDriver.runUntil(() -> {
            pager.computeScroll();
            return player(screen).isPlaying() && (server.baseUrl() + "video/3502.mp4").equals(player(screen).getUrl());
        }, 8000));
        assertEquals(1, videos.viewPager.getCurrentItem());
        assertTrue(StartDriver.showsText(pager.findViewWithTag(1), "竖视频：老城区的早点摊"));

        // a screenshot lands in the phone's pictures: the share panel previews it, its Weibo reaches the stand-in
        File shot = new File(page.getCacheDir(), "Screenshot_vertical.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pictures.latest = shot.getPath();
        Robolectric.buildContentProvider(Pictures.class).create(MediaStore.AUTHORITY);
        page.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        assertTrue(StartDriver.runUntil(() -> panel(videos) != null, 5000));
        assertEquals(shot.getPath(), panel(videos).getCoverPath());
        View panelRoot = StartDriver.root(panel(videos));
        assertTrue(StartDriver.runUntil(() -> panelRoot.findViewById(R.id.weibo) != null, 3000));
        assertTrue(panelRoot.findViewById(R.id.weibo).performClick());
        assertTrue(StartDriver.runUntil(() -> ShadowToast.getLatestToast() != null
                && StartDriver.texts(ShadowToast.getLatestToast().getView()).contains("分享失败"), 5000));

        // a video of known length: the seek bar (no height in the stand-in layout, so the finger's events go straight to
        // it), dragged back to the start and then slowly forward, each move under half a progress step, moves on
        StubServer.setVideoDuration(70_000);
        SeekProgressBar bar = pager.findViewWithTag(1).findViewById(R.id.UE);
        float slow = 0.4f * bar.getWidth() / bar.getMax();
        long press = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(press, press, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 0, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(press, press + 100, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertEquals(0, bar.getProgress());
        for (int step = 1; step <= 20; step++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(press, press + 100 + step * 16, MotionEvent.ACTION_MOVE, step * slow, 0, 0));
        }
        assertTrue(bar.getProgress() > 0);
        bar.dispatchTouchEvent(MotionEvent.obtain(press, press + 500, MotionEvent.ACTION_UP, 20 * slow, 0, 0));

        // the page opened again asks first again; the phone turned while it asks (the page re-created), the page comes
        // back still asking, no crash
        main.startActivity(new Intent(main, PaperVerticalVideoActivity.class).putExtra("key_video_data", video));
        ActivityController<? extends Activity> again = StartDriver.follow(main);
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(again.get()) instanceof NewNetPlayMediaDialog, 8000));
        again.recreate();
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(again.get()) instanceof NewNetPlayMediaDialog, 8000));
    }

    /** A plain application: the app starts only once in a process, and that start is the job's above. */
    @Test
    @Config(application = Application.class)
    public void aFullscreenVerticalPlayerGivenItsStreamPlaysIt() {
        // on Wi-Fi, so no mobile-data question comes first
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        PaperFullVideoViewVertical player = new PaperFullVideoViewVertical(RuntimeEnvironment.getApplication(), null, 0, true);
        player.setUp("https://video.example.com/vertical.mp4");
        player.setStreamBody(new StreamBody());
        player.play();
        assertTrue(player.isActive());
    }

    private static VerticalVideoView player(View view) {
        if (view instanceof VerticalVideoView && view.isShown()) {
            return (VerticalVideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VerticalVideoView found = player(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ScreenshotShareDialogFragment panel(Fragment page) {
        for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ScreenshotShareDialogFragment && ((ScreenshotShareDialogFragment) fragment).getDialog() != null
                    && ((ScreenshotShareDialogFragment) fragment).getDialog().isShowing()) {
                return (ScreenshotShareDialogFragment) fragment;
            }
        }
        return null;
    }

    /** The phone's picture store, as the system keeps it: its newest picture is the screenshot just taken. */
    public static class Pictures extends ContentProvider {
        static String latest;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {latest, new File(latest).getName(), "image/png", System.currentTimeMillis() / 1000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
