/*
 * Renders one grid cell of a node card: picture, title, watermark, author or node label, and
 * publish time. The item sits in the tags of both the root and the label view. A tap on the cell
 * opens the content, and a tap on the label opens the author or the node.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard161ChildGridBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper

class Card161ChildGridVH(private val binding: ItemCard161ChildGridBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(::onItemClick)
        binding.tvContentNode.setOnClickListener(::onAuthorClick)
    }

    /**
     * Runs from the image loader's loaded action in bind, so the watermark is pointed at the
     * picture view only once loading has finished.
     */
    private fun setBlurRoot(binding: ItemCard161ChildGridBinding) {
        binding.waterMark.setBlurRootView(binding.ivPic)
    }

    private fun onItemClick(view: View) {
        if (ClickFilter.isFastClick(view.id)) return
        (view.tag as? ListContObject)?.let {
            Analytics.openContent(it)
        }
    }

    private fun onAuthorClick(view: View) {
        // Unlike the other click handlers, this filter is keyed on the view itself rather than on
        // its id.
        if (ClickFilter.isFastClick(view)) return
        (view.tag as? ListContObject)?.let {
            // Author info wins over node info when both are present. The report passes a type
            // mapped from the author's userType, or the literal "node" for nodes.
            if (it.authorInfo != null) {
                Analytics.openUserHome(it.authorInfo)
                ChannelTracker.reportAuthorClick(it.newLogObject, it.authorInfo.userId, ActObjectTypeMapper.fromUserType(it.authorInfo.userType))
            } else if (it.nodeInfo != null) {
                Analytics.openNode(it.nodeInfo)
                ChannelTracker.reportAuthorClick(it.newLogObject, it.nodeInfo.nodeId, "node")
            }
        }
    }

    fun bind(item: ListContObject?, maxText: String) {
        item?.let {
            binding.root.tag = it
            binding.tvInvisibleTitle.text = maxText
            binding.tvTitle.text = it.name
            binding.waterMark.setWaterMark(it.waterMark)
            ImageLoader.getInstance().load(
                it.pic,
                binding.ivPic,
                ImageLoader.defaultOptions().addLoadedAction {
                    setBlurRoot(binding)
                }
            )
            // Hiding the label first on each bind keeps a recycled cell from showing a stale
            // label. It reappears only for a non-empty name, though the text is set either way.
            binding.tvContentNode.apply {
                tag = item
                visibility = View.GONE
                if (it.authorInfo != null) {
                    if (!TextUtils.isEmpty(it.authorInfo.sname)) {
                        visibility = View.VISIBLE
                    }
                    text = it.authorInfo.sname
                } else {
                    if (!TextUtils.isEmpty(it.nodeInfo?.name)) {
                        visibility = View.VISIBLE
                    }
                    text = it.nodeInfo?.name
                }
            }
            binding.tvTime.apply {
                visibility = if (!TextUtils.isEmpty(it.pubTime)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = it.pubTime
            }
        }
    }
}
