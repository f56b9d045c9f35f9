/*
 * Binds one StreamBody inside a share-poster group: an image, a subtitle, a title taken from the
 * node or else the author, and two decorative views whose visibility depends on where the row
 * sits. The last row of its adapter hides the bottom view. It shows a transparent-to-white
 * gradient on the top view only when isLastItem says the whole group is the last one.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.StreamBody

import com.calnolor.paper.databinding.SharePosterSubjectItemChilidBinding

/**
 * isLastItem is fixed at creation from SubjectPosterChildAdapter's lastItem flag.
 */
class ShareSubjectChildVH(layoutId: Int, parent: ViewGroup, private val isLastItem: Boolean) :
    ViewBindingWrapperVH<SharePosterSubjectItemChilidBinding, StreamBody>(layoutId, parent) {
    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return

        binding?.let {
            body.postShareBitmap?.let { it1 -> it.imageView.setImageDrawable(it1) }
            body.name.also { it1 -> it.subtitleTextView.text = it1 }
            // Falls back to the author's sname when there is no node name. If both are missing,
            // the title is null.
            it.titleTextView.text = body.nodeBody?.name ?: body.authorInfo?.sname
            val currentPosition = layoutPosition
            // With no bindingAdapter, the comparison is with null, so the row is handled as a
            // middle row.
            if (currentPosition == bindingAdapter?.itemCount?.minus(1)) {
                it.bottomView.visibility = View.INVISIBLE
                if (isLastItem) {
                    it.topView.visibility = View.VISIBLE
                    // The gradient runs from transparent at the top to white at the bottom.
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, Color.WHITE))
                    it.topView.background = gradientDrawable
                } else {
                    it.topView.visibility = View.INVISIBLE
                }
            } else {
                it.topView.visibility = View.INVISIBLE
                it.bottomView.visibility = View.VISIBLE
            }
        }

    }

    override fun getBindingClass(): Class<SharePosterSubjectItemChilidBinding> {
        return SharePosterSubjectItemChilidBinding::class.java
    }

}
