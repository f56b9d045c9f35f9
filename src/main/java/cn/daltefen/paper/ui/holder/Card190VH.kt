/*
 * Shows the name of a StreamBody as a label and opens the body through ContentJumper on taps of
 * contentLayout, ignoring taps that ClickUtil reports as too fast.
 */
package cn.daltefen.paper.ui.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard190Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card190VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard190Binding, StreamBody>(layoutId, parent) {
    override fun getBindingClass() = ItemCard190Binding::class.java

    init {
        binding?.contentLayout?.setOnClickListener { v -> onItemClick(v) }
    }

    private fun onItemClick(v: View) {
        // The guard runs before openStream, so a quick double tap opens the content only once.
        if (ClickUtil.isFastClick(v)) {
            return
        }
        ContentJumper.openStream(body)
    }

    fun bindCard(body: StreamBody?) {
        super.bindData(body)
        val b = binding ?: return
        body ?: return
        b.labelText.text = body.name
    }
}
