package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemCard113Binding

/** Card 113 in card 112's strip: the stream's title. A tap opens the stream. */
class Card113VH(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    VBWrapperVH<ItemCard113Binding, StreamBody>(layoutId, parent) {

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
    }

    override fun getBindingClass(): Class<ItemCard113Binding> = ItemCard113Binding::class.java
}
