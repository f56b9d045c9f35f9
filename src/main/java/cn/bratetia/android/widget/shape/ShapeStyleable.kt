package cn.bratetia.android.widget.shape

import cn.bratetia.android.widget.R

/**
 * Where the shape attributes sit in a Shape* view's TypedArray. Every Shape* styleable declares
 * the same five attributes, so they share the indices of ShapeFrameLayout.
 */
open class ShapeStyleable {
    open val solidColor: Int get() = R.styleable.ShapeFrameLayout_shape_solidColor
    open val solidPressedColor: Int get() = R.styleable.ShapeFrameLayout_shape_solidPressedColor
    open val radius: Int get() = R.styleable.ShapeFrameLayout_shape_radius
    open val strokeColor: Int get() = R.styleable.ShapeFrameLayout_shape_strokeColor
    open val strokeWidth: Int get() = R.styleable.ShapeFrameLayout_shape_strokeWidth
}
