package cn.daltefen.paper.ui.pyq.post;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Asks for a group of runtime permissions and reports whether all were granted. Group "1" is the
 * location, group "3" the photos and videos.
 */
public final class PermissionRequester {

    public static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;

    private PermissionRequester() {
    }

    public static String[] getMediaPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static void requestPermission(FragmentActivity activity, String group, Consumer<Boolean> result) {
        String[] permissions = "1".equals(group)
                ? new String[]{LOCATION_PERMISSION, Manifest.permission.ACCESS_COARSE_LOCATION}
                : getMediaPermission();
        new RxPermissions(activity).request(permissions).subscribe(result);
    }
}
