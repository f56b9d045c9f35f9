/*
 * Variant of CompatActivity whose content view is a SwipeLayout wrapping the inflated layout, with
 * view lookups routed through that layout.
 */
package cn.bratetia.android.compat.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.bratetia.android.compat.activity.swipe.SwipeLayout

abstract class SwipeCompatActivity : CompatActivity() {

    /**
     * swipe获取。
     */
    val mSwipe: SwipeLayout by lazy(::createSwipeLayout)

    override fun setCompatContentView(): View {
        // The first access here creates mSwipe; the layout is inflated without a parent and added
        // as its child.
        mSwipe.addView(LayoutInflater.from(this).inflate(getLayoutResId(), null))
        return mSwipe
    }

    override fun <T : View?> findViewById(id: Int): T? {
        // Lookups search only the swipe layout's subtree.
        return mSwipe.findViewById(id)
    }

    private fun createSwipeLayout(): SwipeLayout =
        SwipeLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The edge size is one fifth of the screen width, e.g. 1080 px wide gives 216 px.
            setEdgeSize(this@SwipeCompatActivity.resources.displayMetrics.widthPixels / 5)
            setEdgeTrackingEnabled(1)
        }
}
