/*
 * Backs a ViewPager2 with one LiveContentFragment for each LiveDetailPage in items, which setItems
 * replaces and appendItems extends. getFragment reads the base adapter's private mFragments map by
 * reflection and caches it, so onPageSwitched can tell the fragments when they lose or gain
 * selection.
 */
package cn.daltefen.paper.ui.post.live.adpater

import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.daltefen.paper.bean.LiveDetailPage
import cn.daltefen.paper.ui.post.live.LiveFragment
import cn.daltefen.paper.ui.post.live.content.LiveContentFragment
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

class LiveFragmentStateAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {

    /**
     * Filled on the first getFragment call and looked up with the position as a Long, matching the
     * default item ids.
     */
    private var fragments: LongSparseArray<Fragment>? = null

    private val items: ArrayList<LiveDetailPage> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        return LiveContentFragment.newInstance(items[position], position)
    }

    fun appendItems(list: ArrayList<LiveDetailPage>?) {
        val startPos = itemCount
        if (list != null) {
            items.addAll(list)
            // With ten items held and five appended, this reports positions 10 to 14.
            notifyItemRangeChanged(startPos, list.size)
        }
    }

    fun getFragment(position: Int): Fragment? {
        if (fragments == null) {
            try {
                // Indexing with [0] throws if no property matches; the catch leaves fragments
                // null, so the next call tries again.
                val mFragments = FragmentStateAdapter::class.declaredMemberProperties.filter {
                    it.name == "mFragments"
                }[0]
                mFragments.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                fragments = mFragments.get(this) as LongSparseArray<Fragment>
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return fragments?.get(position.toLong())
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItems(): ArrayList<LiveDetailPage> {
        return items
    }

    /**
     * Returns null past the end instead of throwing.
     */
    fun getItem(position: Int) = if (items.size > position) items[position] else null

    fun setItems(list: ArrayList<LiveDetailPage>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun onPageSwitched(oldPosition: Int, position: Int) {
        // -1 means there is no previous page to unselect.
        if (oldPosition > -1) {
            (getFragment(oldPosition) as? LiveContentFragment)?.onPageUnselected()
        }
        (getFragment(position) as? LiveContentFragment)?.onPageSelected()
    }
}
