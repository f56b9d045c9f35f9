/*
 * Text view with a single typeface, taken from FontUtils.alternateBoldTypeface, and font padding
 * turned off.
 */
package cn.daltefen.paper.widget.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import cn.daltefen.paper.lib.font.FontUtils

/**
 * 可替代Bold
 */
class AlternateBoldTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompatTextView(context, attributeSet, defStyleAttr) {

    init {
        applyBoldTypeface()
    }

    private fun applyBoldTypeface() {
        includeFontPadding = false
        super.setTypeface(FontUtils.alternateBoldTypeface())
    }

    /**
     * Every later typeface request is ignored, so once init has run the font cannot be changed
     * through this method.
     */
    override fun setTypeface(tf: Typeface?) {
        return
    }
}
