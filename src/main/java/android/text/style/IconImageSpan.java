/*
 * Draws an ImageSpan's drawable so that its vertical middle lines up with the middle of the font's
 * ascent and descent. Both constructors pass straight to ImageSpan, and only draw is changed.
 */
package android.text.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/** A small icon in a line of text, centred on the text's height instead of sitting on its baseline. */
public class IconImageSpan extends ImageSpan {

    public IconImageSpan(@NonNull Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    public IconImageSpan(@NonNull Context context, @NonNull Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // For example, take baseline y 100, ascent -30 and descent 10. The text middle is 100 +
        // (-20 / 2) = 90. A drawable 20 high (bounds bottom 20) moves up a further 10, so it spans
        // 80 to 100, centred on 90.
        int transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.getBounds().bottom / 2;
        // Saving and restoring keeps this translation from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
