/*
 * Binds a strip stream's name and, through userIconFrame, the icons of its topic's users.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.databinding.ItemCard114Binding

/** Card 114 in card 112's strip: the stream's title and its topic's users' icons. */
class Card114VH(layoutId: Int, parent: ViewGroup, nodeBody: NodeBody?) :
    Card112StreamVH<ItemCard114Binding>(layoutId, parent, nodeBody) {

    fun bind(body: StreamBody?) {
        super.bindData(body)
        binding.secondTextView.text = body?.name
        // A missing topic or user list passes an empty list instead of null. The values 20 and 6
        // go to showUserIcons as given.
        binding.userIconFrame.showUserIcons(body?.topicInfo?.userList ?: arrayListOf<Any>(), 20, 6)
    }

    override fun getBindingClass(): Class<ItemCard114Binding> = ItemCard114Binding::class.java
}
