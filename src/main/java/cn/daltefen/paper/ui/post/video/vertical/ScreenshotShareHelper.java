/*
 * Registers a ContentObserver on external images while resumed and, on each change, queries the
 * newest image by date added. The image is handed over only if its path or display name contains
 * "screenshot" in any case, it was added within ten seconds, and its path differs from the last
 * one reported. It is then wrapped in an ImageItem and passed to the callback, as long as the
 * helper is enabled. resume and pause track registration with the watching flag, so repeated calls
 * in either direction do nothing.
 */
package cn.daltefen.paper.ui.post.video.vertical;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;

// Watches for a screenshot taken while the page is shown and hands it over for sharing (PaperVerticalVideoFragment).
public class ScreenshotShareHelper {

    public interface ScreenshotCallback {
        void onScreenshot(ImageItem data);
    }

    /**
     * Compared with DATE_ADDED, which MediaStore keeps in seconds, so the current time is also
     * taken in seconds.
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final Activity activity;
    private ScreenshotCallback screenshotCallback;
    private boolean watching;
    /**
     * Several change notifications for the same image report it once.
     */
    private String lastPath;
    /**
     * lastPath is updated even while disabled, so re-enabling does not replay a screenshot taken
     * during that time.
     */
    private boolean enabled = true;

    /**
     * The handler is on the main looper, so onChange and the query in checkLatestImage run on the
     * main thread.
     */
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            checkLatestImage();
        }
    };

    public ScreenshotShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void setScreenshotCallback(ScreenshotCallback callback) {
        this.screenshotCallback = callback;
    }

    /** Same as setScreenshotCallback (LiveFragment). */
    public void setOnScreenshot(ScreenshotCallback callback) {
        setScreenshotCallback(callback);
    }

    /** Screenshots are handed over again (after a share dialog closed). */
    public void enable() {
        enabled = true;
    }

    /** Screenshots are ignored while watching (a share dialog is open). */
    public void disable() {
        enabled = false;
    }

    public void resume() {
        if (!watching) {
            // notifyForDescendants is true, so changes to individual image URIs also arrive.
            activity.getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            watching = true;
        }
    }

    public void pause() {
        if (watching) {
            activity.getContentResolver().unregisterContentObserver(observer);
            watching = false;
        }
    }

    private void checkLatestImage() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        // Sorted newest first; only the first row is read.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            String name = cursor.getString(1);
            long added = cursor.getLong(3);
            // Example: an image added at 1000 and seen at 1012 is 12 seconds old, over the limit,
            // and is skipped.
            long now = System.currentTimeMillis() / 1000;
            boolean isScreenshot = (path != null && path.toLowerCase().contains("screenshot"))
                    || (name != null && name.toLowerCase().contains("screenshot"));
            // A match on the name alone is still skipped when the path is null.
            if (!isScreenshot || now - added > MAX_AGE_SECONDS || path == null || path.equals(lastPath)) {
                return;
            }
            lastPath = path;
            ImageItem item = new ImageItem();
            item.setPath(path);
            item.setName(name);
            item.setMimeType(cursor.getString(2));
            // With no callback set, the screenshot is recorded in lastPath but not reported.
            if (screenshotCallback != null && enabled) {
                screenshotCallback.onScreenshot(item);
            }
        } catch (SecurityException ignored) {
            // No permission to read images: no screenshot sharing.
        }
    }
}
