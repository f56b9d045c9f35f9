package cn.daltefen.paper.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.lang.ref.WeakReference

/**
 * The container of a card's water mark (duration, live state, label) over the cover image; the
 * layouts give it its children. Its background can be a coarse copy of the picture under it
 * ([setBlurRootView]), shown or not ([setBackgroundVisible]).
 */
class WaterMarkBlurFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var blurRoot: WeakReference<View>? = null

    private var backgroundVisible = true

    /** Set once [root] shows its content (e.g. after its image has loaded). */
    fun setBlurRootView(root: View?) {
        blurRoot = root?.let { WeakReference(it) }
        post { updateBlurBackground() }
    }

    fun setBackgroundVisible(visible: Boolean) {
        backgroundVisible = visible
        if (visible) updateBlurBackground() else background = null
    }

    private fun updateBlurBackground() {
        val root = blurRoot?.get() ?: return
        if (!backgroundVisible || width == 0 || height == 0 || root.width == 0 || root.height == 0) return
        val scale = 8
        val bitmap = Bitmap.createBitmap(maxOf(1, width / scale), maxOf(1, height / scale), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val own = IntArray(2)
        val src = IntArray(2)
        getLocationInWindow(own)
        root.getLocationInWindow(src)
        canvas.scale(1f / scale, 1f / scale)
        canvas.translate((src[0] - own[0]).toFloat(), (src[1] - own[1]).toFloat())
        root.draw(canvas)
        background = BitmapDrawable(resources, bitmap)
    }
}
