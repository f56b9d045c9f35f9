/*
 * Binds a single depth article card with a picture, a title and a label naming the author or node,
 * and routes clicks on it to analytics and tracking. bind stores the DepthListBody in body, and
 * the two click listeners are set once in init and read that field. So they always act on the item
 * last bound, and before the first bind only the label event can fire. The ad mark and watermark
 * show only when AdLabelHelper allows the picture view to show an image.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.network.response.body.DepthListBody
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemCard153Binding
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.cache.ReadMarkHistory
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper

class Card153VH(nodeObject: NodeObject?, private val binding: ItemCard153Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private var body: DepthListBody? = null

    init {
        binding.contentLayout.setOnClickListener {
            // ClickFilter drops rapid repeat clicks on the same view before any navigation or
            // tracking runs.
            if (!ClickFilter.isFastClick(it)) {
                body?.let { data ->
                    ReadMarkHistory.markRead(data.contId)
                    Analytics.openContent(ContentConverter.fromArticle(data))
                    // Restyling the title right after markRead lets the card show its read state
                    // without waiting for a rebind.
                    ReadMarkHistory.applyTitleStyle(binding.contentTitle, data.contId)
                    ChannelTracker.reportContentClick(data.newLogObject, data.contId)
                }
                nodeObject?.name?.let { label ->
                    EventTracker.trackLabel("278", label)
                }
            }
        }
        binding.contentNode.setOnClickListener {
            if (!ClickFilter.isFastClick(it)) {
                // An author, when present, wins over the node. The click then opens the user and
                // reports the userId with a type mapped from userType; otherwise it opens the node
                // and reports its id with type "node". With neither, nothing happens.
                body?.let {
                    val author = it.authorInfo
                    if (author != null) {
                        it.authorInfo?.let { authorInfo ->
                            Analytics.openUser(authorInfo)
                            ChannelTracker.reportAuthorClick(
                                it.newLogObject,
                                authorInfo.userId,
                                ActObjectTypeMapper.fromUserType(authorInfo.userType)
                            )
                        }
                    } else {
                        it.nodeInfo?.let { nodeInfo ->
                            Analytics.openNode(ContentConverter.fromNode(nodeInfo))
                            ChannelTracker.reportAuthorClick(
                                it.newLogObject,
                                nodeInfo.nodeIdToString,
                                "node"
                            )
                        }
                    }
                }
            }
        }
    }

    private fun refreshBlur(binding: ItemCard153Binding) {
        binding.waterMark.setBlurRootView(binding.contentPic)
    }

    fun bind(data: DepthListBody) {
        body = data
        binding.exposureLayout.setListContObject(ContentConverter.fromDepthList(data))

        binding.contentTitle.text = data.name

        varyImageUi(data)

        // The label is made visible in both branches; with no author it shows the node name, which
        // is empty text when nodeInfo is null.
        binding.contentNode.visibility = View.GONE
        val authorInfo = data.authorInfo
        if (authorInfo != null) {
            binding.contentNode.visibility = View.VISIBLE
            binding.contentNode.text = authorInfo.sname
        } else {
            val nodeInfo = data.nodeInfo
            binding.contentNode.visibility = View.VISIBLE
            binding.contentNode.text = nodeInfo?.name
        }
        ReadMarkHistory.applyTitleStyle(binding.contentTitle, data.contId)

        ImageLoader.getInstance().load(
            data.pic, binding.contentPic,
            ImageLoader.defaultOptions().apply {
                // The watermark's blur root is set only once the picture view holds the loaded
                // image.
                setOnLoadedListener {
                    refreshBlur(binding)
                }
            })
    }

    private fun varyImageUi(data: DepthListBody) {
        val isAdShow = AdLabelHelper.canShowImage(binding.contentPic)
        val adLabel = AdLabelHelper.isAdLabel(data.adLabel)
        // INVISIBLE rather than GONE keeps the mark's space in the layout. Both marks need
        // canShowImage to be true; for example, an ad label with canShowImage false leaves the ad
        // mark hidden.
        binding.adMark.visibility = if (isAdShow && adLabel) View.VISIBLE else View.INVISIBLE
        val waterMark = data.waterMark
        if (isAdShow && waterMark != null) {
            binding.waterMark.visibility = View.VISIBLE
            binding.waterMark.setWaterMark(waterMark)
        } else {
            binding.waterMark.visibility = View.INVISIBLE
        }
    }
}
