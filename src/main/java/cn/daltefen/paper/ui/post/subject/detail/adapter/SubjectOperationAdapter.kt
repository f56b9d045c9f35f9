/*
 * Shows a list of SubjectImageBody covers whose cover frame takes a size passed in with the data.
 * setData records the size and replaces the items. onCreateViewHolder applies the size to each new
 * holder's flCover, and onBindViewHolder hands each item to its holder.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.SubjectImageBody
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectOperationVH

import com.calnolor.paper.databinding.ItemSubjectOpewwrationChildBinding

import cn.daltefen.paper.lib.display.ViewSizeUtils

class SubjectOperationAdapter : RecyclerView.Adapter<SubjectOperationVH>() {

    private val items = arrayListOf<Any>()

    /**
     * The pair passed to ViewSizeUtils.setSize for flCover. It stays null until the first setData.
     */
    private var coverSize: Pair<Int, Int>? = null

    fun setData(data: ArrayList<Any>, pair: Pair<Int, Int>) {
        coverSize = pair
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SubjectOperationVH, position: Int) {
        val item = items[position]
        // Every element must be a SubjectImageBody, or this cast throws.
        holder.bind(item as SubjectImageBody)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SubjectOperationVH {
        return SubjectOperationVH(
            ItemSubjectOpewwrationChildBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ).apply {
                // The size is applied only when a holder is inflated, so holders made before a
                // later setData keep the size in force when they were created.
                coverSize?.let {
                    ViewSizeUtils.setSize(flCover, it.first, it.second)
                }
            }
        )
    }

}
