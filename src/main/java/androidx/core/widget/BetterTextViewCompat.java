/*
 * Applies a text appearance style to a TextView but keeps the view's current text size and
 * typeface. Both are read before TextViewCompat.setTextAppearance and written back after it.
 */
package androidx.core.widget;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public class BetterTextViewCompat {
    /**
     * 设置文字外观，同时保留原有的字号与字体
     */
    public static void setTextAppearance(@NonNull TextView textView, @StyleRes int resId) {
        Typeface typeface = textView.getTypeface();
        // getTextSize returns pixels, which is why the restore uses COMPLEX_UNIT_PX.
        float originTxtSize = textView.getTextSize();
        TextViewCompat.setTextAppearance(textView, resId);
        //恢复原来的字号
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originTxtSize);
        //字体被改变时恢复原来的字体
        if (typeface != textView.getTypeface()) {
            textView.setTypeface(typeface);
        }
    }
}
