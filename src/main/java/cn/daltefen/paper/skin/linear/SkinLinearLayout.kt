/*
 * Gives LinearLayout a skin background helper that reads the background attributes during
 * construction and is told about every background resource set later in code.
 */
package cn.daltefen.paper.skin.linear

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatBackgroundHelper

/**
 * Skin换肤的[LinearLayout].
 */
class SkinLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    /**
     * The lazy delegate creates the helper on first access, which is the loadFromAttributes call
     * in the init block below, after this property is initialised.
     */
    private val tintHelperLazy =
        lazy { SkinCompatBackgroundHelper(this@SkinLinearLayout) }
    private val backgroundTintHelper: SkinCompatBackgroundHelper by tintHelperLazy

    init {
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
        applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        backgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin() {}
}
