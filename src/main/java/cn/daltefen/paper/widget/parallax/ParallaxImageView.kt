/*
 * Image view that draws its picture enlarged by a scale factor, shifts it by offsets from a
 * ParallaxSensor listener and clips it to a rounded rectangle. The requested scale type is stored
 * separately while the real ImageView runs in MATRIX mode. updateImageMatrix builds a base matrix
 * the way ImageView would for that type, enlarges it by scale and recentres it, leaving a margin
 * on each side. Changes to the drawable, size, scale type, caller matrix or scale clear
 * matrixReady; the base is rebuilt lazily at the end of onDraw, and onOffsetChanged only
 * translates from it once it exists.
 */
package cn.daltefen.paper.widget.parallax

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Matrix.ScaleToFit
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView.ScaleType

import androidx.appcompat.widget.AppCompatImageView

import com.calnolor.paper.R

import cn.daltefen.paper.lib.text.IntMath

class ParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ParallaxSensor.OffsetListener {

    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Fitted and enlarged matrix before any sensor offset; onOffsetChanged copies from it each
     * time so offsets never accumulate.
     */
    private var baseMatrix: Matrix? = null
    private var matrixReady = false
    /**
     * Copy of the last matrix passed to setImageMatrix, used as the base when the requested scale
     * type is MATRIX.
     */
    private var callerMatrix: Matrix? = null


