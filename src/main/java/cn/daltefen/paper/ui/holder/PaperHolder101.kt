/*
 * Binds one search result to the card and keeps the body and tab name for the tap handler. On a
 * tap it records on the body where it was opened from and opens it, then reports the row position
 * to the adapter's callback.
 */
package cn.daltefen.paper.ui.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.ui.home.search.base.OnItemClickCallback
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemSearchCard101Binding

// Card 101 of the search results (SearchContentAdapter): title, time, summary and picture; a tap opens the content
// from the search tab it was found in.
class PaperHolder101(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemSearchCard101Binding.bind(itemView)
    private var body: StreamBody? = null
    private var tabName: String? = null
    private var callback: OnItemClickCallback? = null

    init {
        // The listener is set once per holder and reads the fields at tap time, so it always acts
        // on the item bound last.
        binding.infoLayout.setOnClickListener { v ->
            body?.let {
                // This changes the StreamBody itself, so the values stay on it after the tap. The
                // text is "搜索-" followed by whatever ForwardTypeMapper returns for the tab name.
                it.openFrom = String.format("搜索-%s", ForwardTypeMapper.getSearchType(tabName))
                it.source = "搜索结果页"
                ContentJumper.openStream(it)
            }
            // The callback runs even when no body is bound. absoluteAdapterPosition is NO_POSITION
            // (-1) if the row left the adapter before the tap.
            callback?.onItemClick(v, absoluteAdapterPosition)
        }
    }

    fun setOnItemClickCallback(callback: OnItemClickCallback) {
        this.callback = callback
    }

    /**
     * position, context and isLast are not read. With a null body, title, time and summary show
     * empty text and the image loader gets a null picture.
     */
    @Suppress("UNUSED_PARAMETER")
    fun bindData(position: Int, body: StreamBody?, context: Context, isLast: Boolean, tabName: String?) {
        this.body = body
        this.tabName = tabName
        binding.title.text = body?.name
        binding.time.text = body?.pubTime
        binding.subtitle.text = body?.summary
        ImageLoader.getInstance().load(body?.pic, binding.image)
    }
}
