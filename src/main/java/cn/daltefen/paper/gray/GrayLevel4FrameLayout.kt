/*
 * Draws its children and own content in grayscale only while the cached skin type equals 4. The
 * type is read once in init, outside the layout editor. updateSkin reads it again whenever the
 * day/night manager calls it while the view is attached. Each update invalidates so the draw hooks
 * re-check isGray.
 */
package cn.daltefen.paper.gray

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.compose.runtime.internal.StabilityInferred
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import skin.support.observe.SkinObservable
import skin.support.observe.SkinObserver

@StabilityInferred(parameters = 0)
class GrayLevel4FrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), SkinObserver {

    private var skinType: Int = 0

    /**
     * 是否开启黑白
     */
    fun isGray(): Boolean {
        // Reads the cached field, so the result changes only after refreshSkinType runs.
        return skinType == 4
    }

    private val colorMatrix = ColorMatrix()
    private val paint = Paint()

    /**
     * 刷新皮肤类型
     */
    fun refreshSkinType(): Int {
        skinType = SkinManager.getInstance().getSkinType()
        return skinType
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A value of 1 draws normally, and 0 routes drawing through an offscreen layer whose
        // filter removes all colour.
        val saturation = if (isGray()) 0f else 1f
        if (saturation == 1f) {
            super.dispatchDraw(canvas)
            return
        }
        colorMatrix.setSaturation(saturation)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)

        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        // restore composites the layer through the paint, applying the filter to everything the
        // children drew.
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onAttachedToWindow() {
        // This pairs with removeObserver on detach, so skin updates arrive only while attached.
        DayNightSkinManager.getInstance().addObserver(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        DayNightSkinManager.getInstance().removeObserver(this)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val saturation = if (isGray()) 0f else 1f
        if (saturation == 1f) {
            super.onDraw(canvas)
            return
        }
        colorMatrix.setSaturation(saturation)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)

        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun updateSkin(observable: SkinObservable?, arg: Any?) {
        refreshSkinType()
        invalidate()
    }

    init {
        if (!isInEditMode) {
            // Skipped in the layout editor, where skinType stays 0 and the view is never gray.
            refreshSkinType()
        }
    }
}
