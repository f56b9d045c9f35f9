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
            // Bit 1 is Typeface.BOLD and bit 2 is ITALIC. An old BOLD_ITALIC (3) with a new ITALIC
            // (2) gives fake 1, so only bold is faked.
            if ((fake & 1) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & 2) != 0) {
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
