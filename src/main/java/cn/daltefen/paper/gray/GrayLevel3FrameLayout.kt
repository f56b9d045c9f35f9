/*
 * Draws its children and own content in grayscale only when the cached skin type equals 3, and
 * paints its background with a theme colour. The skin type and background are set in init and
 * refreshed on each day/night skin change while attached. Theme changes reset only the background.
 * Both draw hooks bypass the offscreen layer when the view is not gray.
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
import cn.daltefen.paper.app.AppSettings
import com.calnolor.paper.R
import cn.daltefen.paper.util.ui.ThemeHelper
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import skin.support.observe.SkinObservable
import skin.support.observe.SkinObserver

@StabilityInferred(parameters = 0)
class GrayLevel3FrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), ThemeHelper.ThemeChangeListener, SkinObserver {

    /**
     * The night flag is ignored, and the colour is looked up for whatever theme is current. This
     * is why init and updateSkin can pass any value.
     */
    override fun onThemeChanged(night: Boolean) {
        setBackgroundColor(ThemeHelper.getThemeColor(context, R.color.C_BG_FFF8F9F9))
    }

    private var skinType: Int = 0

    /**
     * 是否开启黑白
     */
    fun isGray(): Boolean {
        // Compares the value cached by refreshSkinType, not a live reading from the skin manager.
        return skinType == 3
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
        // This is always 0 or 1, and 1 skips the layer entirely.
        val saturation = if (isGray()) 0f else 1f
        if (saturation == 1f) {
            super.dispatchDraw(canvas)
            return
        }
        colorMatrix.setSaturation(saturation)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)

        // restore composites the offscreen layer through the paint, so the gray filter covers
        // everything the children drew.
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onAttachedToWindow() {
        DayNightSkinManager.getInstance().addObserver(this)
        // Both registrations pair with removals on detach, so callbacks arrive only while
        // attached.
        ThemeHelper.addThemeListener(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        DayNightSkinManager.getInstance().removeObserver(this)
        ThemeHelper.removeThemeListener(this)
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
        // The order is skin type, then background, then invalidate, so a single redraw shows both
        // changes.
        refreshSkinType()
        onThemeChanged(AppSettings.isNightMode())
        invalidate()
    }

    init {
        // The layout editor skips both steps, leaving skinType at 0 and the default background.
        if (!isInEditMode) {
            refreshSkinType()
            onThemeChanged(AppSettings.isNightMode())
        }
    }
}
