/*
 * A RecyclerView whose background follows skin changes. The helper reads the background attributes
 * at construction and records any background resource set later. It reapplies that background
 * whenever applySkin is called.
 */
package cn.daltefen.paper.skin.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * 支持背景换肤的RecyclerView
 */
class SkinOriginalRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), SkinCompatSupportable {
    private val backgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    init {
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Recording the resource id lets applySkin reload this background from the current skin.
        backgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin() {
        backgroundTintHelper.applySkin()
    }
}
