/*
 * Binds one read-history row from a StreamBody and handles its three tap targets. The listeners
 * set up in init read the holder's current body at click time. Tapping the row opens the content,
 * tapping the cover image hands the item and its adapter position to the singleDelete callback,
 * and tapping the title opens the item's node. bindData fills the image, texts, interaction count,
 * watermark and node title, and sets visibility on each pass.
 */
package cn.daltefen.paper.ui.mine.history.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemReadHistoryBinding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class ReadHistoryVH(
    layoutId: Int,
    parent: ViewGroup,
    private val singleDelete: (StreamBody, Int) -> Unit
) : VBWrapperVH<ItemReadHistoryBinding, StreamBody>(layoutId, parent) {
    /**
     * Listeners are attached once per holder, not on every bind, so each handler reads the
     * holder's body when tapped and does nothing while it is null.
     */
    init {
        binding?.apply {
            root.setOnClickListener { v: View -> openItem(v) }
            coverImage.setOnClickListener {
                deleteItem(it)
            }
            titleText.setOnClickListener { v: View -> openNode(v) }
        }
    }

    override fun getBindingClass(): Class<ItemReadHistoryBinding> {
        return ItemReadHistoryBinding::class.java
    }

    /**
     * Tags the body itself with openFrom and, unless UserUtils.keepsSource allows its forwardType
     * to keep the existing value, with source. The jumper and the tracker then receive that same
     * tagged object.
     */
    private fun openItem(v: View) {
        if (ClickUtil.isFastClick(
                v.id)
        ) {
            return
        }
        body?.apply {
            openFrom = "历史页"
            if (!UserUtils.keepsSource(forwardType)) {
                source = "历史页"
            }
            ContentJumper.openContent(this)
            ChannelTracker.trackOpen(this)
        }
    }

    /**
     * Reached by tapping the cover image. The position is read at click time, so it reflects any
     * moves in the list since this row was bound.
     */
    private fun deleteItem(v: View) {
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        body?.also {
            // The order is analytics event, then the delete callback, then the tracker. All three
            // receive the same body captured before the callback runs.
            Analytics.onEvent("464")
            singleDelete.invoke(it, absoluteAdapterPosition)
            ChannelTracker.trackDelete(it)
        }
    }

    /**
     * A null body returns after super.bindData and leaves the views showing whatever they were
     * last bound with.
     */
    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) {
            return
        }
        binding?.apply {
            val context = root.context
            val imageOptions = ImageOptions()
                .gifDecode(true)
                .highDefinition(true)
                .defaultPic(R.drawable.s5)
                .apply()
            // If apply() returns something other than an ImageOptions, displayOptions is null, no
            // loaded action is registered, and the load gets null options.
            val displayOptions = imageOptions as? ImageOptions
            // The blur root is set only after the image has loaded, so the watermark view is
            // pointed at a thumbnail that holds a picture.
            displayOptions?.addLoadedAction { initBlurView(this@apply) }
            ImageLoader.getInstance().load(body.smallPic, thumbImage, displayOptions)
            cardTitleText.text = body.name
            summaryText.text = body.pubTime
            // timeText shows the interaction count, not a time. Only its visibility depends on
            // UserUtils, and the text is set in both cases.
            val showTime: Boolean = UserUtils.showInteractionNum(body.interactionNum)
            timeText.isVisible = showTime
            timeText.text = context.getString(R.string.n1, body.interactionNum)
            // thumbImage's visibility is not set in this method, so this branch follows its state
            // from the layout or an earlier bind. INVISIBLE keeps the watermark's space, while a
            // hidden thumbnail hides the whole contentLayout.
            if (thumbImage.isVisible) {
                val waterMark = body.waterMark
                if (waterMark != null) {
                    waterMarkView.isVisible = true
                    waterMarkView.setWaterMark(waterMark)
                } else {
                    waterMarkView.visibility = View.INVISIBLE
                }
            } else {
                contentLayout.isVisible = false
            }
            // Author nodes show the author's sname, and others show the node name. A null or empty
            // result hides titleText.
            val node = body.getNodeBody()
            val title: String? = if (UserUtils.isAuthorNode(node)) {
                (node?.authorInfo?.sname)
            } else {
                node?.name
            }
            titleText.isGone = TextUtils.isEmpty(title)
            titleText.text = title
            // Both branches assign maxLines, so a recycled holder never keeps the two-line limit
            // from a "138" card.
            val isNewsCard: Boolean = TextUtils.equals(body.viewType, "138")
            cardTitleText.maxLines =
                if (isNewsCard) 2 else Int.MAX_VALUE
        }
    }

    /**
     * Also guarded by the fast-click check. body?.nodeBody may be null and is passed on as it is.
     */
    fun openNode(v: View) {
        if (ClickUtil.isFastClick(v.id)) {
            return
        }
        ContentJumper.openNode(body?.nodeBody)
    }

    companion object {
        private fun initBlurView(binding: ItemReadHistoryBinding) {
            binding.waterMarkView.setBlurRootView(binding.thumbImage)
        }
    }
}
