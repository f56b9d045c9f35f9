/*
 * Justified text view locked to the SongYa typeface. The font is applied once in init through the
 * superclass setter, because this class's setTypeface ignores every call.
 */
package cn.daltefen.sharesdk.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import cn.daltefen.paper.lib.font.FontUtils

class ShareSongYaAlignTextView(context: Context, attrs: AttributeSet?) :
    ShareAlignTextView(context, attrs) {
    init {
        applySongYaFont(context)
    }

    private fun applySongYaFont(context: Context) {
        includeFontPadding = false
        // Goes through super, since the overridden setter below discards its argument.
        super.setTypeface(FontUtils.songYaTypeface())
    }

    override fun setTypeface(tf: Typeface?) {
        //no op
    }
}
