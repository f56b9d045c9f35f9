package cn.daltefen.sharesdk.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * Share card text in the SongYa font. Font padding is off; a font file that cannot be loaded leaves the default typeface.
 */
open class ShareSongYaTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
        TypefaceUtils.load(context.assets, "fonts/FZCYSJW.TTF")?.let { setTypeface(it, Typeface.NORMAL) }
    }
}
