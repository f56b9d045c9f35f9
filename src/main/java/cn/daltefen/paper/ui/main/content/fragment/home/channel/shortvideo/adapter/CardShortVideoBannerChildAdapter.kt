/*
 * Feeds StreamBody items to the banner library, creates a CardShortVideoBannerChildVH for each
 * page and hands clicks to the ChildClickListener the caller supplies.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.viewholder.CardShortVideoBannerChildVH
import com.calnolor.paper.R
import cn.bratetia.android.library.banner2.listener.ChildClickListener

/**
 * Desc: 短视频频道banner节点 子Adapter
 *
 */
class CardShortVideoBannerChildAdapter(
    data: ArrayList<StreamBody>,
    private val lifecycleOwner: LifecycleOwner,
    listener: ChildClickListener
) : BannerAdapter<StreamBody, RecyclerView.ViewHolder>(data, listener) {
    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: StreamBody?,
        position: Int,
        size: Int
    ) {
        // Only the child holder type is bound; a null data item is passed through and ignored by
        // its bindData.
        if (holder is CardShortVideoBannerChildVH) {
            holder.bindData(data)
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CardShortVideoBannerChildVH(R.layout.l8, parent, lifecycleOwner)
    }

    fun updateData(list: ArrayList<StreamBody>) {
        // Replaces the whole list and redraws every page, so the caller must pass the full set of
        // items each time.
        setDatas(list)
        notifyDataSetChanged()
    }
}
