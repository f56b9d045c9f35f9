/*
 * A skinnable divider line that measures to the full offered width and to a fixed height from
 * R.dimen.g. It starts with the f0 background. It passes each background resource to its skin
 * helper so that applySkin can reapply it. It registers with DayNightSkinManager when attached and
 * unregisters when detached.
 */
package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import cn.daltefen.paper.skin.DayNightSkinManager

import com.calnolor.paper.R

import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class SkinLineView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val tintHelper by lazy {
        createTintHelper(this)
    }

    init {
        // In the layout editor preview the skin setup is skipped, so no helper is created there.
        if (!isInEditMode) {
            // This call goes through the override below, which creates the lazy tint helper, which
            // then reads attrs and can replace this default.
            setBackgroundResource(R.color.f0)
            tintHelper.loadFromAttributes(attrs, defStyleAttr)
        }
    }

    companion object {
        private fun createTintHelper(skinLineView: SkinLineView) =
            SkinCompatBackgroundHelper(skinLineView)
    }

    override fun applySkin() {
        tintHelper.applySkin()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DayNightSkinManager.getInstance().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.getInstance().unregister(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec's height is ignored, and only the dimension resource sets it.
        val heightSize = resources.getDimensionPixelSize(R.dimen.g)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize)
    }

    override fun setBackgroundResource(resid: Int) {
        // Recording the id in the helper is what lets applySkin reapply this background later.
        super.setBackgroundResource(resid)
        tintHelper.onSetBackgroundResource(resid)
    }
}
