/*
 * Binds one short-drama card: cover with a blur strip, title parsed as HTML, corner label, price
 * or free label, episode count, and one of ranking, heat or category. Tapping the card tags the
 * source, opens the entry and tracks it, the same way the hot-list row does. Tapping the title
 * text opens the category with id "-1", which is the id the page adapter gives the hot-list page.
 * Every optional view is hidden first and shown again only when its data is present, so recycled
 * rows don't keep stale text.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list.viewholder

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.post.video.shortvideo.list.ShortVideoListActivity
import com.calnolor.paper.databinding.ItemShortVideoListBinding
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.util.ForwardTypeUtils
import cn.daltefen.paper.lib.click.ClickUtil

class ShortVideoListViewHolder(
    private val dataSource: Int,
    layoutId: Int,
    parent: ViewGroup,
    private val moreClick: (() -> Unit)?
) : VBWrapperVH<ItemShortVideoListBinding, StreamBody>(layoutId, parent) {

    init {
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
        // Inside ShortVideoListActivity this switches its tab to the "-1" category. From anywhere
        // else it opens that category through ContentJumper.
        binding?.titleText?.setOnClickListener {
            val binding = binding ?: return@setOnClickListener
            // The click throttle cancels repeated taps.
            if (ClickUtil.clickLimit(binding)) {
                return@setOnClickListener
            }
            val topActivity = ActivityStackManager.getTopActivity()
            if (topActivity is ShortVideoListActivity) {
                topActivity.changeTab("-1")
            } else {
                ContentJumper.jumpToCategory("-1")
            }
        }
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        val bd = binding ?: return
        ImageLoader.getInstance().loadWithOptions(
            body.pic,
            bd.coverImage,
            ImageLoader.defaultOptions().apply {
                // The blur is reset only after the image has loaded, so the blur layout samples
                // the new cover and not an empty or stale one.
                setOnLoadedListener { resetCoverBlur(bd) }
            }
        )
        bd.likeCountText.text = HtmlCompat.fromHtml(body.name ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Hidden by default. Only labelType "1" with a price, "2", or "4" with a custom label
        // shows it again. For other types descriptionText is not set here.
        bd.coverFrame.isGone = true
// 免费 付费 标签
        bd.nameText.text = body.cornerLabelDesc
        bd.infoFrame.isGone = body.cornerLabelDesc.isNullOrEmpty()
        when (body.labelType) {
            "1" -> {
                // For example, a price of "30" shows "30币".
                bd.descriptionText.text = body.price.toString() + "币"
                bd.coverFrame.isGone = body.price.isNullOrEmpty()
            }
            "2" -> {
                bd.coverFrame.isGone = false
                bd.descriptionText.text = "全集免费"
            }
            "4" -> {
                bd.descriptionText.text = body.customizeLabel
                bd.coverFrame.isGone = body.customizeLabel.isNullOrEmpty()
            }
        }
// 集数
        bd.blurLayout.setBackgroundVisible(!TextUtils.isEmpty(body.programCount))
        bd.durationText.text = "${body.programCount}集"
// 排名 热度 分类
        val rankingEmpty = TextUtils.isEmpty(body.ranking)
        // Both views start hidden. A non-empty ranking takes precedence and goes in
        // commentCountText. Otherwise titleText shows "<heat>热度" when heat is present, else the
        // category name, and stays hidden if that is empty too.
        bd.commentCountText.isGone = true
        bd.titleText.isGone = true
        if (!rankingEmpty) {
            bd.commentCountText.isGone = false
            bd.commentCountText.text = body.ranking
        } else {
            val text: String? = if (!TextUtils.isEmpty(body.heat)) {
                "${body.heat}热度"
            } else {
                body.categoryName
            }
            bd.titleText.isGone = TextUtils.isEmpty(text)
            bd.titleText.text = text
        }
    }

    private fun resetCoverBlur(bd: ItemShortVideoListBinding) {
// 去掉毛玻璃背影
        bd.blurLayout.background = null
        // Uses the loaded cover image as the view the blur is rendered from.
        bd.blurLayout.setBlurRootView(bd.coverImage)
    }

    override fun getBindingClass(): Class<ItemShortVideoListBinding> = ItemShortVideoListBinding::class.java
}
