package cn.daltefen.paper.util.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Draws a view that is not on screen (share covers and cards) into a bitmap: the view is measured
 * at the given width, and at its own height unless one is given, then laid out and drawn on white.
 */
public final class ViewBitmapUtil {

    private ViewBitmapUtil() {
    }

    public static Bitmap viewToBitmap(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return draw(view, width, view.getMeasuredHeight());
    }

    public static Bitmap getViewBitmap(View view, int width) {
        return viewToBitmap(view, width);
    }

    public static Bitmap createBitmap(View view, int width) {
        return viewToBitmap(view, width);
    }

    public static Bitmap createBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        return draw(view, width, height);
    }

    public static Bitmap captureView(View view, int width, int height) {
        return createBitmap(view, width, height);
    }

    private static Bitmap draw(View view, int width, int height) {
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
