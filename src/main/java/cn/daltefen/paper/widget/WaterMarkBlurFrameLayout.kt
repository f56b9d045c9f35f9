package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The container of a card's water mark (duration, live state) over the cover image; the layouts
 * give it its background and children. A card hides the backdrop where it has nothing to show over
 * the cover, and names the cover the backdrop stands over.
 */
class WaterMarkBlurFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The view whose picture the backdrop stands over (the card's cover). */
    private var blurRootView: View? = null

    /** Shows or hides the backdrop (the background), keeping the children. */
    fun setBackgroundVisible(visible: Boolean) {
        background?.mutate()?.alpha = if (visible) 255 else 0
        invalidate()
    }

    fun setBlurRootView(view: View?) {
        blurRootView = view
        invalidate()
    }
}
