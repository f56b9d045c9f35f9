/*
 * Draws its children and its own content in grayscale when the current skin type is in its set of
 * gray levels, with an optional rule that limits graying to the home tab. Levels come from XML in
 * init or are replaced later by setLevels. The skin type is read in init and again on each skin
 * change while attached. Callers drive the home-tab rule through setGrayState, reset and
 * setCheckHomeTabIndex, and each setter invalidates so the saturation getter is re-evaluated on
 * the next draw.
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

/**黑白化容器**/
@StabilityInferred(parameters = 0)
class GrayFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), SkinObserver, SkinCompatSupportable {
    /**
     * Skin types stored as decimal strings. isGray checks skinType's string form against them.
     */
    private val grayLevels = mutableSetOf<String>()

    private var skinType: Int = 0
    private var homeTab = false
    /**
     * Loads background attributes with the constructor's defStyle, and applySkin reapplies them
     * later.
     */
    private val skinHelper = SkinCompatBackgroundHelper(this).apply { loadFromAttributes(attrs, defStyle) }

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
        skinHelper.applySkin()
    }

    private val colorMatrix = ColorMatrix()
    private val paint = Paint()

    private var tabIndex = -1

    private var checkHomeTab = false

    /**
     * 重置
     */
    fun reset() {
        // These are the initial values, so after reset the home-tab rule yields 1 whenever
        // checkHomeTab is on.
        tabIndex = -1
        homeTab = false
        invalidate()
    }

    /**
     * 设置置灰状态
     */
    fun setGrayState(tabIndex: Int, ishomeTab: Boolean) {
        this.tabIndex = tabIndex
        this.homeTab = ishomeTab
        invalidate()
    }

    /**
     * 是否开启黑白
     */
    fun isGray(): Boolean {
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
        // Saturation reaching this point is always 0, which makes the matrix produce gray. The
        // filter object is rebuilt on each frame.
        colorMatrix.setSaturation(saturation)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)

        // The layer collects all child drawing, and restore composites it through the filtered
        // paint.
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    fun setLevels(xmlLevel: Set<String>) {
        // This replaces the levels rather than merging them, so an empty set turns graying off.
        // Entries must be exact decimal strings such as "3" to match isGray.
        grayLevels.clear()
        grayLevels.addAll(xmlLevel)
        invalidate()
    }

    override fun onAttachedToWindow() {
        // Registration lasts only while attached, because onDetachedFromWindow removes it.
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
        // The skin type is refreshed before invalidating so the next draw uses the new value.
        refreshSkinType()
        invalidate()
    }

    /**
     * This block sits after every property initializer so the values it sets are not overwritten.
     * It is skipped in the layout editor, where the view never turns gray.
     */
    init {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GrayFrameLayout)
            // 置灰等级，以 ";" 分隔
            val grayLevel = typedArray.getString(1)
            // Indexes 0 and 1 are positions in the GrayFrameLayout styleable array, so they depend
            // on its attribute order.
            this.checkHomeTab = typedArray.getBoolean(0, false)
            typedArray.recycle()
            grayLevel?.let {
                // For example, "3;4" gives {"3", "4"}, and empty pieces such as the one in "3;"
                // are skipped.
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
        // Toggling this changes the result only when the skin type is already a gray level. The
        // invalidate makes the change visible.
        this.checkHomeTab = checkHomeTab
        invalidate()
    }
}
