/*
 * Binds one course audio catalog row by passing the course, its play state from CourseAudioUtils,
 * a duration scaled by 1000 and the row position to the catalog card, which is also tagged with
 * that position.
 */
package cn.daltefen.paper.ui.post.course.audio.content.catalog.adapter.holder

import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.CourseBody
import com.calnolor.paper.databinding.ItemCourseCatalogBinding
import cn.daltefen.paper.vi.CourseAudioUtils
import cn.daltefen.paper.util.number.NumberParser

class CourseAudioCatalogViewHolder(
    layoutId: Int, parent: ViewGroup,
    private val courseInfo: CourseBody?
) : ViewBindingWrapperVH<ItemCourseCatalogBinding, CourseBody>(layoutId, parent) {
    private var lastBody: CourseBody? = null
    override fun getBindingClass(): Class<ItemCourseCatalogBinding> {
        return ItemCourseCatalogBinding::class.java
    }

    fun bindData(body: CourseBody?) {
        super.body = body
        binding?.let {
            // A null body leaves the card as it was last bound.
            if (body != null) {
                it.catalogCard.tag = layoutPosition
                // The parsed float is multiplied by 1000 and truncated by toInt, so "12.5" becomes
                // 12500 and "0.0004" becomes 0.
                val duration = (NumberParser.parseFloat(body.duration) * 1000).toInt()
                it.catalogCard.bindCatalog(
                    body,
                    CourseAudioUtils.getPlayState(body),
                    duration,
                    layoutPosition,
                    courseInfo
                )
            }
        }
        if (body != null) {
            lastBody = body
        }
    }
}
