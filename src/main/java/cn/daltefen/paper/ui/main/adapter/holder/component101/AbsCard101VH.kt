package cn.daltefen.paper.ui.main.adapter.holder.component101

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardBigBinding
import com.calnolor.paper.databinding.ItemCardBottomBinding
import com.calnolor.paper.databinding.ItemCardSmallBinding

/**
 * The news card 101 (a title with its cover): the big card (cover over the title) or the small one (title beside
 * the cover); the subclasses choose the cover and the video tag. A tap opens the content, the node of the bottom
 * line opens through onNodeClick.
 */
abstract class AbsCard101VH(
    itemView: View,
    private val mNodeBody: NodeBody?,
    private val dataSource: Int,
    private val onNodeClick: ((NodeBody) -> Unit)?,
    private val onDislikeClick: ((View, Int, StreamBody?) -> Unit)?,
    private val onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val bigCard: ItemCardBigBinding? = itemView.findViewById<View>(R.id.B2)?.let { ItemCardBigBinding.bind(it) }
    private val smallCard: ItemCardSmallBinding? = itemView.findViewById<View>(R.id.MG)?.let { ItemCardSmallBinding.bind(it) }
    protected val bottom: ItemCardBottomBinding? = bigCard?.bottomBinding ?: smallCard?.includeBottom
    protected var body: StreamBody? = null

    init {
        itemView.setOnClickListener { onItemClick(it) }
        bottom?.sourceText?.setOnClickListener { v ->
            val node = body?.nodeBody ?: return@setOnClickListener
            if (!ClickUtil.isFastClick(v)) onNodeClick?.invoke(node)
        }
        bottom?.arrowImage?.setOnClickListener { v -> onDislikeClick?.invoke(v, bindingAdapterPosition, body) }
    }

    fun bind(item: StreamBody) {
        body = item
        val title = item.name
        val cover: ImageView?
        val tag: TextView?
        if (bigCard != null) {
            bigCard.titleText.text = title
            cover = bigCard.coverImage
            tag = bigCard.tagText
        } else {
            smallCard?.tvTitle?.text = title
            cover = smallCard?.ivAlbum
            tag = null
        }
        cover?.let {
            it.visibility = if (item.pic.isNullOrEmpty() && item.smallPic.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (it.visibility == View.VISIBLE) loadCover(item, it, getImageOptions())
        }
        bottom?.apply {
            sourceText.text = item.nodeBody?.name ?: item.source
            timeText.text = item.pubTime
            commentText.text = item.interactionNum
        }
        bindVideoInfo(item, cover, tag)
    }

    private fun onItemClick(v: View) {
        if (ClickUtil.isFastClick(v)) return
        val item = body ?: return
        Analytics.trackCardClick(item, mNodeBody)
        ContentJumper.jumpToStream(item)
    }

    /** The view beside the title that only some cards show (the small card's brief). */
    fun getExtraView(): View? = itemView.findViewById(R.id.p3)

    /** The card's own background, cleared where the page draws its own. */
    fun getContainerView(): View? = itemView.findViewById(R.id.K4)

    abstract fun bindVideoInfo(data: StreamBody, imageView: ImageView?, textVew: TextView?)

    abstract fun loadCover(data: StreamBody, imageView: ImageView, options: ImageOptions)

    abstract fun getImageOptions(): ImageOptions
}
