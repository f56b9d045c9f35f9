package cn.daltefen.paper.util.cache2;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Makes pictures saved into the public folders show up in the gallery. */
public final class ImageSaver {

    private ImageSaver() {
    }

    public static void saveToGallery(Context context, String path) {
        refreshGallery(context, path);
    }

    public static void save(Context context, File file) {
        if (file != null) {
            refreshGallery(context, file.getPath());
        }
    }

    /** Asks the media scanner to index the file at path. */
    public static void refreshGallery(Context context, String path) {
        if (context == null || path == null || !new File(path).exists()) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
