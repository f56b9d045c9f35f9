package cn.daltefen.paper.lib.mediapicker.ui;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Picks images for a result. Takes the images already chosen ("KEY_IMAGE_PICKER_ALREADY") and the
 * limit ("KEY_IMAGE_PICKER_LIMIT"), lets the user choose in the system picker, and returns the
 * chosen images followed by the new ones, at most the limit, as "KEY_IMAGE_PICKER_DATA".
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final int REQUEST_PICK = 5001;

    private ArrayList<ImageItem> selected;
    private int limit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selected = getIntent().getParcelableArrayListExtra("KEY_IMAGE_PICKER_ALREADY");
        if (selected == null) {
            selected = new ArrayList<>();
        }
        limit = getIntent().getIntExtra("KEY_IMAGE_PICKER_LIMIT", 9);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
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
        ArrayList<ImageItem> result = new ArrayList<>(selected);
        for (Uri uri : uris) {
            if (result.size() >= limit) {
                break;
            }
            ImageItem item = toImageItem(uri);
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** The image's name, path, size, type, size in pixels and time added, as far as the provider tells them. */
    private ImageItem toImageItem(Uri uri) {
        ImageItem item = new ImageItem();
        item.path = uri.toString();
        item.mimeType = getContentResolver().getType(uri);
        String[] projection = {
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATE_ADDED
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
            }
        } catch (RuntimeException e) {
            // a provider without these columns: keep the uri as the path
        }
        return item;
    }
}
