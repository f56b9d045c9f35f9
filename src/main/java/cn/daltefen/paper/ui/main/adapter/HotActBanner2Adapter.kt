/*
 * Feeds StreamBody items to a banner by inflating one card binding per holder and passing each
 * body with its position to HotActBanner2VH.bind; a null holder is skipped.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.holder.HotActBanner2VH
import com.calnolor.paper.databinding.ItemCardThemeBanner2Binding

class HotActBanner2Adapter : BannerAdapter<StreamBody,HotActBanner2VH>(){

    override fun onBindView(holder: HotActBanner2VH?, body: StreamBody?, position: Int, index: Int) {
        holder?.bind(body,position)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HotActBanner2VH {
        val inflate = ItemCardThemeBanner2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotActBanner2VH(inflate)
    }

    /**
     * Replaces the banner data through setDatas, then forces a full redraw.
     */
    fun setList(list: ArrayList<StreamBody>){
        setDatas(list)
        notifyDataSetChanged()
    }

}
