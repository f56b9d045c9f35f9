package cn.daltefen.paper.lib.mediapicker.ui;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;

import java.util.ArrayList;

/**
 * Picks videos for a result. Takes the videos already chosen ("KEY_VIDEO_PICKER_ALREADY") and the
 * limit ("KEY_VIDEO_PICKER_LIMIT"), lets the user choose in the system picker, and returns the
 * chosen videos followed by the new ones, at most the limit, as "KEY_VIDEO_PICKER_DATA".
 */
public class VideoPickerActivity extends AppCompatActivity {

    private static final int REQUEST_PICK = 5002;

    private ArrayList<VideoItem> selected;
    private int limit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selected = getIntent().getParcelableArrayListExtra("KEY_VIDEO_PICKER_ALREADY");
        if (selected == null) {
            selected = new ArrayList<>();
        }
        limit = getIntent().getIntExtra("KEY_VIDEO_PICKER_LIMIT", 1);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("video/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit - selected.size() > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<VideoItem> result = new ArrayList<>(selected);
        for (Uri uri : uris) {
            if (result.size() >= limit) {
                break;
            }
            VideoItem item = toVideoItem(uri);
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("KEY_VIDEO_PICKER_DATA", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** The video's name, path, size, type, size in pixels, length and time added, as far as the provider tells them. */
    private VideoItem toVideoItem(Uri uri) {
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
