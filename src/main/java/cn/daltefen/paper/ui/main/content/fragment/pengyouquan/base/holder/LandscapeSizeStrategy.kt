package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import android.view.ViewGroup

// A landscape video fills the row's width; its height follows the video's ratio (16:9 if unknown).
class LandscapeSizeStrategy : VideoSizeHelper.SizeStrategy {
    override fun measure(view: View, width: Int, height: Int): IntArray {
        val parentWidth = (view.parent as? View)?.width ?: 0
        val rowWidth = if (parentWidth > 0) parentWidth else view.resources.displayMetrics.widthPixels
        val ratio = if (width > 0 && height > 0) height.toFloat() / width else 9f / 16f
        return intArrayOf(ViewGroup.LayoutParams.MATCH_PARENT, (rowWidth * ratio).toInt())
    }
}
