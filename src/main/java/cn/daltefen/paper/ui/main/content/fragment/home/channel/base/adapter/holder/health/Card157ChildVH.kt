/*
 * Binds one cell of the grid in Card157VHAdapter, which is either a linked entry or the expand
 * marker. The cell keeps its data in layoutIcon's tag, so the single listener set in init decides
 * at click time whether to start a search or call the expand callback the adapter passed in.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.health

import android.view.View
import android.view.ViewGroup

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper

import com.calnolor.paper.databinding.ItemCard157ChildBinding

class Card157ChildVH(layoutId: Int, parent: ViewGroup, expand: () -> Unit) :
    VBWrapperVH<ItemCard157ChildBinding, StreamBody>(
        layoutId,
        parent
    ) {
    init {
        binding?.apply {
            layoutIcon?.setOnClickListener {
                onExpandClick(expand, it)
            }
        }
    }

    fun bindData(streamBody: StreamBody?, data: Any) {
        binding?.apply {
            layoutIcon.tag = data
            // Entries show their own name and picture; the marker takes moreName and morePic from
            // the parent body, which may be null.
            if (data is StreamBody){
                text.text = data.name
                ImageLoader.getInstance().load(data.pic,image)
            }else if (data is Card157VHAdapter.ExpandMarker){
                text.text = streamBody?.moreName
                ImageLoader.getInstance().load(streamBody?.morePic,image)
            }
        }
    }

    private fun onExpandClick(expand: () -> Unit, v: View) {
        val tag = v.tag
        // An entry's name becomes the search keyword; tags of any other type do nothing.
        when (tag) {
            is StreamBody -> ContentJumper.startSearch(
                "14", "\u9996\u9875", null, tag.name
            )
            is Card157VHAdapter.ExpandMarker -> {
                expand()
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard157ChildBinding> = ItemCard157ChildBinding::class.java
}
