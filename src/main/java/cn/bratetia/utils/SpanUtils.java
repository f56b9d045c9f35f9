package cn.bratetia.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class SpanUtils {
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    class CustomTypefaceSpan extends TypefaceSpan {
        private Typeface typeface;

        @Override // android.text.style.TypefaceSpan, android.text.style.CharacterStyle
        public void updateDrawState(TextPaint ds) {
            applyStyle(ds, this.typeface);
        }

        @Override // android.text.style.TypefaceSpan, android.text.style.MetricAffectingSpan
        public void updateMeasureState(TextPaint paint) {
            applyStyle(paint, this.typeface);
        }

        private void applyStyle(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            // A paint without a typeface counts as normal style, so nothing gets faked from it.
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }
            // Styles the old typeface had but the new one lacks are faked on the paint
            int fake = oldStyle & (~tf.getStyle());
            // An old BOLD_ITALIC with a new ITALIC gives fake BOLD, so only bold is faked.
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                // A negative skew slants glyphs to the right, imitating italic.
                paint.setTextSkewX(-0.25f);
            }
            paint.getShader();
            paint.setTypeface(tf);
        }

        protected CustomTypefaceSpan() {
            super((String) null);
        }
    }
}
