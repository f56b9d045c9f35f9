/*
 * Holds one tag chip's text view; a null tag leaves the text from the last bind in place.
 */
package cn.daltefen.paper.ui.post.aihealthdaily.vh

import androidx.recyclerview.widget.RecyclerView
import com.calnolor.paper.databinding.ItemAiHealthDailyTagBinding

class AiHealthDailyTagVH(private val binding: ItemAiHealthDailyTagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setTagText(body: String?) {
        binding.tagText.text = body ?: return
    }
}
