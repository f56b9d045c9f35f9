/*
 * Draws its children and its own content through a grayscale filter when the current skin type is
 * one of the levels given in XML. The init block parses those levels and reads the skin type once.
 * After that, the view follows skin changes only while attached, through the day/night observer
 * that calls updateSkin. The saturation getter picks full colour (1) or gray (0) on each frame,
 * and both draw hooks skip the offscreen layer when the result is 1.
 */
package cn.daltefen.paper.gray

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.compose.runtime.internal.StabilityInferred
import cn.daltefen.paper.R
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatBackgroundHelper
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import skin.support.observe.SkinObservable
import skin.support.observe.SkinObserver

@StabilityInferred(parameters = 0)
class BottomBarGrayFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), SkinObserver, SkinCompatSupportable {
    /**
     * Skin types stored as decimal strings. They are filled once in init, and isGray compares
     * skinType against them.
     */
    private val grayLevels = mutableSetOf<String>()

    private var skinType: Int = 0

    private var homeTab = false
    private val skinHelper = SkinCompatBackgroundHelper(this).apply { loadFromAttributes(attrs, 0) }

    /**
     * 饱和度
     */
    private val saturation: Float
        get() = if (!isGray()) {
            1f
        } else if (checkHomeTab) {
            // 应用在首页
            if (tabIndex == 0 && homeTab) 0f
            else 1f
        } else {
            0f
        }

    override fun applySkin() {
    }

    private val colorMatrix = ColorMatrix()
    private val paint = Paint()

    private var tabIndex = -1

    private var checkHomeTab = false

    /**
     * 是否开启黑白
     */
    fun isGray(): Boolean {
        // Matching is by exact string form, so skin type 3 matches only the entry "3" and not one
        // with extra spaces.
        return grayLevels.contains("$skinType")
    }

    /**
     * 刷新皮肤类型
     */
    fun refreshSkinType(): Int {
        skinType = SkinManager.getInstance().getSkinType()
        return skinType
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (saturation == 1f) {
            super.dispatchDraw(canvas)
            return
        }
        // Saturation here is always 0, which turns the matrix into a gray conversion. A new filter
        // object is built on every frame.
        colorMatrix.setSaturation(saturation)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)

        // Children draw into an offscreen layer, and restore composites that layer back through
        // the paint, which applies the filter. Without the save/restore pair, the filter would
        // never reach the children.
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onAttachedToWindow() {
        // This registration pairs with removeObserver in onDetachedFromWindow, so skin updates
        // arrive only while the view is attached.
        DayNightSkinManager.getInstance().addObserver(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        DayNightSkinManager.getInstance().removeObserver(this)
        super.onDetachedFromWindow()
    }


    override fun onDraw(canvas: Canvas) {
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
        // The skin type is re-read first so that the invalidate below redraws with the new isGray
        // result.
        refreshSkinType()
        invalidate()
    }

    /**
     * Kotlin runs this after every property initializer above it, so grayLevels exists and
     * checkHomeTab is not reset later. The block is skipped in the layout editor, where grayLevels
     * stays empty and the view never turns gray.
     */
    init {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GrayFrameLayout)
            // 置灰等级，以 ";" 分隔
            val grayLevel = typedArray.getString(1)
            // Indexes 0 and 1 are positions in the GrayFrameLayout styleable array, so they follow
            // that array's attribute order.
            this.checkHomeTab = typedArray.getBoolean(0, false)
            typedArray.recycle()
            grayLevel?.let {
                // For example, "1;;3" splits into "1", "" and "3". The empty piece is dropped,
                // leaving {"1", "3"}.
                it.split(";")
                    .forEach { level ->
                        if (!TextUtils.isEmpty(level)) {
                            grayLevels.add(level)
                        }
                    }
            }
            refreshSkinType()
        }
    }

    fun setCheckHomeTabIndex(checkHomeTab: Boolean) {
        this.checkHomeTab = checkHomeTab
        invalidate()
    }
}
