/*
 * Draws a banner page indicator as a rounded background track holding a row of rounded dots, with
 * the current page drawn wider and in the selected colour. Sizes, colours, spacing and the current
 * position all come from the base indicator's config. Each onDraw recomputes the track so that it
 * is centred horizontally near the bottom of the view, then lays the dots out left to right inside
 * it. The two RectF fields are reused on every draw rather than allocated.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import cn.bratetia.android.library.banner2.indicator.BaseIndicator
import cn.daltefen.paper.app.App
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.log.Logger

class PyqRectangleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseIndicator(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val config = getIndicatorConfig()
        // With zero or one page only the base drawing is done, so no track or dots appear.
        if (config.getIndicatorSize() <= 1) return
        // The content width is one selected dot, plus the other dots at normal width, plus the
        // gaps between them. For example, 3 pages with selected width 20, normal width 8 and space
        // 4 give 20 + 2*8 + 2*4 = 44.
        val itemWidth = config.getSelectedWidth() + (config.getNormalWidth() * (config.getIndicatorSize() - 1)) + (config.getIndicatorSpace() * (config.getIndicatorSize() - 1))
        val padding = DensityUtils.dp2px(3.0f, context)
        val rectWidth = itemWidth + padding * 2
        val rectHeight = DensityUtils.dp2px(9.0f, context).toFloat()
         // The track is the content width plus 3dp padding on each side. It is 9dp tall, centred
         // horizontally, and its bottom sits 2dp above the view's bottom edge.
         trackRect.left = (measuredWidth/2 - rectWidth/2).toFloat()
         trackRect.top = measuredHeight - DensityUtils.dp2px(2.0f, context) -  rectHeight
        trackRect.right = trackRect.left + rectWidth
        trackRect.bottom = trackRect.top + rectHeight
        val radius = DensityUtils.dp2px(5.0f, context).toFloat()
        mPaint.color = App.get().getColor(R.color.H)
        canvas.drawRoundRect(trackRect, radius, radius, mPaint)
        val tmp = trackRect.left + padding
        Logger.log("getIndicatorConfig() :"+ getIndicatorConfig().getCurrentPosition())
        var initX = tmp
        // Each dot starts where the previous dot ended plus the gap, so the selected dot's extra
        // width pushes the later dots right. Every dot's top is inset by the same padding from the
        // track's top.
        for (i in 0..<config.getIndicatorSize()) {
            mPaint.color = if(getIndicatorConfig().getCurrentPosition()==i) getIndicatorConfig().getSelectedColor()  else  getIndicatorConfig().getNormalColor()
            val width = if(getIndicatorConfig().getCurrentPosition()==i) getIndicatorConfig().getSelectedWidth() else getIndicatorConfig().getNormalWidth()
            dotRect.left = initX
            dotRect.top = trackRect.top + padding
            dotRect.right = initX + width
            dotRect.bottom = dotRect.top + getIndicatorConfig().getHeight()
            initX += (getIndicatorConfig().getIndicatorSpace() + width)
            canvas.drawRoundRect(
                dotRect,
                getIndicatorConfig().getRadius().toFloat(),
                getIndicatorConfig().getRadius().toFloat(),
                mPaint
            )
        }
    }

    private val dotRect = RectF()
    private val trackRect = RectF()
}
