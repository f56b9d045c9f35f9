/*
 * Shows one of three footer texts for a horizontal subject list, chosen by a numeric state from
 * the caller.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.paper.databinding.ItemSubjectHorizontalLoadBinding

internal class SubjectMoreViewHolder(private val binding: ItemSubjectHorizontalLoadBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun updateState(state: Int) {
        // All three are hidden first so exactly one stays visible, even when a recycled holder
        // showed another.
        binding.tvUp.visibility = View.GONE
        binding.tvSeeMore.visibility = View.GONE
        binding.tvLoading.visibility = View.GONE
        // 2 shows the collapse text, 3 the loading text, any other state "see more"
        when (state) {
            2 -> {
                binding.tvUp.visibility = View.VISIBLE
            }
            3 -> {
                binding.tvLoading.visibility = View.VISIBLE
            }
            else -> {
                binding.tvSeeMore.visibility = View.VISIBLE
            }
        }
    }
}
