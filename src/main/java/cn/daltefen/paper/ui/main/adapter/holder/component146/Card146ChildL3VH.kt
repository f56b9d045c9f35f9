/*
 * Renders one stream item as a row inside a Card146 child: binding loads the cover, fills the
 * title and summary, shows or hides the watermark and attaches a log object to the item once. Taps
 * go through the companion's onItemClick, which reads the body stored by bindItem, so a row bound
 * with null ignores taps. Items whose forwardType is "100" open a collection and send event 628;
 * all others send a live click log with the item's log object.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component146

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import com.calnolor.paper.databinding.ItemCard146ChildL3Binding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.util.ContentJumper

class Card146ChildL3VH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemCard146ChildL3Binding, StreamBody>(layoutId, parent) {

    companion object {
        private fun onItemClick(vh: Card146ChildL3VH, view: View) {
            // Repeated taps inside ClickUtil's fast-click window are dropped.
            if (ClickUtil.isFastClick(view)) return
            vh.body?.let { item ->
                if (TextUtils.equals("100", item.forwardType)) {
                    ContentJumper.jumpToCollection(item.collectionId)
                    vh.trackCollectionClick(item)
                } else {
                    LiveAdapter.sendLiveClickLog(
                        item.forwardType,
                        item.contId,
                        "首页-直播-系列直播区",
                        item.newLogObject
                    )
                }
            }
        }

        private fun applyBlurRoot(binding: ItemCard146ChildL3Binding) {
            // Runs from the image load listener, so the watermark's blur source is set only after
            // the cover has loaded.
            binding.watermarkView.setBlurRootView(binding.coverImage)
        }
    }

    init {
        itemView.setOnClickListener { view ->
            onItemClick(this, view)
        }
    }

    private fun initNewLogObject(data: StreamBody) {
        // Only an item without a log object gets one, so later binds keep the position recorded at
        // the first bind.
        if (data.newLogObject == null) {
            data.newLogObject = LogCopier.createNewLogObject().apply {
                page_id = ""
                event_code = "A_zb_special_child"
                // pos_index is "3_" followed by the adapter position plus one.
                pos_index = "3_${absoluteAdapterPosition + 1}"
                objectInfo = data.objectInfo
                val liveType = LiveAdapter.getLiveTypeName(data.liveCollectionDTO?.collType)
                extraInfo.live_type = (liveType)
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard146ChildL3Binding> {
        return ItemCard146ChildL3Binding::class.java
    }

    fun bindItem(data: StreamBody?) {
        super.setBody(data)
        if (data == null) return
        val binding = binding ?: return
        ImageLoader.getInstance().displayWithOptions(
            data.pic,
            binding.coverImage,
            ImageLoader.defaultOptions().apply { setOnLoadedListener { applyBlurRoot(binding) } })
        initNewLogObject(data)
        binding.titleText.setText(data.name + " " + data.pubTimeNew)
        binding.summaryText.setText(data.title)
        // The watermark is shown only for type "2"; any other type, or no watermark at all, hides
        // the view.
        if (TextUtils.equals(data.waterMark?.type, "2")) {
            binding.watermarkView.setWaterMark(data.waterMark)
        } else {
            binding.watermarkView.setVisibility(View.GONE)
        }
    }

    fun hide() {
        // INVISIBLE, unlike GONE, keeps the row's space, so placeholder rows preserve the child's
        // height.
        itemView.setVisibility(View.INVISIBLE)
    }

    private fun trackCollectionClick(item: StreamBody) {
        val trackMap = HashMap<String, String>(3)
        // A missing collection id is sent as an empty topicid.
        trackMap["topicid"] = item.collectionId ?: ""
        trackMap["type"] = "定期"
        trackMap["source"] = "首页-直播-澎湃编辑室-合集卡片"
        Analytics.trackEvent("628", trackMap)
    }
}
