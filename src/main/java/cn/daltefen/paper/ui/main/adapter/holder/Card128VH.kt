/*
 * Binds a strip stream's name and one user's avatar, loaded with the avatar image options.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.image.ImageLoader
import com.calnolor.paper.databinding.ItemCard128Binding

/** Card 128 in card 112's strip (a topic with one user): the stream's title and the user's picture. */
class Card128VH(layoutId: Int, parent: ViewGroup, nodeBody: NodeBody?) :
    Card112StreamVH<ItemCard128Binding>(layoutId, parent, nodeBody) {

    fun bind(body: StreamBody?) {
        super.bindData(body)
        binding.textViewLeft.text = body?.name
        // Takes the first user in the topic's user list and falls back to userInfo when that list
        // is null or empty. If both are missing, the loader receives a null picture.
        val user = body?.topicInfo?.userList?.firstOrNull() ?: body?.topicInfo?.userInfo
        ImageLoader.getInstance().load(user?.pic, binding.picUserLogo, ImageLoader.getAvatarOptions())
    }

    override fun getBindingClass(): Class<ItemCard128Binding> = ItemCard128Binding::class.java
}
