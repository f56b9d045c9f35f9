/*
 * Binds one StreamBody into an item row: it loads the picture, shows the name and shows or hides a
 * badge based on AppConfig. Clicking the container opens the content and records analytics and
 * tracking. The click listener set in init reaches handleClick through the companion, and
 * handleClick reads the body stored by bindData, so bind must run before a click is handled. Extra
 * tracking is added when the shared NodeBody's nodeId is a media node or a government node.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component44

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard44ChildBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card44ChildVH(
    layoutId: Int,
    parent: ViewGroup,
    mNodeBody: NodeBody?
) : VBWrapperVH<ItemCard44ChildBinding, StreamBody>(layoutId, parent) {

    private val nodeBody = mNodeBody
    /**
     * Lazy, so the default options are built once per holder, on first bind.
     */
    private val mImageOptions by lazy { createImageOptions() }

    init {
        binding?.containerLayout?.setOnClickListener { view -> onClick(this, view) }
    }

    private fun getImageOptions(): ImageOptions {
        return mImageOptions
    }

    private fun handleClick(view: View) {
        // Repeated taps on the same view id inside the fast-click window are dropped before any
        // jump or tracking happens.
        if (ClickUtil.isFastClick(view.id)) return
        Analytics.onStreamClick(body)
        ContentJumper.jump(body)
        ChannelTracker.trackClick(body)

        // Without a NodeBody, only the generic click tracking runs; a node that is neither media
        // nor government gets no extra label.
        nodeBody?.let {
            if (UserUtils.isMediaNode(it.nodeId)) {
                ChannelTracker.track(body,"媒体推荐专题")
            } else if (UserUtils.isGovNode(it.nodeId)) {
                ChannelTracker.track(body,"政务推荐专题")
            }
        }
    }

    fun bind(body: StreamBody?) {
        bindData(body)
        // On null, bindData still runs, but the views keep what the previous item set.
        if (body == null) return

        binding?.apply {
            ImageLoader.getInstance().load(body.pic, avatarImage, getImageOptions())

            if (!TextUtils.isEmpty(body.name)) {
                songYaText.visibility = View.VISIBLE
                songYaText.text = body.name
            } else {
                // INVISIBLE rather than GONE keeps the text's space in the row when the name is
                // empty.
                songYaText.visibility = View.INVISIBLE
            }

            if (!AppConfig.isMaskEnabled()) {
                badgeImage.visibility = View.INVISIBLE
            } else {
                badgeImage.visibility = View.VISIBLE
            }

        }

    }

    override fun getBindingClass(): Class<ItemCard44ChildBinding> = ItemCard44ChildBinding::class.java

    companion object {
        private fun createImageOptions(): ImageOptions = ImageLoader.defaultOptions()

        private fun onClick(vh: Card44ChildVH, view: View) {
            vh.handleClick(view)
        }
    }

}
