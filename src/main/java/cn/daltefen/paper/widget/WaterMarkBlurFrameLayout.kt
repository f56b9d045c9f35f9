package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of a card's water mark (duration, live state) over the cover image; the layouts
 * give it its background and children, no caller reads more from it.
 */
class WaterMarkBlurFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
