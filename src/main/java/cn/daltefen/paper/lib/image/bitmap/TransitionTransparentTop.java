/*
 * Glide transformation that copies the picture, at its own size and ignoring outWidth and
 * outHeight, into a pooled ARGB_8888 bitmap. It then masks the copy with a vertical alpha
 * gradient. The fraction takes part in equals, hashCode and the disk cache key, so each fraction
 * value is cached on its own.
 */
package cn.daltefen.paper.lib.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Fades the top of the image out: the given fraction of its height goes from fully transparent at the top edge
 * to fully opaque; the rest stays as it is.
 */
public class TransitionTransparentTop extends BitmapTransformation {
    private static final String ID = "cn.daltefen.paper.lib.image.bitmap.TransitionTransparentTop";
    /**
     * Share of the height taken by the fade; for example, 0.25 on a 400 px image fades rows 0 to
     * 100.
     */
    private final float fraction;

    public TransitionTransparentTop(float fraction) {
        this.fraction = fraction;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the pooled bitmap as having alpha so that it keeps the transparency the mask
        // writes, even when the source was opaque.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        // The source is drawn first, because the mask below can only reduce what is already there.
        canvas.drawBitmap(toTransform, 0, 0, null);
        Paint paint = new Paint();
        // CLAMP keeps black, which is full opacity, beyond the gradient's end, so rows below
        // height * fraction stay as drawn.
        paint.setShader(new LinearGradient(0, 0, 0, height * fraction,
                Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        // DST_IN keeps the already drawn pixels scaled by the paint's alpha: transparent at the
        // top edge and unchanged where the gradient is black.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, 0, width, height, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances match only with the same fraction, which keeps cached results of different
        // fades apart.
        return o instanceof TransitionTransparentTop && ((TransitionTransparentTop) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(fraction);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The fraction's decimal text is appended to the ID, so each value gives its own key.
        messageDigest.update((ID + fraction).getBytes(Charset.forName("UTF-8")));
    }
}
