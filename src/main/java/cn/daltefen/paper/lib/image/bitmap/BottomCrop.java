/*
 * Glide transformation that scales the picture by the larger of the two target-to-source ratios so
 * that it covers the requested size. It lines up the bottom edges and splits the sideways overflow
 * evenly. The result is drawn into a bitmap from Glide's pool. Equality, hash and disk cache key
 * depend only on the class, so every instance counts as the same transformation for caching.
 */
package cn.daltefen.paper.lib.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the image to fill the target like a centre crop, but keeps its bottom edge: what does not fit is cut
 * from the top (and evenly from both sides).
 */
public class BottomCrop extends BitmapTransformation {
    private static final String ID = "cn.daltefen.paper.lib.image.bitmap.BottomCrop";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // When the size already matches, the input is returned as is and no pooled bitmap is
        // taken.
        if (width == outWidth && height == outHeight) {
            return toTransform;
        }
        // Example: a 100x200 source into 300x300 gives max(3.0, 1.5) = 3, so it becomes 300x600
        // and covers the target.
        float scale = Math.max((float) outWidth / width, (float) outHeight / height);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // In the example the x offset is (300 - 300) * 0.5 = 0 and the y offset is 300 - 600 =
        // -300. The top 300 rows fall outside, and the bottom edge sits on the result's bottom
        // edge.
        matrix.postTranslate((outWidth - width * scale) * 0.5f, outHeight - height * scale);
        Bitmap result = pool.get(outWidth, outHeight,
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        // Copies the source's has-alpha flag to the pooled bitmap, which may be a reused one.
        TransformationUtils.setAlpha(toTransform, result);
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(TransformationUtils.PAINT_FLAGS));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The class carries no parameters, so any two instances are equal and share one cache key.
        return o instanceof BottomCrop;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
