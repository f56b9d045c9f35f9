package cn.daltefen.paper.ui.main.adapter.fold.vh103

import android.content.res.Configuration
import android.view.View

/**
 * Keeps the views of the fold cards (103, 150, 178) laid out for the current screen width: a
 * foldable device that is opened or closed changes the width without recreating the list.
 */
object Fold103Utils {

    /**
     * Lays the view out again when the screen width differs from the one it was last laid out
     * for. A null config (a new bind) always lays it out again.
     */
    @JvmStatic
    fun dispatchConfigChanged(view: View, dataSource: Int, config: Configuration?) {
        val widthDp = (config ?: view.resources.configuration).screenWidthDp
        val last = view.getTag(TAG_WIDTH) as? Int
        view.setTag(TAG_WIDTH, widthDp)
        view.setTag(TAG_DATA_SOURCE, dataSource)
        if (config == null || last != widthDp) {
            view.requestLayout()
        }
    }

    private val TAG_WIDTH = "fold103.width".hashCode()
    private val TAG_DATA_SOURCE = "fold103.dataSource".hashCode()

    internal fun remember(view: View) {
        view.setTag(TAG_WIDTH, view.resources.configuration.screenWidthDp)
    }
}

/** Records the screen width a fold-card view is first laid out for. */
class Fold103Helper(private val view: View) {
    fun setup() {
        Fold103Utils.remember(view)
    }
}
