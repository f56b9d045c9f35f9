package cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.viewholder.CardShorVideoBannerVH
import com.calnolor.paper.R

/**
 * Desc: 短视频频道 主适配器
 *
 */
class HomeShortVideoAdapter(
    body: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    private val onBannerScrollChange: ((StreamBody?, Int) -> Unit)?,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : AbsNewsCardAdapter(
    15,
    body,
    lifecycleOwner,
    layoutManager,
    fragmentManager,
    onAudioClick = onAudioClick
) {

    /**
     * The position indexes items directly, so that list must line up with the adapter's
     * items. Only the banner holder is bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val streamBody: StreamBody = items[position]
        if (holder is CardShorVideoBannerVH) { // 短视频频道banner节点
            holder.bindData(streamBody)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 169 gets the banner holder. The scroll callback is set once, at creation, and
        // stays with that holder through every rebind. All other types go to AbsNewsCardAdapter.
        return if (viewType == 169) { // 短视频频道banner节点
            CardShorVideoBannerVH(
                R.layout.qa,
                parent,
                nodeBody,
                dataSource,
                lifecycleOwner
            ).apply {
                bannerScrollChange = onBannerScrollChange
            }
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
