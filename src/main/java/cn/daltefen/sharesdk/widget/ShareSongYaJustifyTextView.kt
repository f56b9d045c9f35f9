/*
 * Adds justification only; the parent init runs first, so typeface and padding are already set.
 */
package cn.daltefen.sharesdk.widget

import android.content.Context
import android.text.Layout
import android.os.Build
import android.util.AttributeSet

/** SongYa share text justified between both edges (API 26+; left-aligned before). */
class ShareSongYaJustifyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShareSongYaTextView(context, attrs, defStyleAttr) {

    init {
        // The setter exists only from this API level, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
    }
}
