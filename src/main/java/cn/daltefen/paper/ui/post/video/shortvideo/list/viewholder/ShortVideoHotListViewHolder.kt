/*
 * Binds one entry of a ranked short-drama list: cover, title parsed as HTML, episode count, heat
 * and summary, plus a rank badge styled by position. Tapping the row opens the entry and records
 * it in the channel tracker.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list.viewholder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemShortVideoHotListBinding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.util.ForwardTypeUtils
import cn.daltefen.paper.lib.click.ClickUtil

class ShortVideoHotListViewHolder(
    private val dataSource: Int,
    layoutId: Int,
    parent: ViewGroup,
    private val moreClick: (() -> Unit)?
) : VBWrapperVH<ItemShortVideoHotListBinding, StreamBody>(layoutId, parent) {

    init {
        // Order on tap: throttle repeated clicks, run the optional moreClick callback, tag the
        // source, then jump and track, so the tracker receives the body with its source already
        // set.
        binding?.root?.setOnClickListener {
            if (ClickUtil.clickLimit(it)) {
                return@setOnClickListener
            }
            moreClick?.invoke()
            if (ForwardTypeUtils.isValidForwardType(body?.forwardType)) {
                // 按数据来源标记来源
                when (dataSource) {
                    19 -> body?.source = "短剧分类"
                    15 -> body?.source = "短剧频道"
                    1 -> body?.source = "要闻"
                    16 -> body?.source = "视听"
                }
            }
            ContentJumper.jump(body)
            ChannelTracker.track(body)
        }
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        val bd = binding ?: return
        ImageLoader.getInstance().load(body.pic, bd.imageView)
        // A null name is shown as an empty string.
        bd.text3.text = HtmlCompat.fromHtml(body.name ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        bd.text1.text = "全${body.programCount}集"
        bd.text2.text = body.heat
        // The heat view is hidden when heat is null or empty, so no blank gap remains.
        bd.text2.isGone = body.heat.isNullOrEmpty()
        bd.text4.text = body.summary
        // The rank is shown one-based: position 0 shows "1".
        bd.songYaText.text = (absoluteAdapterPosition + 1).toString()
        // Positions 0 to 2 each get their own colour and background. Every branch sets both colour
        // and background, so a recycled view never keeps an earlier rank's style.
        when (absoluteAdapterPosition) {
            0 -> {
                bd.songYaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_rank_first))
                bd.songYaText.setBackgroundResource(R.drawable.bg_rank_first)
            }
            1 -> {
                bd.songYaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_rank_second))
                bd.songYaText.setBackgroundResource(R.drawable.bg_rank_second)
            }
			2 -> {
                bd.songYaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_rank_third))
                bd.songYaText.setBackgroundResource(R.drawable.bg_rank_third)
            }
            else -> {
                // Positions 3 to 98 (ranks 4 to 99) use bg_rank_other. From position 99 (rank 100)
                // on, bg_rank_long is used with the same text colour.
                if (absoluteAdapterPosition < 99) {
                    bd.songYaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_rank_other))
                    bd.songYaText.setBackgroundResource(R.drawable.bg_rank_other)
                } else {
                    bd.songYaText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_rank_other))
                    bd.songYaText.setBackgroundResource(R.drawable.bg_rank_long)
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemShortVideoHotListBinding> = ItemShortVideoHotListBinding::class.java
}
