/*
 * TextView locked to the DIN typeface with font padding off. The font is set in init through the
 * superclass setter, and the overriding setTypeface ignores all later calls.
 */
package cn.daltefen.sharesdk.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.daltefen.paper.lib.font.FontUtils

class ShareDINAlternateBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Uses super because this class's setTypeface does nothing; calls made while the base
        // constructor runs are dropped the same way.
        super.setTypeface(FontUtils.dinTypeface())
        includeFontPadding = false
    }

    override fun setTypeface(tf: Typeface?) {
        //no op
    }
}
