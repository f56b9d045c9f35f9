/*
 * Binds one StreamBody item into a card row: it loads the small picture into the cover, fills the
 * name, summary and publish-time texts, shows a watermark when the item has one, and opens the
 * content on click. Only after the cover image finishes loading is the watermark view given the
 * cover as its blur source, so the blur setup always follows the picture being in place.
 */
package cn.daltefen.paper.ui.holder.component143

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard143ChildBinding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.tracker.ChannelTracker

class Card143ChildVH(viewType: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard143ChildBinding, StreamBody>(viewType, parent) {
    override fun getBindingClass(): Class<ItemCard143ChildBinding> {
        return ItemCard143ChildBinding::class.java
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)

        // Returns early when the binding or the item is null, so the views keep whatever an
        // earlier bind put in them.
        binding ?: return
        data ?: return

        ImageLoader.getInstance()
            .display(
                data.smallPic,
                binding.coverImage,
                ImageLoader.getOptions().apply { setCompletedListener { bindBlurRoot() } })

        binding.commentText.text = data.name
        binding.subtitleText.text = data.summary
        binding.sourceText.text = data.pubTime

        binding.subtitleText.text = data.summary
        binding.subtitleText.isVisible = data.summary.isNullOrEmpty().not()

        // Inside with, this is true when a watermark exists; isInvisible keeps the watermark's
        // layout space when there is none, so the card keeps the same layout either way.
        with(data.waterMark != null) {
            binding.watermarkView.isInvisible = !this
            if (this) {
                binding.watermarkView.setWaterMark(data.waterMark)
            }
        }

        itemView.setOnClickListener { onItemClick(data, it) }
    }

    private fun bindBlurRoot() {
        binding.watermarkView.setBlurRootView(binding.coverImage)
    }

    /**
     * 点击
     */
    private fun onItemClick(data: StreamBody, v: View) {
        // Stops when ClickUtil reports this click on the view as fast, so neither the jump nor the
        // tracking runs for it.
        if (ClickUtil.isFastClick(v)) return
        ContentJumper.jump(data)
        ChannelTracker.track(data)
    }
}
