package cn.daltefen.paper.capture;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

// Makes a video just recorded by the camera (video picker) visible to the media store.
public final class CaptureUtils {

    private CaptureUtils() {
    }

    public static void onPathCaptured(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    // A content Uri is already in the media store; only a file Uri needs a scan.
    public static void onUriCaptured(Context context, Uri uri) {
        if (uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            onPathCaptured(context, uri.getPath());
        }
    }
}
