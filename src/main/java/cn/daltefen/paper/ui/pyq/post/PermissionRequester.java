/*
 * Maps a group code to an array of Android runtime permission names and asks for them through
 * RxPermissions, handing the caller a single Boolean. The media group depends on the device's API
 * level.
 */
package cn.daltefen.paper.ui.pyq.post;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Asks for a group of runtime permissions and reports whether all were granted. Group "1" is the
 * location, group "3" the photos and videos.
 */
public final class PermissionRequester {

    public static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String[] LOCATION_PERMISSIONS = {LOCATION_PERMISSION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * This is the same array instance as LOCATION_PERMISSIONS.
     */
    public static final String[] locationPermissions = LOCATION_PERMISSIONS;
    public static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    public static final String[] micPermissions = {Manifest.permission.RECORD_AUDIO};
    public static final String[] readNotepadPermissions = {Manifest.permission.READ_CALENDAR};
    public static final String[] writtenNotepadPermissions = {Manifest.permission.WRITE_CALENDAR};

    private PermissionRequester() {
    }

    public static String[] getMediaPermission() {
        // From API 33, images and videos have their own read permissions; older versions ask for
        // read access to external storage.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * Only two groups are handled here: "1" asks for fine and coarse location, and any other
     * value, including null, asks for media.
     */
    public static void requestPermission(FragmentActivity activity, String group, Consumer<Boolean> result) {
        String[] permissions = "1".equals(group)
                ? new String[]{LOCATION_PERMISSION, Manifest.permission.ACCESS_COARSE_LOCATION}
                : getMediaPermission();
        // RxPermissions emits true only when every requested permission is granted.
        new RxPermissions(activity).request(permissions).subscribe(result);
    }

    public static String[] getPermissions() {
        // This method and the next two each return a fresh media array.
        return getMediaPermission();
    }

    public static String[] permissions() {
        return getMediaPermission();
    }

    public static String[] storagePermissions() {
        return getMediaPermission();
    }

    /** Groups: "1" location, "2" camera, "3" photos and videos, "4" microphone, "5" calendar. */
    public static void request(FragmentActivity activity, String group, Consumer<Boolean> result) {
        String[] permissions;
        // Group "3", unknown codes and null all fall through to the media permissions.
        if ("1".equals(group)) {
            permissions = LOCATION_PERMISSIONS;
        } else if ("2".equals(group)) {
            permissions = cameraPermissions;
        } else if ("4".equals(group)) {
            permissions = micPermissions;
        } else if ("5".equals(group)) {
            // Group "5" asks for calendar write access only.
            permissions = writtenNotepadPermissions;
        } else {
            permissions = getMediaPermission();
        }
        new RxPermissions(activity).request(permissions).subscribe(result);
    }

    public static void request(View view, String group, Consumer<Boolean> result) {
        android.app.Activity activity = ActivityUtils.getActivityByContext(view.getContext());
        // When the view's context resolves to no FragmentActivity, nothing is requested and result
        // is never called.
        if (activity instanceof FragmentActivity) {
            request((FragmentActivity) activity, group, result);
        }
    }
}
