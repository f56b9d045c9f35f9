/*
 * Justified text view locked to the DIN typeface. The font is applied once in init through the
 * superclass setter, because this class's own setTypeface ignores every call, including any made
 * during TextView construction.
 */
package cn.daltefen.sharesdk.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import cn.daltefen.paper.lib.font.FontUtils

class ShareDINAlignTextView(context: Context, attrs: AttributeSet?) :
    ShareAlignTextView(context, attrs) {

    init {
        applyDinFont(context)
    }

    private fun applyDinFont(context: Context) {
        includeFontPadding = false
        // Goes through super, since the overridden setter below discards its argument.
        super.setTypeface(FontUtils.dinTypeface())
    }

    override fun setTypeface(tf: Typeface?) {
        //no op
    }
}
