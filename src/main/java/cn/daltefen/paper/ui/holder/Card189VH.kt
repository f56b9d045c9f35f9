/*
 * Shows a thumbnail and a title for a StreamBody and opens it through ContentJumper when
 * contentLayout is tapped, dropping taps that ClickUtil judges too quick.
 */
package cn.daltefen.paper.ui.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard189Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card189VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard189Binding, StreamBody>(layoutId, parent) {
    override fun getBindingClass() = ItemCard189Binding::class.java

    init {
        binding?.contentLayout?.setOnClickListener { v -> onItemClick(v) }
    }

    private fun onItemClick(v: View) {
        if (ClickUtil.isFastClick(v)) {
            return
        }
        ContentJumper.openStream(body)
    }

    fun bindCard(body: StreamBody?) {
        super.bindData(body)
        val b = binding ?: return
        // The body is stored before the null checks, so binding null changes what a tap opens
        // while the old image and title stay on screen.
        body ?: return
        ImageLoader.getInstance().load(body.pic, b.thumbImage)
        b.titleText.text = body.name
    }
}
