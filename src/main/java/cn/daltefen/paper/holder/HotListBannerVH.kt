/*
 * Hands a page's child list and source name to one child adapter that is reused across binds.
 */
package cn.daltefen.paper.holder

import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCardHotListBannerVhBinding
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.hotlist.banner.HotListBannerVHAdapter

// One page of the hot-list banner (HotListBannerAdapter): the first three entries of the page's list.
class HotListBannerVH(private val binding: ItemCardHotListBannerVhBinding) {

    private val childAdapter = HotListBannerVHAdapter()

    fun bind(listContObject: ListContObject, sourceName: String?) {
        // A null childList becomes an empty list.
        val list = listContObject.childList ?: arrayListOf()
        // Five entries give a new list holding indexes 0 to 2, a copy rather than a subList view;
        // three or fewer entries pass the original list through.
        val shown = if (list.size > 3) ArrayList(list.subList(0, 3)) else list
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = childAdapter
        childAdapter.setData(shown, sourceName)
    }
}
