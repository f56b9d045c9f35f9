/*
 * Holds the trailing item of a horizontal list. updateState first hides all three texts, then
 * shows exactly one of them: tvUp for state 2, tvLoading for state 3, and tvSeeMore for any other
 * value, so 0 or 1 both show tvSeeMore.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.databinding.ItemSubjectHorizontalLoadBinding

/**
 * 水平滑动加载-查看更多
 */
@StabilityInferred(parameters = 0)
class SubjectMoreViewHolder(private val binding: ItemSubjectHorizontalLoadBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun updateState(state: Int) {
        // Hiding all three first means only one text is visible, whatever state was shown before.
        binding.tvUp.visibility = View.GONE
        binding.tvSeeMore.visibility = View.GONE
        binding.tvLoading.visibility = View.GONE
        if (state == 2) {
            binding.tvUp.visibility = View.VISIBLE
        } else if (state == 3) {
            binding.tvLoading.visibility = View.VISIBLE
        } else {
            binding.tvSeeMore.visibility = View.VISIBLE
        }
    }

}
