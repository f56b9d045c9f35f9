package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemCard128Binding

/** Card 128 in card 112's strip (a topic with one user): the stream's title and the user's picture. A tap opens the stream. */
class Card128VH(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    VBWrapperVH<ItemCard128Binding, StreamBody>(layoutId, parent) {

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
        binding.textViewLeft.text = body?.name
        val user = body?.topicInfo?.userList?.firstOrNull() ?: body?.topicInfo?.userInfo
        ImageLoader.getInstance().load(user?.pic, binding.picUserLogo, ImageLoader.getAvatarOptions())
    }

    override fun getBindingClass(): Class<ItemCard128Binding> = ItemCard128Binding::class.java
}
