/*
 * Holds an inflated ItemViewEmptyFollowBinding layout with no bind code; the factory inflates it
 * with the parent for layout parameters but does not attach it, since RecyclerView adds item views
 * itself.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.paper.databinding.ItemViewEmptyFollowBinding

class EmptyFollowVH(private val binding: ItemViewEmptyFollowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object Factory {

        fun create(parent: ViewGroup): EmptyFollowVH {
            val binding = ItemViewEmptyFollowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return EmptyFollowVH(binding)
        }
    }
}
