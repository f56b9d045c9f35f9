/*
 * Lists the StreamBody entries inside one share-poster group, each in a ShareSubjectChildVH. The
 * lastItem flag is handed to a holder when it is created, so setLastItem has to be called before
 * holders are built for the flag to reach them. setData filters the entries and redraws.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter

import android.view.ViewGroup

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.ShareSubjectChildVH

import com.calnolor.paper.R

class SubjectPosterChildAdapter : AbsRAdapter<ShareSubjectChildVH>() {

    /**
     * True when the group that owns this adapter is the last one in the outer list.
     */
    private var lastItem = false

    private val items = arrayListOf<StreamBody>()

    override fun onBindViewHolder(view: ShareSubjectChildVH, position: Int) {
        view.bindData(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(paren: ViewGroup, viewType: Int): ShareSubjectChildVH {
        return ShareSubjectChildVH(R.layout.share_poster_subject_item_chilid, paren, lastItem)
    }

    fun setLastItem(lastItem: Boolean) {
        this.lastItem = lastItem
    }

    fun setData(list: ArrayList<StreamBody>) {
        items.clear()
        // Entries whose viewType is "136" are dropped, so positions here count only the entries
        // that are kept.
        val newBodyList = list.filterNot {
            it.viewType == "136"
        }
        items.addAll(newBodyList)
        notifyDataSetChanged()
    }
}
