/*
 * Provides a span that draws and measures text with a given Typeface object rather than a font
 * family name. Drawing and measuring both go through one helper, so the measured width matches the
 * drawn text. Styles the new typeface lacks are imitated on the paint.
 */
package cn.bratetia.android.util

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * 自定义字体的[android.text.Spannable]工具类
 */
class SpannableUtils {

    /**
     * 自定义的字体格式
     */
    @SuppressLint("ParcelCreator")
    class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan(null as String?) {
        /**
         * 应用[tf]字体
         *
         * @param paint [Paint]
         * @param tf [Typeface]
         */
        private fun applyTypeface(paint: Paint, tf: Typeface) {
            val old = paint.typeface
            val oldStyle = (old?.style ?: 0)
            // These are the style bits the paint's previous typeface had but the new one lacks.
            // For example, an old BOLD_ITALIC (3) with a BOLD (1) typeface gives 3 and not 1 = 2,
            // so only italic is faked.
            val fake = oldStyle and tf.style.inv()
            // 不支持自定义字体, 加粗/倾斜
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            if (paint.shader != null) {
            }
            paint.typeface = tf
        }

        override fun updateDrawState(textPaint: TextPaint) {
            applyTypeface(textPaint, typeface)
        }

        /**
         * Measuring uses the same adjustments as drawing; without them, fake bold or skew would be
         * drawn but not counted in the width.
         */
        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint, typeface)
        }
    }
}
