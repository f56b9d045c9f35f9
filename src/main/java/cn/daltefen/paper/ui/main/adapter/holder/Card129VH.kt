package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemCard129Binding

/** Card 129 (card 128 of a topic with several users) in card 112's strip: the stream's title and the users' icons. A tap opens the stream. */
class Card129VH(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    VBWrapperVH<ItemCard129Binding, StreamBody>(layoutId, parent) {

    init {
        itemView.setOnClickListener {
            if (!ClickUtil.isFastClick(it)) {
                Analytics.trackStreamClick(body, nodeBody)
                ContentJumper.openStream(body)
            }
        }
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        binding.followAuthor.text = body?.name
        binding.avatarHolder.showUserIcons(body?.topicInfo?.userList ?: arrayListOf<Any>(), 20, 6)
    }

    override fun getBindingClass(): Class<ItemCard129Binding> = ItemCard129Binding::class.java
}
