/*
 * Scales one child view, found by scaleInId, inside each banner page according to the page's
 * offset from the center, pivoting on the child's bottom edge; pages without that child are left
 * as they are. A page at position 0 is full size, shrinks linearly to minScale as it reaches ±1,
 * and stays at minScale beyond that.
 */
package cn.daltefen.paper.ui.podcast.agg.transformer

import android.view.View
import cn.bratetia.android.library.banner2.transformer.BasePageTransformer

class PodcastIdScaleInTransformer constructor(
    private val scaleInId: Int,
    private val minScale: Float = 0.9f
) : BasePageTransformer() {

    override fun transformPage(view: View, position: Float) {
        val pageScale = view.findViewById<View>(scaleInId) ?: return
        val pageWidth = view.width
        pageScale.pivotY = pageScale.height.toFloat()
        pageScale.pivotX = pageWidth / 2f
        if (position < -1) {
            pageScale.scaleX = minScale
            pageScale.scaleY = minScale
            pageScale.pivotX = pageWidth.toFloat()
        } else if (position <= 1) {
            if (position < 0) {
                // Position -0.5 with the default 0.9 gives 0.5*0.1+0.9 = 0.95 and a pivot at 0.75
                // of the width, so the pivot moves toward the right edge as the page leaves to the
                // left.
                val scaleFactor = (1 + position) * (1 - minScale) + minScale
                pageScale.scaleX = scaleFactor
                pageScale.scaleY = scaleFactor
                pageScale.pivotX = pageWidth * (0.5f + 0.5f * -position)
            } else {
                val scaleFactor = (1 - position) * (1 - minScale) + minScale
                pageScale.scaleX = scaleFactor
                pageScale.scaleY = scaleFactor
                pageScale.pivotX = pageWidth * (0.5f * (1 - position))
            }
        } else {
            pageScale.pivotX = 0f
            pageScale.scaleX = minScale
            pageScale.scaleY = minScale
        }
    }

}
