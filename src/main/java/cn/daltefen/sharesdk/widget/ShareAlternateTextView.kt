package cn.daltefen.sharesdk.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * Share card numbers and dates in the DIN Alternate Bold font. Font padding is off; a font file that cannot be loaded leaves the default typeface.
 */
open class ShareAlternateTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
        TypefaceUtils.load(context.assets, "fonts/DIN_Alternate_Bold.ttf")?.let { setTypeface(it, Typeface.NORMAL) }
    }
}
