/*
 * Resolves a TextView's style, preferring the static handler when one is installed, else the style
 * of the view's own typeface.
 */
package io.github.inflationx.calligraphy3;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextStyleUtils {
    public static TextStyleHandler sTextStyleHandler;

    public static int getStyle(TextView tv) {
        // Copied to a local so the null check and the call see one value.
        TextStyleHandler handler = sTextStyleHandler;
        if (handler != null) {
            return handler.handlerStyle(tv);
        } else {
            Typeface typeface = tv.getTypeface();
            // -1 signals that the view has no typeface set
            return typeface == null ? -1 : typeface.getStyle();
        }
    }
}
