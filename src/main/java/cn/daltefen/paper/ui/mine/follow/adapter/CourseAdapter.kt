/*
 * Shows followed courses as a RecyclerView list with one card type, inflated from layout w9. It
 * keeps its own list of CourseBody items, which callers reset with replaceItems or extend with
 * appendItems.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardCourseByFollowVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

/**
 * isOrderUpdatePage is fixed at construction and passed to every bound card.
 */
class CourseAdapter(private val isOrderUpdatePage: Boolean) : AbsRAdapter<CardCourseByFollowVH>() {

    private val items = Lists.newArrayList<CourseBody>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardCourseByFollowVH, position: Int) {
        val data = items[position]
        holder.bind(data, isOrderUpdatePage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardCourseByFollowVH {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.w9, parent, false)
        return CardCourseByFollowVH(root)
    }

    /**
     * Clears the list, copies in the new entries and redraws every row.
     */
    fun replaceItems(list: ArrayList<CourseBody>) {
        if (items.isNotEmpty()) items.clear()
        if (list.isNotEmpty()) items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<CourseBody>) {
        // Taken before adding, so the inserted range starts at the old end: 20 rows plus 10 new
        // gives notifyItemRangeInserted(20, 10).
        val size = itemCount
        if (list.isNotEmpty()) items.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }
}
