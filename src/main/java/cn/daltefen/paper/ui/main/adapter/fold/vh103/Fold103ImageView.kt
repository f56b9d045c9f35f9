/*
 * A skinnable ImageView that runs Fold103Helper setup when it is built. On each configuration
 * change it logs its data source under the TAG_FOLD tag, then forwards itself, that value and the
 * new configuration to Fold103Utils.dispatchConfigChanged.
 */
package cn.daltefen.paper.ui.main.adapter.fold.vh103

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import cn.daltefen.paper.lib.audio.AudioTypeRegistry
import cn.daltefen.paper.lib.log.Logger
import skin.support.widget.SkinCompatImageView

class Fold103ImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatImageView(context, attrs, defStyleAttr) {

    private val mHelper: Fold103Helper by lazy {
        Fold103Helper(this)
    }

    /**
     * Holds Int.MAX_VALUE until setDataSource runs, so both the log line and the dispatch show
     * that value before then.
     */
    @AudioTypeRegistry
    private var mDataSource: Int = Int.MAX_VALUE

    init {
        mHelper.setup()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.tag("TAG_FOLD").log("Fold103ImageView onConfigurationChanged, dataSource:" + mDataSource)
        Fold103Utils.dispatchConfigChanged(this, mDataSource, newConfig)
    }

    fun setDataSource(dataSource: Int) {
        this.mDataSource = dataSource
    }
}
