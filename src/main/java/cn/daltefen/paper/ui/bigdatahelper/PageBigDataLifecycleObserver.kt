/*
 * Forwards lifecycle callbacks to the wrapped BigDataHelper: each pause reports the page as
 * invisible, and each resume reports it as visible again.
 */
package cn.daltefen.paper.ui.bigdatahelper

import androidx.lifecycle.LifecycleOwner
import cn.bratetia.android.lifecycle.CompatLifecycleObserver
import cn.daltefen.paper.lib.newbigdata.BigDataHelper

class PageBigDataLifecycleObserver(
    private val basePageBigDataHelper: BigDataHelper
) : CompatLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        basePageBigDataHelper.onInvisible()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        basePageBigDataHelper.onVisible()
    }
}
