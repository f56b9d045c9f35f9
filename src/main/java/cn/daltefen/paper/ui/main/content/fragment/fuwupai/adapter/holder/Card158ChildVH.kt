/*
 * Shows one banner image for a content item and turns taps on it into navigation. bind stores the
 * item in the image view's tag, and the click handler reads it back from there. A tap before any
 * bind, or after a bind with a null item, therefore does nothing.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard158ChildBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.ChannelTracker

class Card158ChildVH(private val binding: ItemCard158ChildBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.bannerImage.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        if (ClickFilter.isFastClick(view.id)) return
        (view.tag as? ListContObject)?.let {
            // Whether adInfo is present decides the route: ad items open the ad and skip the
            // content click report.
            if (it.adInfo == null) {
                Analytics.openContent(it)
                ChannelTracker.reportContentClick(it)
            } else {
                Analytics.openAd(it.adInfo)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun bind(item: ListContObject?) {
        item?.let {
            binding.bannerImage.tag = it
            ImageLoader.getInstance().load(it.pic, binding.bannerImage, ImageLoader.defaultOptions())
        }
    }
}
