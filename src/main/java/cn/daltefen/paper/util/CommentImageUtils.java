/*
 * Sizes an ImageView so that the longer side of a comment's picture fills a square of maxSizeDp
 * and the shorter side keeps the picture's aspect ratio, then loads the picture into that view.
 */
package cn.daltefen.paper.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.daltefen.network.response.body.CommentImageInfoBody;
import cn.daltefen.paper.lib.display.DensityUtils;
import cn.daltefen.paper.lib.image.ImageLoader;

// The picture of a comment, sized to its aspect within a square box (CommonCommentSingleCardShareViewHolder).
public class CommentImageUtils {

    /**
     * Returns without doing anything when the context, view or image info is null. When the view
     * has no layout params, the view is not resized but the picture still loads.
     */
    public static void showImage(Context context, ImageView imageView, CommentImageInfoBody imageInfo, int maxSizeDp) {
        if (context == null || imageView == null || imageInfo == null) {
            return;
        }
        int maxSize = DensityUtils.dp2px(maxSizeDp, context);
        int width = parse(imageInfo.getWidth());
        int height = parse(imageInfo.getHeight());
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            if (width > 0 && height > 0) {
                // Example with maxSize 360 px: an 800×600 picture gets 360×270, and a 600×900
                // picture gets 240×360. Math.max keeps a very thin picture at least 1 px wide or
                // high; for 3000×2 the height would otherwise round down to 0.
                if (width >= height) {
                    params.width = maxSize;
                    params.height = Math.max(1, maxSize * height / width);
                } else {
                    params.height = maxSize;
                    params.width = Math.max(1, maxSize * width / height);
                }
            } else {
                // When a width or height is missing or not positive, the box is square.
                params.width = maxSize;
                params.height = maxSize;
            }
            imageView.setLayoutParams(params);
        }
        // The url field is preferred, and src is used only when url is empty.
        String url = TextUtils.isEmpty(imageInfo.getUrl()) ? imageInfo.getSrc() : imageInfo.getUrl();
        ImageLoader.getInstance().load(url, imageView, ImageLoader.picOptions());
    }

    private static int parse(String value) {
        try {
            // Sizes can be decimal strings, and the fraction is cut off ("640.7" gives 640). Empty
            // or non-numeric text gives 0, which selects the square box.
            return TextUtils.isEmpty(value) ? 0 : (int) Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
