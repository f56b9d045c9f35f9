/*
 * A skinnable view that always measures to zero height and to the full width its parent offers. It
 * starts with the b0 background color. A SkinCompatBackgroundHelper reads the skin attributes at
 * construction and reapplies the background on applySkin. The view stays registered with
 * DayNightSkinManager only while it is attached to a window.
 */
package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import cn.daltefen.paper.skin.DayNightSkinManager

import com.calnolor.paper.R

import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class ImmersionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SkinCompatSupportable {
    private val backgroundTintHelper by lazy {
        createTintHelper(this)
    }

    init {
        // This sets a color value rather than a resource id, so it bypasses setBackgroundResource
        // below and the helper does not record it.
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.b0, null))
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        backgroundTintHelper.applySkin()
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
        // The height is 0 whatever the spec asks for, so even an exact 48 px spec still yields 0.
        val heightSize = 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize)
    }

    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        backgroundTintHelper.onSetBackgroundResource(resid)
    }

    companion object {
        private fun createTintHelper(immersionView: ImmersionView) =
            SkinCompatBackgroundHelper(immersionView)
    }
}
