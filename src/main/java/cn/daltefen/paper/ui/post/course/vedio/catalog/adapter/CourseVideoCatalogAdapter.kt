/*
 * Shows a fixed list of course entries in a RecyclerView, building every row holder from the same
 * layout and leaving the drawing of each row to that holder. A tap on a row's fourthRow view sends
 * three things to the listener given through setPlayListener: the row position, its play state and
 * whether the entry was bought. If no listener has been set, taps do nothing. The list passed in
 * is used as given, and its size is the item count.
 */
package cn.daltefen.paper.ui.post.course.vedio.catalog.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.ui.post.course.vedio.catalog.adapter.holder.CourseVideoCatalogViewHolder
import com.calnolor.paper.R
import cn.daltefen.paper.lib.user.UserUtils

class CourseVideoCatalogAdapter(itemList: List<CourseBody>) :
    RecyclerView.Adapter<CourseVideoCatalogViewHolder>() {

    private var playListener: PlayClickListener? = null

    val catalogItems: List<CourseBody> = itemList

    override fun getItemCount(): Int {
        return catalogItems.size
    }

    override fun onBindViewHolder(holder: CourseVideoCatalogViewHolder, position: Int) {
        holder.bindData(catalogItems[position])
        // The click closes over the position from this bind, so handleClick reads the entry at
        // that index when tapped.
        holder.binding?.fourthRow?.setOnClickListener { handleClick(position) }
    }

    private fun handleClick(position: Int) {
        playListener?.onItemPlay(
            position,
            catalogItems[position].playState,
            UserUtils.isBought(catalogItems[position].paymentStatus)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseVideoCatalogViewHolder {
        return CourseVideoCatalogViewHolder(R.layout.hb, parent)
    }

    fun setPlayListener(listener: PlayClickListener) {
        this.playListener = listener
    }

    interface PlayClickListener {
        /**
         * 播放回调
         */
        fun onItemPlay(position: Int, playState: Int, isBuy: Boolean)
    }
}
