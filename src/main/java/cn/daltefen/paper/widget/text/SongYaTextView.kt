/*
 * Open skin-aware text view that also implements SongYaSkinnable; LiveSongYaTextView extends it
 * and builds on its applySkin.
 */
package cn.daltefen.paper.widget.text

import android.content.Context
import android.util.AttributeSet
import cn.daltefen.paper.lib.font.SongYaSkinnable

open class SongYaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompatTextView(context, attrs, defStyleAttr), SongYaSkinnable
