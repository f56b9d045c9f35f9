package cn.daltefen.paper.skin.linear

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import skinwidget.SkinAware
import skinwidget.SkinHelper

/**
 * Skin换肤的[LinearLayout].
 */
class SkinLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SkinAware {
    /**
     * The lazy holder is declared before init, so it exists when init first reads
     * backgroundTintHelper.
     */
    private val tintHelperLazy =
        lazy { SkinHelper(this@SkinLinearLayout) }
    private val backgroundTintHelper: SkinHelper by tintHelperLazy

    /**
     * Reads skin attributes from XML once, then applies the current skin right away.
     */
    init {
        backgroundTintHelper.setup(attrs, defStyleAttr)
        applySkin()
    }

    /**
     * Hands the new id to the helper so a skin refresh keeps this background instead of the XML
     * one.
     */
    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        backgroundTintHelper.setBackgroundResId(resId)
    }

    override fun applySkin() {}
}
