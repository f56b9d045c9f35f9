/*
 * Footer holder showing the no-more-items layout. create inflates without attaching to parent,
 * leaving attachment to the RecyclerView.
 */
package cn.daltefen.paper.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.paper.databinding.ItemNoMoreFooterBinding

class NoMoreFooterVH(private val binding: ItemNoMoreFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): NoMoreFooterVH {
            val binding = ItemNoMoreFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NoMoreFooterVH(binding)
        }
    }
}
