/*
 * Shows one banner page by writing up to three stream item names, each prefixed with a dot, into
 * the three text views of its binding.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component172

import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.Card172BannerBody

import com.calnolor.paper.databinding.ItemCard172ChildBinding

class Card172ChildVH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemCard172ChildBinding, Card172BannerBody>(layoutId, parent) {

    override fun getBindingClass(): Class<*> {
        return ItemCard172ChildBinding::class.java
    }

    fun bindData(body: Card172BannerBody?) {
        setBody(body)
        val list = body?.list ?: return

        binding?.let {
            // All three texts are cleared first so a recycled holder never keeps names from an
            // earlier page when the new page has fewer items; a null body or list returns before
            // this.
            it.sourceText.text = ""
            it.timeText.text = ""
            it.titleText.text = ""

            if (list.size >= 1) {
                val streamBody = list[0]
                it.sourceText.text = "·${streamBody.name}"
            }
            if (list.size >= 2) {
                val streamBody = list[1]
                it.timeText.text = "·${streamBody.name}"
            }
            if (list.size >= 3) {
                val streamBody = list[2]
                it.titleText.text = "·${streamBody.name}"
            }
        }
    }
}
