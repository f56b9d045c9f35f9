/*
 * Lists calendar nodes with one item holder per node and a single view type. The node list can be
 * refilled at any time through setCalendar.
 */
package cn.daltefen.paper.ui.post.aihealthdaily

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.MeNewsCalendarListBody
import cn.daltefen.network.response.body.MeNewsCalendarListNodeBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.post.aihealthdaily.vh.AiHealthDailyCalendarItemVH
import com.calnolor.paper.R

class AiHealthDailyCalendarAdapter(data: MeNewsCalendarListBody?) : AbsRAdapter<RecyclerView.ViewHolder>() {

    private val nodes = ArrayList<MeNewsCalendarListNodeBody>()

    /**
     * Fills the list at construction, so the adapter starts with the constructor's data.
     */
    init {
        setCalendar(data)
    }

    override fun getItemCount(): Int {
       return nodes.size
    }

    /**
     * Replaces the contents rather than appending, because the list is cleared first. Null data or
     * a null nodeList leaves the list empty, and the view is still notified so old rows disappear.
     */
    fun setCalendar(data: MeNewsCalendarListBody?) {
        nodes.clear()
        data?.nodeList?.let {
            nodes.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AiHealthDailyCalendarItemVH) {
            holder.bindCalendarNode(nodes[position])
            return
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AiHealthDailyCalendarItemVH(R.layout.r6, parent)
    }

}
