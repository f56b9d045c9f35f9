/*
 * View holder that hands a stream to its webCard view together with the holder's adapter position.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard136Binding

class Card136VH(
    layoutId: Int,
    parent: ViewGroup,
    private val dataSource: Int,
) : VBWrapperVH<ItemCard136Binding, StreamBody>(layoutId, parent) {
    fun bind(body: StreamBody?) {
        // Rebinding an equal body returns early, so webCard is not bound again. The check uses
        // equals, so an equal but distinct body also skips.
        if (body == this.body) return
        super.bindData(body)
        body ?: return
        binding?.webCard?.bindStreamBody(body, absoluteAdapterPosition)
    }

    override fun getBindingClass(): Class<ItemCard136Binding> = ItemCard136Binding::class.java
}
