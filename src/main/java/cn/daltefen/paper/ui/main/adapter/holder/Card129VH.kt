package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.databinding.ItemCard129Binding

/** Card 129 (card 128 of a topic with several users) in card 112's strip: the stream's title and the users' icons. */
class Card129VH(layoutId: Int, parent: ViewGroup, nodeBody: NodeBody?) :
    Card112StreamVH<ItemCard129Binding>(layoutId, parent, nodeBody) {

    fun bind(body: StreamBody?) {
        super.bindData(body)
        binding.followAuthor.text = body?.name
        binding.avatarHolder.showUserIcons(body?.topicInfo?.userList ?: arrayListOf<Any>(), 20, 6)
    }

    override fun getBindingClass(): Class<ItemCard129Binding> = ItemCard129Binding::class.java
}
