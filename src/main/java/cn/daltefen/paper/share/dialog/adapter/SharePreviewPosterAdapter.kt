/*
 * Lists poster bodies for a long-image preview and reports taps on posters through an optional
 * callback. Each view holder is handed its poster in onBindViewHolder. The adapter keeps its own
 * copy of the list, replaced by setPosters and partly refreshed by refreshPoster.
 */
package cn.daltefen.paper.share.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.share.body.SharePosterBody
import cn.daltefen.paper.share.dialog.viewholder.SharePreviewPosterViewHolder
import com.calnolor.paper.databinding.ShareItemPosterBinding

/**
 * 长图预览海报 Adapter
 *
 */
internal class SharePreviewPosterAdapter : RecyclerView.Adapter<SharePreviewPosterViewHolder>() {
    private val posters = ArrayList<SharePosterBody>()
    private var itemClickListener: ((SharePosterBody) -> Unit)? = null

    override fun onBindViewHolder(
        holder: SharePreviewPosterViewHolder,
        position: Int
    ) {
        holder.bindPoster(posters[position])
        // The lambda holds the position given to this bind; every rebind sets a new listener in
        // its place.
        holder.itemView.setOnClickListener {
            this@SharePreviewPosterAdapter.onItemClicked(position, it)
        }
    }

    override fun getItemCount() = posters.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SharePreviewPosterViewHolder(
        ShareItemPosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private fun onItemClicked(position: Int, view: View) {
        val body = posters[position]
        // Taps on posters with a null or empty path are ignored, so the callback only receives
        // posters that have a path.
        if (body.posterPath.isNullOrEmpty()) {
            return
        }
        itemClickListener?.invoke(body)
    }

    fun refreshPoster(body: SharePosterBody) {
        val index = posters.indexOf(body)
        if (index > -1) {
            // Follows the same rule as SharePosterAdapter.updatePoster: a non-zero width redraws
            // all items, zero redraws only the matched item, and a body that is not in the list
            // does nothing.
            if (body.width != 0) {
                notifyDataSetChanged()
            } else {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Set poster array
     *
     * @param posters
     */
    fun setPosters(posters: ArrayList<SharePosterBody>?) {
        // Null empties the list; either way everything is redrawn.
        this.posters.clear()
        posters?.let {
            this.posters.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * 设置点击监听
     *
     * @param listener 海报点击回调
     */
    fun setItemClickListener(
        listener: ((SharePosterBody) -> Unit)?
    ) {
        // Passing null removes the callback, so taps are ignored.
        itemClickListener = listener
    }

}
