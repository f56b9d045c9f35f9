package cn.daltefen.paper.lib.mediapicker.ui;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;

/**
 * Picks images for a result. Takes the images already chosen ("KEY_IMAGE_PICKER_ALREADY") and the
 * limit ("KEY_IMAGE_PICKER_LIMIT"), lets the user choose in the system picker, and returns the
 * chosen images followed by the new ones, at most the limit, as "KEY_IMAGE_PICKER_DATA".
 */
public class ImagePickerActivity extends MediaPickerActivity<ImageItem> {

    public ImagePickerActivity() {
        super("KEY_IMAGE_PICKER", "image/*", 9);
    }

    /** The image's name, path, size, type, size in pixels and time added, as far as the provider tells them. */
    @Override
    protected ImageItem toItem(Uri uri) {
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
