/*
 * Supplies the tracker's node id and big-data code from the fragment's current channel body, or
 * null while none is set.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.lib.tracker.LogListener

class BigDataNodeProvider(private val fragment: HomeVideoFragment) : LogListener {
    override fun nodeId(): String? {
        return fragment.mChannelBody?.nodeId
    }

    override fun bigDataCode(): String? {
        return fragment.mChannelBody?.bigDataCode
    }
}
