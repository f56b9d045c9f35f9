/*
 * Binds one search result: highlighted title and summary, publish time, an optional cover with a
 * blurred watermark, an interaction count and an author or node name. setSearchKey should be
 * called before binding and tapping, because the key decides whether the count is shown and what
 * openFrom records. A tap on infoLayout stamps the body with its search origin, opens it, reports
 * the click and then tells the outside listener.
 */
package cn.daltefen.paper.ui.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemSearchCard101Binding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.lib.text.KeywordHighlighter

class SearchCard101VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemSearchCard101Binding, StreamBody>(layoutId, parent) {
    private var searchKey: String? = null
    private var clickListener: ((View, Int) -> Unit)? = null

    override fun getBindingClass() = ItemSearchCard101Binding::class.java

    init {
        binding?.infoLayout?.setOnClickListener { v -> onItemClick(v) }
    }

    fun setSearchKey(key: String?) {
        searchKey = key
    }

    /**
     * Runs from the image loader's completed callback, so the watermark blurs only after the cover
     * has loaded.
     */
    private fun applyBlurBackground() {
        binding.watermark.setBlurRootView(binding.image)
    }

    private fun onItemClick(v: View) {
        body?.apply {
            // openFrom and source are written before openStream so the jump carries them; with a
            // null body, only the outside listener runs.
            openFrom = java.lang.String.format("搜索-%s", ForwardTypeMapper.getSearchType(searchKey))
            source = "搜索结果页"
            ContentJumper.openStream(body)
            ChannelTracker.trackSearchClick(body)
        }
        clickListener?.invoke(v, absoluteAdapterPosition)
    }

    fun bindCard(body: StreamBody?) {
        super.bindData(body)
        val b = binding ?: return
        body ?: return
        KeywordHighlighter.highlight(b.title, body.name)
        b.time.text = body.pubTime
        b.time.visibility = if (body.pubTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        KeywordHighlighter.highlight(b.subtitle, body.summary)
        b.subtitle.visibility = if (body.summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!body.pic.isNullOrEmpty()) {
            b.coverLayout.visibility = View.VISIBLE
            ImageLoader.getInstance().loadWithOptions(
                body.pic,
                b.image,
                ImageLoader.newOptions().apply { setCompletedListener { applyBlurBackground() } }
            )
            val waterMarkBody = body.waterMark
            val hasWaterMark = waterMarkBody != null
            // INVISIBLE rather than GONE keeps the watermark's space in the cover layout.
            b.watermark.visibility = if (hasWaterMark) View.VISIBLE else View.INVISIBLE
            if (hasWaterMark) {
                b.watermark.bindWaterMark(waterMarkBody)
            }
        } else {
            b.coverLayout.visibility = View.GONE
        }

        // In effect the count is considered when its formatted text is non-empty and searchKey is
        // anything but "5", null included; UserUtils can still hide it below.
        if (!TextUtils.isEmpty(CharUtil.formatNum(body.interactionNum)) &&
            (TextUtils.isEmpty(searchKey) || !TextUtils.equals(searchKey, "5"))
        ) {
            val show: Boolean = UserUtils.isShowInteraction(body.interactionNum)
            b.source.visibility = if (show) View.VISIBLE else View.GONE
            // The text is set even when the view stays hidden.
            b.source.text = b.root.context.getString(R.string.interaction_num, body.interactionNum)
        } else {
            b.source.visibility = View.GONE
        }


        //作者信息优先
        if (body.authorInfo != null) {
            b.author.text = body.authorInfo?.sname
            b.author.visibility = View.VISIBLE
        } else if (body.getNodeBody() != null) {
            b.author.text = body.getNodeBody()?.name
            b.author.visibility = View.VISIBLE
        } else {
            b.author.visibility = View.GONE
        }
    }

    fun setClickListener(listener: ((View, Int) -> Unit)?) {
        clickListener = listener
    }
}
