/*
 * Text view that reads a drawable position mode from XML. After each layout, it moves the left
 * compound drawable vertically when the mode is none of the three named constants.
 */
package cn.daltefen.paper.widget.text

import android.content.Context
import android.util.AttributeSet
import com.calnolor.paper.R
import cn.daltefen.paper.lib.text.IntMath
import skin.support.widget.SkinCompatTextView

/**
 * 用于支持变化排版的drawable
 */
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        private const val DRAWABLE_BOTTOM = 1
        private const val DRAWABLE_BOTTOM_RTL = 2
        private const val DRAWABLE_START_END_ONE = 3
    }

    private var drawablePosition = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.D)
        // A missing attribute gives 0, which falls to the else branch and centres the drawable.
        drawablePosition = ta.getInt(R.styleable.D_dtvDrawablePosition, 0)
        ta.recycle()
    }

    private fun layoutDrawable() {
        when (drawablePosition) {
            DRAWABLE_BOTTOM, DRAWABLE_BOTTOM_RTL -> {
            }

            DRAWABLE_START_END_ONE -> {
            }

            else -> {
                centerDrawableVertically()
            }
        }
    }

    private fun centerDrawableVertically() {
        val drawable = compoundDrawables[0] ?: return
        // The content height is the view height minus the top and bottom compound padding. The
        // offset is that height times 1 minus 1 over IntMath.divide(lineCount, maxLines), halved
        // and negated. For example, a content height of 100 with divide returning 2 gives -(100 *
        // 0.5) / 2 = -25, which draws the drawable 25 px higher.
        val offset =
            (-(bottom - top - compoundPaddingBottom - compoundPaddingTop) * (1 - (1f / IntMath.divide(
                lineCount,
                maxLines
            ))) / 2).toInt()
        drawable.setBounds(
            0,
            offset,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight + offset
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutDrawable()
    }
}
