/*
 * Binds one share-poster group: a header with the group name and an image, and a nested vertical
 * list of the group's entries. Each holder owns one SubjectPosterChildAdapter, set up at creation
 * and reused for every group it binds. bindData passes the last-group flag first and then the
 * entries to that adapter.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.ShareSubjectListBody
import cn.daltefen.paper.ui.post.subject.detail.adapter.SubjectPosterChildAdapter

import com.calnolor.paper.databinding.SharePosterSubjectItemBinding

class ShareSubjectVH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<SharePosterSubjectItemBinding, ShareSubjectListBody>(layoutId, parent) {

    /**
     * One per holder. It lives as long as the holder and is refilled on each bind.
     */
    private val childAdapter: SubjectPosterChildAdapter = SubjectPosterChildAdapter()

    init {
        binding?.let {
            it.recyclerView.adapter = childAdapter
            // LinearLayoutManager is vertical by default, so entries stack one under another.
            it.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    override fun bindData(body: ShareSubjectListBody?) {
        super.bindData(body)
        body ?: return

        binding?.let {
            val subjectItemCount = bindingAdapter?.itemCount
            // The header is hidden when the group has no name or is the only group. A single-group
            // poster therefore shows just its entries.
            if (TextUtils.isEmpty(body.name) || subjectItemCount == 1) {
                it.songYaTextView.visibility = View.GONE
                it.imageView.visibility = View.GONE
            } else {
                it.songYaTextView.visibility = View.VISIBLE
                it.imageView.visibility = View.VISIBLE
                it.songYaTextView.text = body.name
            }

            // Set before setData so the flag is already in place when the child adapter builds its
            // holders. With no bindingAdapter the comparison fails and the flag is false.
            childAdapter.setLastItem(layoutPosition == subjectItemCount?.minus(1))

            // A null or empty child list also hides the header, overriding the name check above.
            if (body.childList.isNullOrEmpty()) {
                it.songYaTextView.visibility = View.GONE
                it.imageView.visibility = View.GONE
            } else {
                childAdapter.setData(body.childList)
            }
        }
    }

    override fun getBindingClass(): Class<SharePosterSubjectItemBinding> {
        return SharePosterSubjectItemBinding::class.java

    }
}
