/*
 * Logs in, opens the post page from the PYQ tab and opens the video picker from it twice through
 * bu. A fake media store is installed before the first pick. The first pick binds a row by hand,
 * chooses it and confirms, then reads the picker's result. The second pick clicks cl and plays the
 * system camera by answering its intent with a file. The static video file is shared by the test
 * and the provider, so it must be written before the provider is queried.
 */
package cn.daltefen.paper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.mediapicker.ui.VideoPickerActivityV2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Adding a video to a PYQ post: the post page's video button opens the video picker, which lists the device's videos
 * (the media store); the user chooses one and confirms, and the picker hands it back to the post page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPickerJobTest {

    /**
     * Static because Robolectric creates the provider, so the test cannot hand it the file
     * directly.
     */
    private static File video;

    @Test
    public void aChosenVideoGoesBackToThePost() throws Exception {
        StartDriver.startServer();
        ActivityController<? extends Activity> mainPage = StartDriver.startToMain();
        Activity main = mainPage.get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.logInFromMine(main));
        mainPage.pause().resume();
        assertTrue(StartDriver.tap(screen, "朋友圈"));
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "推荐"), 5000));
        assertTrue(main.findViewById(R.id.post_article).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity post = StartDriver.follow(main).get();

        video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "river.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The file only needs to exist at the path the provider reports; its 64 bytes match
            // the SIZE column.
            out.write(new byte[64]);
        }
        // The authority media is the media store's, so resolver queries on MediaStore URIs reach
        // this provider.
        Robolectric.setupContentProvider(MediaStoreVideos.class, "media");
        // Both the newer READ_MEDIA permissions and READ_EXTERNAL_STORAGE are granted, so the
        // picker's check passes on any API level the runner uses.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(post.findViewById(R.id.bu).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(post).peekNextStartedActivity() != null, 5000));
        Activity picker = StartDriver.follow(post).get();
        assertEquals(VideoPickerActivityV2.class, picker.getClass());

        // the store's video is listed after the camera entry; choosing it counts it on the confirm button
        RecyclerView grid = picker.findViewById(R.id.yc);
        // Two items: the camera entry plus the one store video.
        assertTrue(StartDriver.runUntil(() -> grid.getAdapter().getItemCount() == 2, 8000));
        // Only lets time pass; the false condition makes runUntil run its full 1000 ms, and its
        // result is ignored.
        StartDriver.runUntil(() -> false, 1000); // the first video's preview starts
        // The holder is built with view type 8 and bound to position 1 directly, so nothing
        // depends on the grid laying out rows. If the adapter renumbers its types, this no longer
        // matches.
        RecyclerView.ViewHolder row = grid.getAdapter().createViewHolder(new FrameLayout(picker), 8);
        grid.getAdapter().bindViewHolder(row, 1);
        assertTrue(row.itemView.findViewById(R.id.Th).performClick());
        TextView confirm = picker.findViewById(R.id.uc);
        // The count is passed as the string 1, as the format resource receives it.
        assertEquals(picker.getString(R.string.video_picker_confirm_count, "1"), confirm.getText().toString());

        assertTrue(confirm.performClick());
        assertTrue(StartDriver.runUntil(picker::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<VideoItem> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("KEY_VIDEO_PICKER_DATA");
        assertEquals(1, chosen.size());
        assertEquals(video.getPath(), chosen.get(0).path);
        // 12000 is the DURATION the provider returns, and the path is its DATA column.
        assertEquals(12000, chosen.get(0).duration);

        // opened again, the picker's camera entry opens the system camera, which hands back a recording whose first
        // frame can't be decoded: the recording is listed (without a thumbnail) and the picker stays open
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64]);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        assertTrue(post.findViewById(R.id.bu).performClick());
        assertTrue(StartDriver.runUntil(() -> shadowOf(post).peekNextStartedActivity() != null, 5000));
        Activity again = StartDriver.follow(post).get();
        RecyclerView list = again.findViewById(R.id.yc);
        assertTrue(StartDriver.runUntil(() -> list.getAdapter().getItemCount() == 2, 8000));
        // A holder of view type 4 is only created, not bound, before cl is clicked.
        RecyclerView.ViewHolder take = list.getAdapter().createViewHolder(new FrameLayout(again), 4);
        assertTrue(take.itemView.findViewById(R.id.cl).performClick());
        assertTrue(StartDriver.runUntil(() -> StartDriver.startedPage(again), 5000));
        Intent camera = shadowOf(again).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // Answers the camera intent with a file URI for clip, which the provider's path lookup
        // does not know.
        shadowOf(again).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // Three items: the camera entry, the store video and the recording.
        assertTrue(StartDriver.runUntil(() -> list.getAdapter().getItemCount() == 3, 5000));
        assertFalse(again.isFinishing());
    }

    /** The device's media store as the picker queries it: one video, and no thumbnails. */
    public static class MediaStoreVideos extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns, so any other URI or lookup gets an
            // empty result with the shape the caller expects.
            MatrixCursor cursor = new MatrixCursor(projection);
            // the list asks for all videos; a lookup by path finds only the store's video
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                    && (args == null || args[0].equals(video.getPath()))) {
                // Map.of takes at most ten pairs; there are nine, so an eleventh column would need
                // Map.ofEntries.
                Map<String, Object> row = Map.of(MediaStore.Video.Media.DISPLAY_NAME, "river.mp4",
                        MediaStore.Video.Media.DATA, video.getPath(), MediaStore.Video.Media.SIZE, 64L,
                        MediaStore.Video.Media.WIDTH, 640, MediaStore.Video.Media.HEIGHT, 360,
                        MediaStore.Video.Media.MIME_TYPE, "video/mp4", MediaStore.Video.Media.DATE_ADDED, 1700000000L,
                        MediaStore.Video.Media.DURATION, 12000L, MediaStore.Video.Media._ID, 7L);
                // Values follow the projection's order; a requested column missing from the map
                // gets null.
                cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are ignored: insert gives no URI, and delete and update report zero rows.
         */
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
