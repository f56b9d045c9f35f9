/*
 * Binds one cell of the Card157 grid, which holds either a real entry or the trailing more marker,
 * and reacts to taps on it. bindItem stores the cell's item as the root view's tag, and the click
 * handler branches on that tag's type. An entry starts a search with its name, and the marker
 * calls the expand callback supplied by the adapter.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard157ChildBinding
import cn.daltefen.paper.util.ContentJumper

class Card157ChildVH(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup,
    expand: () -> Unit
) : VBWrapperVH<ItemCard157ChildBinding, StreamBody>(layoutRes, parent) {

    init {
        binding?.root?.setOnClickListener { onClickChild(expand, it) }
    }

    private fun onClickChild(expand: () -> Unit, view: View) {
        val tag = view.tag
        when (tag) {
            is StreamBody -> {
                ContentJumper.startSearch("14", "首页", null, tag.name)
            }
            is Card157VHAdapter.MoreMarker -> {
                expand()
            }
        }
    }

    fun bindItem(parentData: StreamBody?, data: Any) {
        binding?.apply {
            root.tag = data
            if (data is StreamBody) {
                text.text = data.name
                ImageLoader.getInstance().loadImage(data.pic, image)
            } else if (data is Card157VHAdapter.MoreMarker) {
                // The marker has no data of its own, so its label and image come from the parent
                // card's moreName and morePic.
                text.text = parentData?.moreName
                ImageLoader.getInstance().loadImage(parentData?.morePic, image)
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard157ChildBinding> {
        return ItemCard157ChildBinding::class.java
    }
}
