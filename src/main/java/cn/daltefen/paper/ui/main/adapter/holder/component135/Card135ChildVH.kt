/*
 * Shows one StreamBody as a card with image, title, publish time, an optional corner label, an ad
 * icon and a watermark whose blurred background comes from the card image. The base bindData
 * stores the body first, and the click listener set once in init reads that stored body at click
 * time. Clicking opens the content through ContentJumper.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component135

import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard135ChildBinding
import cn.daltefen.paper.util.ContentJumper

class Card135ChildVH(
    layout: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemCard135ChildBinding, StreamBody>(layout, parent) {

    init {
        itemView.setOnClickListener {
            onItemClick()
        }
    }

    /**
     * Points the watermark's blur at the card image view so the blur samples that image.
     */
    private fun initBlurView(binding: ItemCard135ChildBinding) {
        binding.waterMark.setBlurRootView(binding.avatarImage)
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        binding?.also { binding ->
            binding.timeText.text = body.cornerLabelDesc
            // The corner label is hidden when its text is null or empty.
            binding.timeText.visibility =
                if (body.cornerLabelDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The ad icon appears only when adLabel has text.
            binding.icon.visibility =
                if (body.adLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.titleText.text = body.name
            binding.countText.text = body.pubTime
            val options = ImageLoader.getDefaultOptions()
            // 图片加载完成后设置水印的模糊背景
            options.setOnLoadedListener { initBlurView(binding) }
            ImageLoader.getInstance().load(body.pic, binding.avatarImage, options)
            // 水印
            binding.waterMark.showWaterMark(body.waterMark)
        }
    }

    /**
     * Uses whichever body the holder was last bound to, so a recycled view opens its current item.
     */
    private fun onItemClick() {
        ContentJumper.jumpToContent(body)
    }

    override fun getBindingClass() = ItemCard135ChildBinding::class.java
}
