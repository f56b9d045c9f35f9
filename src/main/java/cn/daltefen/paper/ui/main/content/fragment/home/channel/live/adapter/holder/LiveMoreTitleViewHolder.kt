/*
 * Holder for a section header whose title is fixed text. The bound data and the node are both
 * ignored.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder

import android.view.View
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.HomeItemLiveMoreTitleBinding
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.BaseViewHolder

class LiveMoreTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var binding: HomeItemLiveMoreTitleBinding = HomeItemLiveMoreTitleBinding.bind(itemView)

    override fun bind(data: AdInfoHolder, nodeObject: NodeObject?) {
        // The same literal is written on every bind, whatever data is passed.
        binding.title.text = "更多直播"
    }
}
