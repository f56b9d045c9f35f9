package cn.daltefen.paper.ui.bigdatahelper

import androidx.lifecycle.LifecycleOwner
import cn.bratetia.android.lifecycle.CompatLifecycleObserver
import bigdata.BasePageBigDataHelper

/**
 * Forwards the owner's pause and resume to the helper, each after the default handling has run.
 */
class PageBigDataLifecycleObserver(
    private val basePageBigDataHelper: BasePageBigDataHelper
) : CompatLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        basePageBigDataHelper.onPagePause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        basePageBigDataHelper.onPageResume()
    }
}
