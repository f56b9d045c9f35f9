/*
 * Turns a StreamBody's children into ViewPager2 pages. updateData rebuilds a position-to-(forward
 * type, name) table from the child list, and createFragment picks the page type from the forward
 * type, handing each new fragment the whole body.
 */
package cn.daltefen.paper.ui.hotlist

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.daltefen.network.response.body.home.StreamBody

class HotListPager2Adapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val tabs = SparseArray<Pair<String, String>>()

    private var streamBody: StreamBody? = null

    private var dataVersion = 0L

    override fun createFragment(position: Int): Fragment {
        // Forward types without a match get a blank Fragment.
        return when (tabs[position]?.first) {
            "117", "133" -> Hours24Fragment.newInstance().also { it.setStreamBody(streamBody) }
            "118", "134" -> HighQualityFragment.newInstance().also { it.setSourceStream(streamBody) }
            "119", "135" -> CoefficientFragment.newInstance().also { it.setSourceStream(streamBody) }
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int = tabs.size()

    /**
     * Old and new data reuse the same positions, so the upper 32 bits carry dataVersion: version
     * 2, position 1 gives 0x200000001. containsItem accepts only ids of the current version below
     * the tab count, so FragmentStateAdapter drops pages built from earlier data.
     */
    override fun getItemId(position: Int): Long = (dataVersion shl 32) + position

    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == dataVersion && (itemId and 0xFFFFFFFFL) < tabs.size()

    fun getTabName(position: Int): String {
        return if (position >= 0 && position < tabs.size()) tabs[position].second else return ""
    }

    fun getTabForwardType(position: Int): String? {
        // Null for positions at or past the tab count.
        return if (tabs.size() > position) tabs[position].first else null
    }

    fun getStreamBodyAt(position: Int): StreamBody? {
        val l = streamBody?.serializeStreamBodyList()
        return if (l.isNullOrEmpty() || l.size <= position) null else l[position]
    }

    fun updateData(data: StreamBody?) {
        streamBody = data
        // Bumping the version before notifyDataSetChanged makes every existing page id stale.
        dataVersion++
        if (tabs.size() != 0) {
            tabs.clear()
        }
        if (data == null || data.serializeStreamBodyList().isEmpty()) {
            notifyDataSetChanged()
            return
        }
        data.serializeStreamBodyList().forEachIndexed { index, it ->
            tabs.put(index, Pair(it.forwardType.orEmpty(), it.name.orEmpty()))
        }
        notifyDataSetChanged()
    }
}
