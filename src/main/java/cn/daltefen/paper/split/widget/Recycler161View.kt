/*
 * Keeps a grid RecyclerView's column count and divider in step with a display mode and with the
 * device's orientation and tablet state, and lets its background follow skin changes.
 * setShowTypeAndDecoration, setLayoutManager and onConfigurationChanged each call refreshLayout,
 * which reads spanCount and swaps the decoration. The skin helper loads background attributes
 * during construction and reapplies them in applySkin. The view is registered with the day/night
 * skin manager only while it is attached to a window.
 */
package cn.daltefen.paper.split.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.widget.recyclerview.decoration.GridDecoration
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.util.DisplayUtils
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class Recycler161View : RecyclerView, SkinCompatSupportable {
    /**
     * Defaults to 2, the mode that carries the divider. Any other value removes decorations and
     * uses the wider column counts.
     */
    private var showType = 2
    private var decoration: GridDecoration? = null

    private val backgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        backgroundTintHelper.applySkin()
    }

    /**
     * Both fields are stored before refreshLayout runs, so the new column count and decoration
     * take effect together. The decoration is attached only when showType is 2.
     */
    fun setShowTypeAndDecoration(
        showType: Int,
        decoration: GridDecoration
    ) {
        this.showType = showType
        this.decoration = decoration
        Logger.debug("showType:$showType")
        refreshLayout()
    }

    private fun refreshLayout() {
        // Expects any layout manager set here to be a GridLayoutManager. When none is set yet,
        // only the decoration step runs.
        val layoutManager = layoutManager as GridLayoutManager?
        layoutManager?.let {
            val newSpanCount = spanCount
            if (it.spanCount != newSpanCount) {
                it.spanCount = newSpanCount
            }
        }

        if (showType == 2) {
            // showType 为 2 时需要分割线
            RecyclerPosUtil.removeItemDecorations(this)
            decoration?.let {
                addItemDecoration(it)
            }
        } else {
            RecyclerPosUtil.removeItemDecorations(this)
        }
    }

    /**
     * Mode 2 gives 1 column on a portrait phone and 2 in landscape or on a tablet. Other modes
     * give 2 and 4 for the same cases. Without a context, mode 2 gives 2 and the others give 1.
     */
    val spanCount: Int
        get() {
            var columns = 1
            val context = context
            if (context == null) {
                if (showType == 2) {
                    columns = 2
                }
                return columns
            }
            if (showType == 2) {
                if (DisplayUtils.isLandscape(context) || DisplayUtils.isTablet(context)) {
                    columns = 2
                }
            } else {
                columns = if (DisplayUtils.isLandscape(context) || DisplayUtils.isTablet(context)) {
                    4
                } else {
                    2
                }
            }
            return columns
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the unregister in onDetachedFromWindow, so the manager holds the view only
        // while it is on screen.
        DayNightSkinManager.Instance.getInstance().register(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.debug("onConfigurationChanged")
        refreshLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.Instance.getInstance().unregister(this)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Also tells the helper about the resource, so a later applySkin reapplies this background
        // rather than the one from the XML attributes.
        backgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        Logger.debug("setLayoutManager")
        // super runs first, so refreshLayout sees the new manager and sets its span count.
        refreshLayout()
    }

    companion object
}
