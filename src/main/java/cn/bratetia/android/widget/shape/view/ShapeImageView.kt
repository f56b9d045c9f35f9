package cn.bratetia.android.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.bratetia.android.widget.R
import cn.bratetia.android.widget.shape.ShapeDrawableBuilder
import cn.bratetia.android.widget.shape.ShapeStyleable

/** [AppCompatImageView] with the shape_* background of the Shape* layouts (solid, pressed, radius, stroke). */
class ShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder: ShapeDrawableBuilder

    init {
        // The Shape* views share one attribute set, declared under ShapeFrameLayout.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeFrameLayout)
        shapeDrawableBuilder = ShapeDrawableBuilder(this, a, ShapeStyleable())
        a.recycle()
        shapeDrawableBuilder.applyToView()
    }
}
