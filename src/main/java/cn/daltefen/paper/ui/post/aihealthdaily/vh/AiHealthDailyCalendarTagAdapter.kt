/*
 * Shows a fixed list of tag strings with one tag holder per entry.
 */
package cn.daltefen.paper.ui.post.aihealthdaily.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.paper.base.AbsRAdapter
import com.calnolor.paper.databinding.ItemAiHealthDailyTagBinding

/**
 * The list is kept by reference, not copied. Later edits the caller makes to it show only after a
 * notify call.
 */
class AiHealthDailyCalendarTagAdapter(private val tags: ArrayList<String>) : AbsRAdapter<AiHealthDailyTagVH>() {

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(
        holder: AiHealthDailyTagVH,
        position: Int
    ) {
        holder.setTagText(tags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): AiHealthDailyTagVH {
        // Inflates without attaching, because the RecyclerView adds the item view itself.
        return AiHealthDailyTagVH(ItemAiHealthDailyTagBinding.inflateInto(LayoutInflater.from(parent.context), parent, false))
    }

}
