/*
 * A skinnable ConstraintLayout that runs Fold103Helper setup when it is built. On every
 * configuration change it passes itself, its stored data source and the new configuration to
 * Fold103Utils.dispatchConfigChanged.
 */
package cn.daltefen.paper.ui.main.adapter.fold.vh103

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import cn.daltefen.paper.lib.audio.AudioTypeRegistry
import skin.support.constraint.SkinCompatConstraintLayout

class Fold103ConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {


    private val mHelper: Fold103Helper by lazy {
        Fold103Helper(this)
    }

    /**
     * Stays Int.MAX_VALUE until setDataSource is called, so a configuration change before that
     * dispatches with this value.
     */
    @AudioTypeRegistry
    private var mDataSource: Int = Int.MAX_VALUE

    init {
        mHelper.setup()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Fold103Utils.dispatchConfigChanged(this, mDataSource, newConfig)
    }

    fun setDataSource(dataSource: Int) {
        this.mDataSource = dataSource
    }
}
