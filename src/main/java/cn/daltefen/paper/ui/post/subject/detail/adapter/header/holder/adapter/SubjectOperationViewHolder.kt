/*
 * Binds one SubjectImageBody to a cell: it sizes the cover image to the entry's image dimensions,
 * loads its URL, and sends clicks on the cover to Analytics along with the entry last bound.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.adapter

import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.SubjectImageBody
import cn.daltefen.paper.databinding.ItemSubjectOpewwrationChildBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.display.ViewSizeUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions

class SubjectOperationViewHolder(private val binding: ItemSubjectOpewwrationChildBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var currentItem: SubjectImageBody? = null

    init {
        binding.ivCover.setOnClickListener {
            // Reads currentItem when the click happens, so a recycled holder reports its latest
            // entry, or null if it was never bound.
            Analytics.onSubjectImageClick(currentItem)
        }
    }

    fun bind(data: SubjectImageBody) {
        val imageInfo = data.imageInfo
        ViewSizeUtils.setSize(
            binding.ivCover,
            imageInfo?.width ?: 0,
            imageInfo?.height ?: 0
        )
        currentItem = data
        ImageLoader.getInstance().loadImage(imageInfo?.url, binding.ivCover, ImageOptions())
    }


}
