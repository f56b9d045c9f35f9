/*
 * Fills a card from one StreamBody with a cover image, the name, the watermark text and formatted
 * heat and program-count strings, and opens that stream when the content area is tapped.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard179Binding
import cn.daltefen.paper.util.ContentJumper

class Card179VH(
    @LayoutRes layoutId : Int,
    parent : ViewGroup
) : VBWrapperVH<ItemCard179Binding, StreamBody>(layoutId,parent){

    override fun bindData(t: StreamBody?) {
        super.bindData(t)
        val vh = binding
        // A null body changes no views, and neither does a null binding.
        val t = t ?: return
        if (vh != null) {
            ImageLoader.getInstance().load(t.pic,vh.coverImage)
            vh.summaryText.text = t.name
            val timeBody = t.waterMark
            // A missing watermark leaves the time text blank.
            vh.timeText.text = timeBody?.value
            vh.subtitleText.text = itemView.context.getString(R.string.heat_format,t.heat)
            vh.titleText.text = itemView.context.getString(R.string.program_count_format,t.programCount)
            // The listener is set again on each bind so that it captures the StreamBody bound now.
            vh.contentLayout.setOnClickListener {
                onItemClick(t)
            }
        }
    }

    private fun onItemClick(t: StreamBody) {
        ContentJumper.jumpToStream(t)
    }

    override fun getBindingClass(): Class<ItemCard179Binding> = ItemCard179Binding::class.java
}
