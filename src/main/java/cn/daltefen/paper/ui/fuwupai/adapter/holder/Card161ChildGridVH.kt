/*
 * Renders one cell of a node grid. It shows a caller-supplied first text, the item name, an image
 * with a watermark, a title taken from the author or else the node, and a publish time. Tapping
 * the cell opens the stored stream item. Tapping the title opens the author's page or the node,
 * and each path checks for a fast click first. When the image finishes loading, the watermark gets
 * the image view as its blur root.
 */
package cn.daltefen.paper.ui.fuwupai.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard161ChildGridBinding
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card161ChildGridVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
) :
    VBWrapperVH<ItemCard161ChildGridBinding, StreamBody>(layoutId, parent) {
    init {
        binding?.run {
            root.setOnClickListener {
                handleClick(it)
            }
            title.setOnClickListener {
                handleAuthorClick(it)
            }
        }
    }

    /**
     * Called only from the onLoaded callback in bind, after pic has been loaded into image.
     */
    private fun applyBlur(binding: ItemCard161ChildGridBinding) {
        binding.watermark.setBlurRootView(binding.image)
    }

    private fun handleClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        body?.let {
            ContentJumper.jumpToStream(it)
        }
    }

    private fun handleAuthorClick(view: View) {
        // Checks the fast click with the view itself, while the cell click checks it by view id.
        if (ClickUtil.isFastClickOn(view)) return
        // The author takes priority over the node: the node branch runs only when authorInfo is
        // null. Each jump is tracked with newLogObject plus the matching id and type, and the node
        // case uses the type node.
        body?.let { bean ->
            bean.authorInfo?.let { author ->
                ContentJumper.jumpToUserPage(author)
                ChannelTracker.trackObjectClick(bean.newLogObject, author.userId, ActObjectTypeMapper.fromUserType(author.userType))
            } ?: run {
                bean.nodeBody?.let { nodeBody ->
                    ContentJumper.jumpToNode(nodeBody)
                    ChannelTracker.trackObjectClick(bean.newLogObject, nodeBody.nodeId, "node")
                }
            }
        }
    }

    fun bind(bean: StreamBody?, maxText: String) {
        bindData(bean)
        binding?.run {
            firstText.text = maxText
            secondText.text = bean?.name
            watermark.setWaterMark(bean?.waterMark)
            ImageLoader.getInstance()
                .load(
                    bean?.pic,
                    image,
                    ImageLoader.defaultOptions().setOnLoaded {
                        applyBlur(this)
                    }
                )
            // title is hidden at the start of every bind and shown only when the chosen name is
            // non-empty, so the visibility from an earlier bind does not carry over. For example,
            // authorInfo present with an empty sname keeps the title hidden and does not fall back
            // to nodeBody.
            title.visibility = View.GONE
            bean?.authorInfo?.let {
                if (!TextUtils.isEmpty(bean.authorInfo?.sname)) {
                    title.visibility = View.VISIBLE
                }
                title.text = bean.authorInfo?.sname
            } ?: run {
                if (!TextUtils.isEmpty(bean?.nodeBody?.name)) {
                    title.visibility = View.VISIBLE
                }
                title.text = bean?.nodeBody?.name
            }
            // A null or empty pubTime hides the subtitle.
            subtitle.visibility =
                if (TextUtils.isEmpty(bean?.pubTime)) View.GONE else View.VISIBLE
            subtitle.text = bean?.pubTime
        }
    }

    override fun getBindingClass(): Class<ItemCard161ChildGridBinding> = ItemCard161ChildGridBinding::class.java
}
