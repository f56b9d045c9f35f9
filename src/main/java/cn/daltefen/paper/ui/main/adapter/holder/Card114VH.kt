package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemCard114Binding

/** Card 114 in card 112's strip: the stream's title and its topic's users' icons. A tap opens the stream. */
class Card114VH(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    VBWrapperVH<ItemCard114Binding, StreamBody>(layoutId, parent) {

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
        binding.secondTextView.text = body?.name
        binding.userIconFrame.showUserIcons(body?.topicInfo?.userList ?: arrayListOf<Any>(), 20, 6)
    }

    override fun getBindingClass(): Class<ItemCard114Binding> = ItemCard114Binding::class.java
}
