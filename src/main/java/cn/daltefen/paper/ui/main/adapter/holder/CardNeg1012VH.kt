/*
 * Shows a stream item's name in a single text view, with getBindingClass telling the VBWrapperVH
 * base which binding to use.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCardNeg1012Binding

class CardNeg1012VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardNeg1012Binding, StreamBody>(layoutId, parent) {

    fun bind(body: StreamBody?) {
        super.bindData(body)
        // bindData still receives a null body; only the text update is skipped.
        body ?: return
        binding?.run {
            textView.text = body.name
        }
    }

    override fun getBindingClass(): Class<ItemCardNeg1012Binding> {
        return ItemCardNeg1012Binding::class.java
    }
}
