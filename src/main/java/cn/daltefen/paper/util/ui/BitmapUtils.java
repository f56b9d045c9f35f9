/*
 * Produces display bitmaps and drawables. It can decode a file and scale it to fill a target size,
 * fade the lower part of a bitmap through an alpha gradient, or crop a scaled bitmap into a
 * circular or corner-rounded RoundedBitmapDrawable. The path overload of createRoundedDrawable
 * decodes the file and passes the result to the bitmap overload. applyFadeGradient is
 * applyGradientMask with fixed colors.
 */
package cn.daltefen.paper.util.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;

public class BitmapUtils {

    public enum CropShape {CIRCLE, RECTANGLE}

    /**
     * 渐变遮罩: 由不透明 Color.WHITE 到透明 0x00ffffff
     *
     * @param thumbRatio 0f ~ 1f
     */
    public static Bitmap applyFadeGradient(final Bitmap bm, float thumbRatio) {
        return applyGradientMask(bm, thumbRatio, Color.WHITE, 0x00ffffff);
    }

    public static Drawable createRoundedDrawable(Context context, String path, CropShape shape, float width, float height, float radius) {
        // A file that cannot be decoded gives a null bitmap, which makes the bitmap overload
        // return null.
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path);
        return createRoundedDrawable(context, bitmap, shape, width, height, radius);
    }

    /**
     * 图片缩放并裁剪到指定宽高
     *
     * @param sourceFile 原文件
     * @param width      控件宽度
     * @param height     控件高度
     * @return 目标图片
     */
    public static Bitmap decodeScaled(final File sourceFile, final int width, final int height) {
        final Bitmap sourceBitmap = NBSBitmapFactoryInstrumentation.decodeFile(sourceFile.toString());
        if (sourceBitmap == null) {
            return null;
        }
        // An exact size match returns the decoded bitmap itself, with no copy.
        if (sourceBitmap.getWidth() == width && sourceBitmap.getHeight() == height) {
            return sourceBitmap;
        }
        final Matrix m = new Matrix();
        final float scaleX = width / (float) sourceBitmap.getWidth();
        final float scaleY = height / (float) sourceBitmap.getHeight();
        final float scale;
        float dx = 0.0f;
        float dy = 0.0f;
        // Cross-multiplying compares the aspect ratios without dividing, and is true when the
        // source is wider than the target. Example: a 400x200 source into 100x100 gives 40000 >
        // 20000. The scale is then 0.5 by height, the scaled width is 200 and dx is -50, so 50
        // pixels are cut from each side.
        if (sourceBitmap.getWidth() * height > sourceBitmap.getHeight() * width) {
            scale = scaleY;
            dx = 0.5f * (width - sourceBitmap.getWidth() * scale);//水平居中
        } else {
            // A source that is taller than or equal to the target's shape scales by width, so the
            // scaled height is at least the target height. dy stays zero, so the overflow is cut
            // from the bottom.
            scale = scaleX;
            dy = 0.0f * (height - sourceBitmap.getHeight() * scale);//垂直居上
        }
        m.setScale(scale, scale);
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        final Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setDensity(sourceBitmap.getDensity());
        final Canvas canvas = new Canvas(result);
        final Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(sourceBitmap, m, paint);
        canvas.setBitmap(null);
        return result;
    }

    /**
     * @param thumbRatio 0f ~ 1f
     * @param startColor 渐变起始颜色
     * @param endColor   渐变结束颜色
     */
    public static Bitmap applyGradientMask(Bitmap mMaskBitmap, float thumbRatio, int startColor, int endColor) {
        int w = mMaskBitmap.getWidth();
        int h = mMaskBitmap.getHeight();

        Bitmap mFadedImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mFadedImage);
        mCanvas.drawBitmap(mMaskBitmap, 0, 0, null);

        Paint paint = new Paint();
        // DST_IN keeps the copied image but multiplies it by the gradient's alpha, so only the
        // painted area changes transparency.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        paint.setShader(new LinearGradient(0, h * thumbRatio, 0, h,
                startColor, endColor,
                Shader.TileMode.CLAMP));

        // Only rows from h * thumbRatio down are painted, so the part above keeps full alpha. For
        // h = 200 and thumbRatio 0.75, the fade runs from y = 150 to y = 200.
        mCanvas.drawRect(0, h * thumbRatio, w, h, paint);

        return mFadedImage;
    }

    public static Drawable createRoundedDrawable(Context context, Bitmap bitmap, CropShape shape, float width, float height, float radius) {
        if (bitmap == null) {
            return null;
        }
        Drawable drawable = null;
        if (shape == null) {
            shape = CropShape.CIRCLE;
        }
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        // A zero width or height skips scaling. Otherwise both branches set rate to the target's
        // shorter side over the bitmap's shorter side. Example: a 400x300 bitmap for a 100x200
        // target gets rate 100/300 and becomes about 133x100.
        if (width != 0 && height != 0) {
            float rate = 0;
            if (Math.min(w, h) > Math.min(width, height)) {
                rate = Math.min(width, height) / Math.min(w, h);
            } else if (Math.min(w, h) <= Math.min(width, height)) {
                rate = Math.min(width, height) / Math.min(w, h);
            }
            Matrix matrix = new Matrix();
            matrix.postScale(rate, rate);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
            w = bitmap.getWidth();
            h = bitmap.getHeight();
        }

        switch (shape) {
            case CIRCLE:
                // The square's side is the shorter side, and the offsets center the bitmap in it.
                // For 133x100, left is -(66 - 50) = -16 and top is 0, so 16 pixels are cut on the
                // left and the rest on the right before setCircular masks the square.
                Bitmap ruseBitmap = Bitmap.createBitmap(Math.min(w, h), Math.min(w, h), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(ruseBitmap);
                int cw = ruseBitmap.getWidth();
                int ch = ruseBitmap.getHeight();
                int left = (w > cw) ? -((w / 2) - (cw / 2)) : (w / 2) - (cw / 2);
                int top = (h > ch) ? -((h / 2) - (ch / 2)) : (h / 2) - (ch / 2);
                canvas.drawBitmap(bitmap, left, top, null);
                drawable = RoundedBitmapDrawableFactory.create(context.getResources(), ruseBitmap);
                ((RoundedBitmapDrawable) drawable).setCircular(true);
                break;

            case RECTANGLE:
                // This canvas has the same size as the bitmap, so both offsets work out to zero
                // and the whole scaled image is copied before the corner radius is applied.
                Bitmap bitmap2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas rCanvas = new Canvas(bitmap2);
                int rcw = bitmap2.getWidth();
                int rch = bitmap2.getHeight();
                int rleft = (w > rcw) ? -((w / 2) - (rcw / 2)) : (w / 2) - (rcw / 2);
                int rtop = (h > rch) ? -((h / 2) - (rch / 2)) : (h / 2) - (rch / 2);
                rCanvas.drawBitmap(bitmap, rleft, rtop, null);
                drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap2);
                ((RoundedBitmapDrawable) drawable).setCornerRadius(radius);
                break;
        }
        return drawable;
    }
}
