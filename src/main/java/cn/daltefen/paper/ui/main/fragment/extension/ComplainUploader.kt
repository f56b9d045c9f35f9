package cn.daltefen.paper.ui.main.fragment.extension

import cn.daltefen.paper.event.EventFactory
import cn.daltefen.paper.ui.main.section.cache.SectionManager
import org.greenrobot.eventbus.EventBus

// DrawerFragment.syncSelection: tells the home channels what the drawer changed, as the drawer
// page does (a changed channel order as the saved order cache, the selected channel by its id).
class ComplainUploader private constructor() {

    fun syncSelectedNode(nodeId: String, orderChanged: Boolean) {
        if (orderChanged) {
            SectionManager.getCache()?.let { EventBus.getDefault().postSticky(EventFactory().createCacheEvent(it)) }
        }
        if (nodeId.isNotEmpty()) {
            EventBus.getDefault().postSticky(EventFactory().createNameEvent(nodeId))
        }
    }

    companion object {
        private val INSTANCE by lazy { ComplainUploader() }

        @JvmStatic
        fun getInstance(): ComplainUploader = INSTANCE
    }
}
