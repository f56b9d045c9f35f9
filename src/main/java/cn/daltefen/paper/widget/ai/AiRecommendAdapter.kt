/*
 * Backs a RecyclerView of recommended AI questions laid out by a StaggeredGridLayoutManager. Each
 * holder receives the onCollapse callback for its click handling, and replaceItems swaps in the
 * whole list with a full refresh.
 */
package cn.daltefen.paper.widget.ai

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.daltefen.paper.bean.AiRecommendBody
import com.calnolor.paper.R

class AiRecommendAdapter(
    private val onCollapse: () -> Unit
) : RecyclerView.Adapter<AiRecommendVH>() {
    private val items = mutableListOf<AiRecommendBody>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiRecommendVH {
        return AiRecommendVH(R.layout.item_ai_recommend, parent).apply {
            setClickCallback(onCollapse)
            // Each item takes its content's width and fills the height of its span.
            itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT,
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onBindViewHolder(holder: AiRecommendVH, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * The caller's list is copied into items, so later changes to it have no effect, and every row
     * is rebound.
     */
    fun replaceItems(list: List<AiRecommendBody>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
