/*
 * Lists share-poster groups, with one ShareSubjectVH row per ShareSubjectListBody, inflated from
 * share_poster_subject_item. setData swaps in the new groups and redraws all rows. Each holder
 * then fills its own nested list from the group it is bound to.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter

import android.view.ViewGroup

import cn.daltefen.network.response.body.ShareSubjectListBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.ShareSubjectVH

import com.calnolor.paper.R

class SubjectPosterAdapter : AbsRAdapter<ShareSubjectVH>() {

    private val items = arrayListOf<ShareSubjectListBody>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(view: ShareSubjectVH, position: Int) {
        view.bindData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareSubjectVH {
        return ShareSubjectVH(R.layout.share_poster_subject_item, parent)
    }

    /**
     * Copies the list's elements into items, so later changes to the caller's list don't reach the
     * adapter until setData runs again.
     */
    fun setData(list: ArrayList<ShareSubjectListBody>) {
        items.clear()

        items.addAll(list)

        notifyDataSetChanged()
    }
}
