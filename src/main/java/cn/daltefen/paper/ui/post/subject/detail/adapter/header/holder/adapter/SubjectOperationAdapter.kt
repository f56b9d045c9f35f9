/*
 * Shows a list of SubjectImageBody entries as image cells. setData replaces the whole list and
 * stores a cover size. onCreateViewHolder inflates each cell and applies that size to its cover
 * frame, and onBindViewHolder passes each entry to SubjectOperationViewHolder.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.SubjectImageBody
import cn.daltefen.paper.databinding.ItemSubjectOpewwrationChildBinding
import cn.daltefen.paper.lib.display.ViewSizeUtils

class SubjectOperationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = arrayListOf<SubjectImageBody>()
    /**
     * Width and height for each cell's cover frame. It stays null until setData runs and is read
     * only when a holder is created, so holders made earlier keep the size they were given then.
     */
    private var coverSize: Pair<Int, Int>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<SubjectImageBody>, pair: Pair<Int, Int>) {
        coverSize = pair

        items.clear()
        items.addAll(data)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubjectOperationViewHolder) {
            holder.bind(items[position])
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSubjectOpewwrationChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        coverSize?.let {
            ViewSizeUtils.setSize(binding.flCover, it.first, it.second)
        }

        return SubjectOperationViewHolder(binding)
    }
}
