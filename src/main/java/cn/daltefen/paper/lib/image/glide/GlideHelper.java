/*
 * Static entry points into Glide: the shared Glide instance, and request managers cast to the
 * app's GlideRequests for a context, fragment or view.
 */
package cn.daltefen.paper.lib.image.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class GlideHelper {

    public static com.bumptech.glide.Glide getRequestManager(Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    public static GlideRequests getPaperRequests(Context context) {
        // The cast holds only when Glide.with returns a GlideRequests; Glide.with ties the
        // requests' lifetime to the given scope.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequests getPaperRequests(Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    public static GlideRequests getPaperRequests(View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }
}
