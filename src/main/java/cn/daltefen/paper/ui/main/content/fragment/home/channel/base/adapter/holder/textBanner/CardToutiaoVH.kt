/*
 * Renders one list entry as a vertical stack of Card102ViewHolder cards, one for each element of
 * contList. It lets the container start or stop the cards' auto-scrolling as it enters or leaves
 * the window. bindData rebuilds everything from scratch and registers this holder with the
 * container, which later calls startBanners and stopBanners.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.card.Card102ViewHolder

import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemCard102Binding
import cn.daltefen.paper.databinding.ItemYwToutiaoBinding
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerManager

class CardToutiaoVH(private val binding: ItemYwToutiaoBinding) : RecyclerView.ViewHolder(binding.root) {
    private val inflater = LayoutInflater.from(itemView.context)
    private val cardViews = ArrayList<Card102ViewHolder>()

    fun bindData(contObject: ListContObject, nodeObject: NodeObject?, clickListener: BannerManager?, position: Int, reportCard: Boolean) {
        // 绑定数据
        cardViews.clear()
        binding.bannerContainer.removeAllViews()
        binding.bannerContainer.attachHolder(this)
        contObject.contList.forEachIndexed { index, item ->
            val itemBinding = ItemCard102Binding.inflate(inflater, binding.bannerContainer, true)
            val cardViewHolder = Card102ViewHolder(itemBinding)
            // Card indexes are one-based, so the first element is bound with 1.
            cardViewHolder.bind(clickListener, item, nodeObject, index + 1, position, reportCard)
            cardViews.add(cardViewHolder)
        }
    }

    fun startBanners() {
        // 滑动到屏幕，开启自动滑动
        cardViews.forEach { it.start() }
    }

    fun stopBanners() {
        // 滑动出屏幕，暂停自动滑动
        cardViews.forEach { it.stop() }
    }
}
