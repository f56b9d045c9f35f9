/*
 * Hosts an auto-looping banner whose pages are a content item's child list. The banner, its
 * adapter and its indicator are set up once per holder. bind hands the children to the banner and
 * then asks it to start looping, which relies on the adapter's count already reflecting the new
 * data.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard158Binding
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.Card158VHAdapter
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend.banner.PyqRectangleIndicator

class Card158VH(private val binding: ItemCard158Binding) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter by lazy { Card158VHAdapter() }

    init {
        binding.banner.apply {
            setAutoLoop(true)
            setLoopTime(3000)
            setAdapter(this@Card158VH.adapter)
            setIndicator(PyqRectangleIndicator(App.get()))
        }
    }

    // Only auto-play when there is more than one page
    private fun startBanner() {
        if (adapter.getRealCount() > 1) {
            binding.banner.start()
        }
    }

    fun bind(item: ListContObject?) {
        item?.childList?.let {
            // A null child list leaves the previous pages in place, because nothing is set and the
            // loop is not restarted.
            binding.banner.setDatas(it)
            startBanner()
        }
    }
}
