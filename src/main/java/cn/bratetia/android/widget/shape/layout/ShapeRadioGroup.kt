package cn.bratetia.android.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import cn.bratetia.android.widget.R
import cn.daltefen.paper.lib.analytics.Analytics
import o1.RadioDrawableFactory

/**
 * Shape radio group
 *
 * [RadioGroup] 的包含图形控制背景的扩展
 */
class ShapeRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RadioGroup(context, attrs) {

    companion object {
        /**
         * One factory per class, shared by every instance.
         */
        private val drawableFactory = RadioDrawableFactory()
    }

    /**
     * Drawable builder
     */
    val shapeDrawableBuilder: Analytics

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeRadioGroup)
        // Analytics must read every attribute it needs here, because the TypedArray is recycled
        // next.
        shapeDrawableBuilder = Analytics(this, a, drawableFactory)
        a.recycle()
        // Runs after recycle, so it must not touch the TypedArray.
        shapeDrawableBuilder.applyToView()
    }
}
