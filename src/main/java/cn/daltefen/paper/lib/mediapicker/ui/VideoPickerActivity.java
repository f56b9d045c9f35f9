package cn.daltefen.paper.lib.mediapicker.ui;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;

/**
 * Picks videos for a result. Takes the videos already chosen ("KEY_VIDEO_PICKER_ALREADY") and the
 * limit ("KEY_VIDEO_PICKER_LIMIT"), lets the user choose in the system picker, and returns the
 * chosen videos followed by the new ones, at most the limit, as "KEY_VIDEO_PICKER_DATA".
 */
public class VideoPickerActivity extends MediaPickerActivity<VideoItem> {

    public VideoPickerActivity() {
        super("KEY_VIDEO_PICKER", "video/*", 1);
    }

    /** The video's name, path, size, type, size in pixels, length and time added, as far as the provider tells them. */
    @Override
    protected VideoItem toItem(Uri uri) {
        VideoItem item = new VideoItem();
        item.path = uri.toString();
        item.mimeType = getContentResolver().getType(uri);
        String[] projection = {
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.VideoColumns.DURATION
        };
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                item.name = cursor.getString(0);
                String path = cursor.getString(1);
                if (path != null) {
                    item.path = path;
                }
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.addTime = cursor.getLong(5);
                item.duration = cursor.getLong(6);
            }
        } catch (RuntimeException e) {
            // a provider without these columns: keep the uri as the path
        }
        return item;
    }
}
