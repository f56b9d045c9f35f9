package cn.bratetia.android.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import cn.bratetia.android.widget.R
import cn.bratetia.android.widget.shape.ShapeDrawableBuilder
import cn.bratetia.android.widget.shape.ShapeStyleable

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
        private val drawableFactory = ShapeStyleable()
    }

    /**
     * Drawable builder
     */
    val shapeDrawableBuilder: ShapeDrawableBuilder

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeRadioGroup)
        // The builder must read every attribute it needs here, because the TypedArray is recycled
        // next.
        shapeDrawableBuilder = ShapeDrawableBuilder(this, a, drawableFactory)
        a.recycle()
        // Runs after recycle, so it must not touch the TypedArray.
        shapeDrawableBuilder.applyToView()
    }
}
