/*
 * Builds the depth channel list: an optional top-content item, tagged with VIEW_TYPE_KEY by
 * setDepthBody, sits in row 0, and the AbsNewsCardAdapter base handles all other rows. Creating
 * and binding send that tag to DepthTopContentDataVH. The row just below it gets a rounded outline
 * and is pulled up by the corner radius so it overlaps the header. A view tag lets recycled views
 * undo that styling.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.depth.adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.DepthBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.depth.adapter.holder.DepthTopContentDataVH
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.util.ViewUtils

class DepthAdapter(
    private val nodeBody: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    onNodeClick: ((NodeBody) -> Unit)?,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : AbsNewsCardAdapter(
    7, nodeBody, lifecycleOwner, layoutManager, fragmentManager, onNodeClick, onAudioClick
) {

    companion object {
        /** 顶部内容项的 viewType */
        private const val VIEW_TYPE_KEY = "-10000"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The string key is parsed on each call, and a match means the row is the top item tagged
        // in setDepthBody.
        if (viewType == NumberParser.toInt(VIEW_TYPE_KEY)) {
            return DepthTopContentDataVH(nodeBody, R.layout.rb, parent)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DepthTopContentDataVH) {
            val streamBody = getDatas()[position] as StreamBody
            holder.bindData(streamBody)
            // The header's own top offset is always reset to 0, so only the row below it is
            // shifted.
            ViewUtils.setTopOffset(holder.itemView, 0)
            return
        }
        super.onBindViewHolder(holder, position)
        // Only row 1, directly under a present header, gets the overlap style. Every other bind
        // clears it, because a holder styled at row 1 can be recycled to any other row.
        if (position == 1 && hasTopContent()) {
            setTopStyle(holder)
        } else {
            clearTopStyle(holder)
        }
    }

    private fun setTopStyle(holder: RecyclerView.ViewHolder) {
        with(holder.itemView) {
            // The tag marks this view as altered, so clearTopStyle can skip views it never
            // touched.
            setTag(R.id.ZI, true)
            clipToOutline = true
            outlineProvider = OutlineProvider()
            // The offset is the negative corner radius, so a radius of 24 gives -24 and lifts the
            // row's rounded top over the header's bottom.
            ViewUtils.setTopOffset(this, -AppConfig.getInstance().getCornerRadius())
        }
    }

    private fun clearTopStyle(holder: RecyclerView.ViewHolder) {
        with(holder.itemView) {
            if (getTag(R.id.ZI) != true) return
            clipToOutline = false
            outlineProvider = ViewOutlineProvider.BACKGROUND
            ViewUtils.setTopOffset(this, 0)
            setTag(R.id.ZI, null)
        }
    }

    /** RecyclerView 中是否包含头部数据项 */
    private fun hasTopContent(): Boolean {
        return itemCount > 0 && getItemViewType(0) == NumberParser.toInt(VIEW_TYPE_KEY)
    }

    fun setDepthBody(depthBody: DepthBody?) {
        val streams = ArrayList<StreamBody>()
        depthBody?.topContent?.let {
            // This tag is what makes onCreateViewHolder and hasTopContent treat the item as the
            // header.
            it.setViewType(VIEW_TYPE_KEY)
            streams.add(it)
        }
        depthBody?.pageInfo?.list?.let { streams.addAll(it) }
        // A null depthBody still replaces the current data, with an empty list.
        replaceData(streams, true)
    }

    fun appendPageInfo(depthBody: DepthBody?) {
        // Only page items are appended. A null body or list leaves the data unchanged.
        depthBody?.pageInfo?.list?.let { appendData(it, true) }
    }

    private class OutlineProvider : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            val radius = AppConfig.getInstance().getCornerRadius()
            // The rect extends radius pixels below the view, so its bottom corners fall outside
            // the view and only the top corners look rounded. With height 300 and radius 24, the
            // rect spans 0 to 324.
            outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
        }
    }
}
