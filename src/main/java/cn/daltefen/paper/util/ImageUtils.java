/*
 * Loads a URL into an ImageView through the shared ImageLoader, with circular avatar options or
 * ordinary picture options.
 */
package cn.daltefen.paper.util;

import android.widget.ImageView;

import cn.daltefen.paper.lib.image.ImageLoader;

// Image loading for the comment share cards (CommonCommentSingleCardShareViewHolder).
public class ImageUtils {

    public static void loadImage(ImageView imageView, String url, boolean circle) {
        // A null view is skipped, so callers need not check before binding.
        if (imageView == null) {
            return;
        }
        ImageLoader.getInstance().load(url, imageView,
                circle ? ImageLoader.avatarCircleOptions() : ImageLoader.picOptions());
    }
}
