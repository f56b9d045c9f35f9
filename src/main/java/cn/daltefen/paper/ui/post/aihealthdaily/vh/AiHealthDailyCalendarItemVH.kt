/*
 * Fills a calendar row from a MeNewsCalendarListNodeBody, putting the node's name in contentText
 * and its description in dateText. bindCalendarNode first stores the node through super.bindData,
 * and the click listener set up in init opens whatever body holds at the moment of the tap.
 */
package cn.daltefen.paper.ui.post.aihealthdaily.vh

import android.view.ViewGroup
import cn.daltefen.network.response.body.MeNewsCalendarListNodeBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemAiHealthDailyCalendarItemBinding

/** One daily of the day chosen in the calendar: its name and description; a tap opens it. */
class AiHealthDailyCalendarItemVH(
    layoutId: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemAiHealthDailyCalendarItemBinding, MeNewsCalendarListNodeBody>(layoutId, parent) {

    init {
        // body is read when the tap happens, not when the listener is set, so the tap always opens
        // the node that was bound last.
        itemView.setOnClickListener { ContentJumper.openNode(body) }
    }

    override fun getBindingClass(): Class<ItemAiHealthDailyCalendarItemBinding> {
        return ItemAiHealthDailyCalendarItemBinding::class.java
    }

    fun bindCalendarNode(node: MeNewsCalendarListNodeBody?) {
        // Storing the node first keeps body in step with the text shown; a null node clears both
        // texts.
        super.bindData(node)
        binding?.apply {
            contentText.text = node?.name
            dateText.text = node?.desc
        }
    }
}
