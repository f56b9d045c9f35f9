package cn.daltefen.paper.ui.main.pph

import androidx.fragment.app.FragmentActivity

/**
 * PPHGovFragment: the node id its activity was opened with (extra "key_node_id"), handed once to
 * the page so it can scroll to and select that node.
 */
class JumpNodeObserver(activity: FragmentActivity) {

    private var activity: FragmentActivity? = activity

    /** Calls [callback] with the pending node id, at most once; a blank id is not delivered. */
    fun observe(callback: (String?) -> Unit) {
        val nodeId = activity?.intent?.getStringExtra("key_node_id")
        if (nodeId.isNullOrBlank()) return
        activity = null
        callback(nodeId)
    }

    /** Drops the activity; later observe calls deliver nothing. */
    fun release() {
        activity = null
    }
}
