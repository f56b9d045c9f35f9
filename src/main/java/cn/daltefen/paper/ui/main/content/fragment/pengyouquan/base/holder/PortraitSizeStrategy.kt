package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import cn.daltefen.paper.lib.display.DensityUtils

// A portrait video gets a 232dp tall box; its width follows the video's ratio (3:4 if unknown).
class PortraitSizeStrategy : VideoSizeHelper.SizeStrategy {
    override fun measure(view: View, width: Int, height: Int): IntArray {
        val boxHeight = DensityUtils.dp2px(232f, view.context)
        val ratio = if (width > 0 && height > 0) width.toFloat() / height else 3f / 4f
        return intArrayOf((boxHeight * ratio).toInt(), boxHeight)
    }
}
