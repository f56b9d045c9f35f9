/*
 * Shows a section header whose text is the name of the SpecialInfoChildListBody stored in the
 * bound StreamBody's ext. setBody writes that name into the header view, and getTitle reads it
 * again from the current body to satisfy CardHeaders.TitleProvider.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.databinding.ItemCardSubjectDetailHeaderBinding
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.CardHeaders

class SubjectDetailCardHeaderVH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemCardSubjectDetailHeaderBinding, StreamBody>(layoutId, parent),
    CardHeaders.TitleProvider {

    override fun setBody(body: StreamBody?) {
        super.setBody(body)
        if (body == null) return
        val jumpBody = body.ext as? SpecialInfoChildListBody ?: return
        binding?.apply {
            headerTextView.apply {
                text = jumpBody.name
            }
        }
    }

    override fun getTitle(): String {
        // Returns an empty string when there is no body, when ext is null, or when ext is of
        // another type.
        return (body as? StreamBody)?.ext?.let { ext ->
            (ext as? SpecialInfoChildListBody)?.name
        }.orEmpty()
    }

    override fun getBindingClass(): Class<*> {
        return ItemCardSubjectDetailHeaderBinding::class.java
    }

}
