package cn.bratetia.android.widget.shape

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/**
 * The background of a Shape* view: a rounded rectangle with the solid colour, stroke and radius
 * of the view's shape_* attributes, and the pressed colour while pressed. The values are read in
 * the constructor, so the TypedArray may be recycled before [applyToView].
 */
class ShapeDrawableBuilder(private val view: View, a: TypedArray, styleable: ShapeStyleable) {

    var solidColor: Int = a.getColor(styleable.solidColor, Color.TRANSPARENT)
    var solidPressedColor: Int? =
        if (a.hasValue(styleable.solidPressedColor)) a.getColor(styleable.solidPressedColor, 0) else null
    var radius: Float = a.getDimension(styleable.radius, 0f)
    var strokeColor: Int = a.getColor(styleable.strokeColor, Color.TRANSPARENT)
    var strokeWidth: Int = a.getDimensionPixelSize(styleable.strokeWidth, 0)

    /** Views that set none of the attributes keep the background they have. */
    private val hasShape = a.indexCount > 0

    private fun shape(color: Int): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(color)
        if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }

    fun buildBackgroundDrawable(): Drawable {
        val pressed = solidPressedColor ?: return shape(solidColor)
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), shape(pressed))
            addState(intArrayOf(), shape(solidColor))
        }
    }

    fun applyToView() {
        if (hasShape) view.background = buildBackgroundDrawable()
    }
}
