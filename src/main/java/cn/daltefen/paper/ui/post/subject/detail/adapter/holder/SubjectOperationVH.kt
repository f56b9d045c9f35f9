/*
 * Shows a subject image, sizing its view from the image info before loading, and opens that image
 * when tapped.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.SubjectImageBody
import cn.daltefen.paper.databinding.ItemSubjectOpewwrationChildBinding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.ext.setSize

internal class SubjectOperationVH(private val binding: ItemSubjectOpewwrationChildBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.ivCover.setOnClickListener(::onClick)
    }

    private fun onClick(view: View?) {
        ContentJumper.openSubjectImage(subjectImage)
    }

    private val loader by lazy {
        ImageOptions()
    }

    private var subjectImage: SubjectImageBody? = null
    fun bind(data: SubjectImageBody) {
        // Missing dimensions become 0; a null imageInfo gives a 0 by 0 view and a null url to the
        // loader.
        binding.ivCover.setSize(
            data.imageInfo?.width ?: 0, data.imageInfo?.height ?: 0
        )
        // Kept for onClick, which opens the image bound last.
        subjectImage = data
        ImageLoader.getInstance().load(data.imageInfo?.url, binding.ivCover, loader)
    }
}
