/*
 * Shows the picture of one result card. On a tap it opens the bound content and then reports the
 * tap with the row position. PaperHolder145 inherits all of this.
 */
package cn.daltefen.paper.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.ui.home.search.base.OnItemClickCallback
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemPaperHolder144Binding

// Card 144 of the search results (SearchContAdapter, SearchContentAdapter): the content's picture; a tap opens it.
open class PaperHolder144(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemPaperHolder144Binding.bind(itemView)
    private var body: StreamBody? = null
    /**
     * There is only one listener slot, so setClickListener and setOnItemClickCallback replace each
     * other and the last call wins.
     */
    private var clickListener: ((View, Int) -> Unit)? = null

    init {
        binding.contentLayout.setOnClickListener { v ->
            ContentJumper.openStream(body)
            clickListener?.invoke(v, absoluteAdapterPosition)
        }
    }

    fun setClickListener(listener: ((View, Int) -> Unit)?) {
        clickListener = listener
    }

    fun setOnItemClickCallback(callback: OnItemClickCallback) {
        // Wraps the callback in a lambda stored in the same slot, which drops any listener set by
        // setClickListener.
        clickListener = { v, pos -> callback.onItemClick(v, pos) }
    }

    fun bindCard(body: StreamBody?) {
        this.body = body
        ImageLoader.getInstance().load(body?.pic, binding.imageView)
    }

    /**
     * Same as bindCard, under the name the other holders use for binding.
     */
    fun bindData(body: StreamBody?) = bindCard(body)
}
