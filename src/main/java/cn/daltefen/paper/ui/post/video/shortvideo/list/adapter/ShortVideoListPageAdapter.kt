/*
 * Shows a ViewPager2 page for each category, using a hot-list fragment for the category whose id
 * is "-1" and a regular list fragment for all others. Page ids are the hash of the category id, so
 * containsItem lets FragmentStateAdapter keep or drop saved pages when the list changes. Created
 * fragments are remembered by position. updateList moves them to their new positions, swaps in the
 * new items, notifies the pager, and then tells each remembered fragment that implements
 * RefreshListener to reload with the current keyword.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.daltefen.network.response.body.CategoryBody
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.post.video.shortvideo.list.ShortVideoHotListFragment
import cn.daltefen.paper.ui.post.video.shortvideo.list.ShortVideoListFragment

class ShortVideoListPageAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val items = arrayListOf<CategoryBody>()
    /**
     * Fragments created so far, keyed by page position. These keys must be remapped whenever items
     * changes, or refreshFragment would reach the wrong page.
     */
    private val fragments = linkedMapOf<Int, Fragment>()
    private var keyword: String? = null

    override fun createFragment(position: Int): Fragment {
        val categoryBody = items[position]
        return if (categoryBody.categoryId == "-1") {
            ShortVideoHotListFragment.newInstance(categoryBody, keyword).apply {
                fragments[position] = this
            }
        } else {
            ShortVideoListFragment.newInstance(categoryBody, keyword).apply {
                fragments[position] = this
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids must stay stable for a category across list updates, because containsItem compares them
     * the same way when deciding which saved fragments to keep.
     */
    override fun getItemId(position: Int): Long = items[position].categoryId.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        items.any { it.categoryId.hashCode().toLong() == itemId }

    /**
     * Returns -1 when no category has this id.
     */
    fun indexOfCategory(contId: String) =
        items.indexOfFirst { it.categoryId == contId }

    fun updateList(list: ArrayList<CategoryBody>, keyword: String?) {
        this.keyword = keyword
        // For example, a fragment stored at position 2 whose category now sits at index 0 of the
        // new list is kept under key 0. A fragment whose category is gone, or whose old position
        // is out of range, is dropped.
        val kept = fragments.mapNotNull { (position, fragment) ->
            items.getOrNull(position)
                ?.let { old -> list.indexOfFirst { it.categoryId == old.categoryId } }
                ?.takeIf { it >= 0 }
                ?.let { it to fragment }
        }
        fragments.clear()
        fragments.putAll(kept)
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
// 依然需要刷新下
        refreshAllFragments()
    }

    /**
     * Does nothing if no fragment was created at this position. An empty bundle only triggers
     * onRefreshOrScroll and skips onRefresh.
     */
    fun refreshFragment(position: Int, bundle: HashMap<String, Any?>) {
        fragments[position]?.let { fragment ->
            if (fragment is RefreshListener) {
                fragment.onRefreshOrScroll(true)
                if (bundle.isNotEmpty()) {
                    fragment.onRefresh("", bundle)
                }
            }
        }
    }

    fun refreshAllFragments() {
        val bundle = hashMapOf<String, Any?>().apply {
            put("key_data_keyword", keyword)
        }
        fragments.forEach { (position, fragment) ->
            if (fragment is RefreshListener) {
                fragment.onRefreshOrScroll(true)
                fragment.onRefresh("", bundle)
            }
        }
    }

    fun categoryNameAt(position: Int) = items[position].categoryName
}
