/*
 * Turns its children and own content gray for one tab when that tab's remote gray flag is "1", and
 * keeps its background on a theme colour. refreshGrayState maps tabType and the gray info from
 * AppSettings to grayState, and isGray treats only 1 as gray. setTabType sets the tab, while the
 * skin and theme listeners, active only while attached, refresh the state and background. Every
 * path ends in invalidate so both draw hooks pick up the new state.
 */
package cn.daltefen.paper.gray

import android.app.Activity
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
import cn.daltefen.paper.app.AppSettings
import com.calnolor.paper.R
import cn.daltefen.paper.util.ui.ThemeHelper
import cn.daltefen.paper.skin.DayNightSkinManager
import skin.support.observe.SkinObservable
import skin.support.observe.SkinObserver

/**黑白布局**/
@StabilityInferred(parameters = 0)
class GrayHotFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), ThemeHelper.ThemeChangeListener, SkinObserver {

    /**
     * This stays 0 until setTabType changes it, and tab 0 never turns gray.
     */
    private var tabType: Int = 0

    override fun onThemeChanged(night: Boolean) {
        // The night argument is not used. The colour is resolved again through ThemeHelper for the
        // current theme.
        setBackgroundColor(ThemeHelper.getThemeColor(context, R.color.C_BG_FFF8F9F9))
    }

    /**
     * 是否开启黑白
     */
    fun isGray(): Boolean = grayState == 1

    /**
     * Only 1 means gray. Both 2 and 0 leave full colour.
     */
    private var grayState: Int = 2

    private val colorMatrix = ColorMatrix()
    private val paint = Paint()
    fun refreshGrayState(): Int {
        // Any null in this chain makes grayInfo null. TextUtils.equals(null, "1") is false, so the
        // state then becomes 2.
        val homeGrayBody = AppSettings.getWelcomeInfo()
        val grayInfo = homeGrayBody?.config?.grayInfo
        // For example, tabType 2 with topicListFlag "1" gives 1, and tabType 5 gives 0.
        grayState = when (tabType) {
            0 -> 2

            1 -> if (TextUtils.equals(grayInfo?.hotListFlag, "1")) 1 else 2
            2 -> if (TextUtils.equals(grayInfo?.topicListFlag, "1")) 1 else 2
            3 -> if (TextUtils.equals(grayInfo?.searchListFlag, "1")) 1 else 2
            else -> 0
        }
        return grayState
    }

    fun setTabType(activity: Activity, tabType: Int) {
        // The check compares the activity's simple class name, so any other activity leaves
        // tabType and the gray state unchanged.
        if (TextUtils.equals("HotListNodeActivity", activity::class.java.simpleName)) {
            this.tabType = tabType
            refreshGrayState()
            // Reapplies the theme background along with the new gray state before redrawing.
            onThemeChanged(AppSettings.isNightMode())
            invalidate()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Since gray state yields only 0 or 1 here, drawing either goes straight through or passes
        // through a filter that removes all colour.
        val saturation = if (isGray()) 0f else 1f
        if (saturation == 1f) {
            super.dispatchDraw(canvas)
            return
        }
        colorMatrix.setSaturation(saturation)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)

        // The children draw into an offscreen layer, and restore composites it through the
        // filtered paint.
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onAttachedToWindow() {
        DayNightSkinManager.getInstance().addObserver(this)
        // Both registrations pair with removals in onDetachedFromWindow, so updates arrive only
        // while the view is attached.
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
        refreshGrayState()
        onThemeChanged(AppSettings.isNightMode())
        invalidate()
    }

    init {
        // tabType is still 0 at this point, so the state starts at 2, which is not gray.
        refreshGrayState()
    }
}