    private val unsetDimen = 0
    private var scaleValue = 1f
    private var currentScaleType = ScaleType.FIT_CENTER
    private var radius = 0
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomRightRadius = 0
    private var bottomLeftRadius = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ParallaxImageView, defStyleAttr, 0)

        // The attribute is read as a string and parsed, so a non-numeric value throws here;
        // rejecting values below 1 keeps the margin computed in updateImageMatrix from going
        // negative.
        val scale = ta.getString(R.styleable.ParallaxImageView_scale)?.toFloat() ?: 1f
        if (scale < 1) {
            throw RuntimeException("ParallaxImageView's scale must not less then 1")
        }
        scaleValue = scale

        val scaleType = ta.getInt(R.styleable.ParallaxImageView_scaleType, -1)
        // The attribute value indexes scaleTypes directly, so 6 gives CENTER_CROP; -1 means unset
        // and FIT_CENTER stays.
        if (scaleType >= 0) {
            currentScaleType = scaleTypes[scaleType]
        }

        radius = ta.getDimensionPixelOffset(R.styleable.ParallaxImageView_radius, unsetDimen)
        topLeftRadius = ta.getDimensionPixelOffset(R.styleable.ParallaxImageView_topLeftRadius, unsetDimen)
        topRightRadius = ta.getDimensionPixelOffset(R.styleable.ParallaxImageView_topRightRadius, unsetDimen)
        bottomRightRadius = ta.getDimensionPixelOffset(R.styleable.ParallaxImageView_bottomRightRadius, unsetDimen)
        bottomLeftRadius = ta.getDimensionPixelOffset(R.styleable.ParallaxImageView_bottomLeftRadius, unsetDimen)

        ta.recycle()

        // Zero doubles as unset, so each corner without its own attribute, or set explicitly to 0,
        // takes the shared radius.
        if (unsetDimen == topLeftRadius) {
            topLeftRadius = radius
        }
        if (unsetDimen == topRightRadius) {
            topRightRadius = radius
        }
        if (unsetDimen == bottomRightRadius) {
            bottomRightRadius = radius
        }
        if (unsetDimen == bottomLeftRadius) {
            bottomLeftRadius = radius
        }


        // Only the layout preview uses the stock scale type; at runtime the base class stays in
        // MATRIX mode so the matrices built here are applied as given.
        if (isInEditMode) {
            super.setScaleType(currentScaleType)
        } else {
            super.setScaleType(ScaleType.MATRIX)
        }
    }

    /**
     * Reports the requested type rather than the base class's MATRIX mode, and updateImageMatrix
     * reads scaleType through this override.
     */
    override fun getScaleType(): ScaleType {
        return currentScaleType
    }

    /**
     * Does not forward to the base class, which stays in MATRIX mode; only the stored type changes
     * and the matrix is rebuilt.
     */
    override fun setScaleType(scaleType: ScaleType) {
        if (currentScaleType != scaleType) {
            currentScaleType = scaleType
            matrixReady = false
            requestLayout()
            invalidate()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        matrixReady = false
        super.setImageDrawable(drawable)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        matrixReady = false
    }

    override fun setImageMatrix(matrix: Matrix?) {
        callerMatrix = matrix?.let { Matrix(it) }
        matrixReady = false
        // Applied at once, but replaced by the rebuilt base matrix on a later onDraw once a
        // drawable and a size are present.
        super.setImageMatrix(matrix)
    }

    var scale: Float
        get() = scaleValue
        set(value) {
            if (value < 1) {
                throw RuntimeException("GravityImageView's scale must not less then 1")
            }
            scaleValue = value
            matrixReady = false
            requestLayout()
            invalidate()

            onOffsetChanged(0f, 0f)
        }

    private fun updateImageMatrix() {
        if (drawable == null || matrixReady) {
            return
        }

        // Without a measured size there is nothing to fit, and matrixReady stays false so the next
        // draw tries again.
        if (0 == width || 0 == height) {
            return
        }

        var partialScaled = false

        val dwidth = drawable.intrinsicWidth
        val dheight = drawable.intrinsicHeight

        val vwidth = width - paddingLeft - paddingRight
        val vheight = height - paddingTop - paddingBottom
        // partialScaled stays false only when the content area equals the intrinsic size, in which
        // case an identity matrix is enough for the non-MATRIX types.
        if (dwidth >= 0 && vwidth != dwidth) {
            partialScaled = true
        }
        if (dheight >= 0 && vheight != dheight) {
            partialScaled = true
        }

        // FIT_XY, or a drawable without a positive intrinsic size, goes to the final branch, which
        // sets the bounds to the content area instead of the intrinsic size.
        val matrix = if (dwidth > 0 && dheight > 0 && ScaleType.FIT_XY != scaleType) {
            drawable.setBounds(0, 0, dwidth, dheight)

            if (scaleType == ScaleType.MATRIX) {
                val userMatrix = callerMatrix
                if (userMatrix == null || userMatrix.isIdentity) {
                    Matrix()
                } else {
                    Matrix(userMatrix)
                }
            } else if (!partialScaled) {
                Matrix()
            } else {
                when (scaleType) {
                    ScaleType.CENTER -> {
                        Matrix().apply {
                            postTranslate((vwidth - dwidth) * 0.5f, (vheight - dheight) * 0.5f)
                        }
                    }

                    ScaleType.CENTER_CROP -> {
                        var dx: Float
                        var dy: Float

                        val scale: Float
                        // Cross-multiplied aspect check: a 200x100 drawable in a 100x100 area
                        // gives 20000 > 10000, so scale = 100/100 = 1 and dx = (100 - 200) / 2 =
                        // -50 centres the overflow.
                        if (dwidth * vheight > vwidth * dheight) {
                            scale = vheight / dheight.toFloat()
                            dx = (vwidth - dwidth * scale) * 0.5f
                            dy = 0.0f
                        } else {
                            scale = vwidth / dwidth.toFloat()
                            dy = (vheight - dheight * scale) * 0.5f
                            dx = 0.0f
                        }

                        Matrix().apply {
                            postScale(scale, scale)
                            postTranslate(dx, dy)
                        }
                    }

                    ScaleType.CENTER_INSIDE -> {
                        // Only ever shrinks: a 50x50 drawable in 100x100 keeps scale 1 with dx =
                        // dy = 25, while a 200x100 one gets min(0.5, 1) = 0.5.
                        val scale = if (dwidth <= vwidth && dheight <= vheight) {
                            1.0f
                        } else {
                            IntMath.min(
                                vwidth.toFloat() / dwidth, vheight.toFloat().div(dheight)
                            )
                        }

                        val dx = (vwidth - dwidth * scale) * 0.5f
                        val dy = (vheight - dheight * scale) * 0.5f

                        Matrix().apply {
                            postScale(scale, scale)
                            postTranslate(dx, dy)
                        }
                    }

                    else -> {
                        // Reached for FIT_START, FIT_CENTER and FIT_END, which mapScaleType turns
                        // into the matching ScaleToFit alignment.
                        val mTempSrc = RectF()
                        val mTempDst = RectF()
                        mTempSrc[0f, 0f, dwidth.toFloat()] = dheight.toFloat()
                        mTempDst[0f, 0f, vwidth.toFloat()] = vheight.toFloat()

                        Matrix().apply {
                            setRectToRect(mTempSrc, mTempDst, mapScaleType(scaleType))
                        }
                    }
                }
            }
        } else {
            drawable.setBounds(0, 0, vwidth, vheight)
            Matrix().apply {
                postScale(vwidth.div(dwidth.toFloat()), vheight.div(dheight.toFloat()))
            }
        }
        // The extra scale adds this margin on each side: a 100 px wide area with scale 1.2 grows
        // by 20 px, so offsetX is 10 and translating by -10 centres the enlarged image.
        offsetX = (vwidth * (scale - 1)) / 2f
        offsetY = (vheight * (scale - 1)) / 2f

        // Scaling about the origin after the fit makes the image grow right and down, which the
        // translate below cancels.
        matrix.postScale(scale, scale)

        baseMatrix = matrix
        baseMatrix?.postTranslate(-offsetX, -offsetY)
        super.setImageMatrix(baseMatrix)
        matrixReady = true
    }

    override fun onOffsetChanged(offsetX: Float, offsetY: Float) {
        if (!matrixReady) {
            return
        }

        // Reset from the base matrix on every call, so the translation reflects only the latest
        // reading.
        val matrix = this.matrix
        matrix.set(baseMatrix)

        // An input of 4.5 shifts by exactly the margin: with a 10 px margin, offsetX 2.25 moves
        // the image 5 px. Inputs beyond 4.5 are not clamped and move it past the margin.
        val maxDist = 4.5f
        matrix.postTranslate(
            offsetX * this.offsetX / maxDist, offsetY * this.offsetY / maxDist
        )
        super.setImageMatrix(matrix)
    }

    override fun onDraw(canvas: Canvas) {
        // Sums the larger corner on each side. Clipping is skipped when the view is smaller than
        // these sums, e.g. a uniform radius of 20 needs a width of at least 40 and a height above
        // 40.
        val horizontalRadius = IntMath.max(topLeftRadius, bottomLeftRadius) + IntMath.max(
            topRightRadius, bottomRightRadius
        )
        val verticalRadius = IntMath.max(topLeftRadius, topRightRadius) + IntMath.max(
            bottomLeftRadius, bottomRightRadius
        )

        if (width >= horizontalRadius && height > verticalRadius) {
            // Each corner is a quadratic curve using the view corner as its control point, so the
            // rounding approximates a circular arc rather than drawing one.
            val porterPath = Path()
            porterPath.moveTo(topLeftRadius.toFloat(), 0f) //左上角顶部
            porterPath.lineTo((width - topRightRadius).toFloat(), 0f) //右上角顶部
            porterPath.quadTo(width.toFloat(), 0f, width.toFloat(), topRightRadius.toFloat()) //右上角
            porterPath.lineTo(width.toFloat(), (height - bottomRightRadius).toFloat()) //右下角顶部
            porterPath.quadTo(
                width.toFloat(), height.toFloat(), (width - bottomRightRadius).toFloat(), height.toFloat()
            ) //右下角
            porterPath.lineTo(bottomLeftRadius.toFloat(), height.toFloat()) //左下角顶部
            porterPath.quadTo(0f, height.toFloat(), 0f, (height - bottomLeftRadius).toFloat()) //左下角
            porterPath.lineTo(0f, topLeftRadius.toFloat()) //左上角左侧
            porterPath.quadTo(0f, 0f, topLeftRadius.toFloat(), 0f) //左上角

            canvas.clipPath(porterPath)
        }

        super.onDraw(canvas)

        // Runs after drawing, so a freshly built matrix first shows on a later frame.
        updateImageMatrix()
    }


    companion object ScaleToFitMapper {
        /**
         * init indexes this array with the attribute's integer value, so 0 is MATRIX and 7 is
         * CENTER_INSIDE.
         */
        private val scaleTypes = arrayOf(
            ScaleType.MATRIX,
            ScaleType.FIT_XY,
            ScaleType.FIT_START,
            ScaleType.FIT_CENTER,
            ScaleType.FIT_END,
            ScaleType.CENTER,
            ScaleType.CENTER_CROP,
            ScaleType.CENTER_INSIDE
        )

        /**
         * Only the FIT types reach this from updateImageMatrix; anything else falls back to FILL.
         */
        private fun mapScaleType(type: ScaleType): ScaleToFit {
            return when (type) {
                ScaleType.FIT_XY -> ScaleToFit.FILL
                ScaleType.FIT_START -> ScaleToFit.START
                ScaleType.FIT_CENTER -> ScaleToFit.CENTER
                ScaleType.FIT_END -> ScaleToFit.END
                else -> ScaleToFit.FILL
            }
        }
    }
}
