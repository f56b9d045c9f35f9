package cn.bratetia.android.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.widget.R
import cn.bratetia.android.widget.shape.ShapeDrawableBuilder
import cn.bratetia.android.widget.shape.ShapeStyleable

/**
 * Shape recycler view
 *
 * [RecyclerView] 的包含图形控制背景的扩展
 */
class ShapeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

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
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeRecyclerView)
        // The builder must read every attribute it needs here, because the TypedArray is recycled
        // next.
        shapeDrawableBuilder = ShapeDrawableBuilder(this, a, drawableFactory)
        a.recycle()
        // Runs after recycle, so it must not touch the TypedArray.
        shapeDrawableBuilder.applyToView()
    }
}
