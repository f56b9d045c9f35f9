/*
 * Binds the live-now strip: each HomeLiveItemBody becomes a card with a title, an image and a
 * watermark. convert first gives the item a log object built from pageId and the holder position,
 * and this happens only once per item. It then binds the views and hands that object to the
 * exposure layout. Finally it wires a click that logs the tap, marks the content read and restyles
 * the title. After the image loads, the watermark receives the image view as its blur source.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import cn.daltefen.network.response.body.HomeLiveItemBody
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnolor.paper.R
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.cache.ReadMarkHistory
import cn.daltefen.paper.lib.tracker.LogCopier

/**
 * @Desc: 正在直播
 */
@StabilityInferred(parameters = 0)
class LivingAdapter(
    private var pageId: String?,
) : BaseQuickAdapter<HomeLiveItemBody, BaseViewHolder>(R.layout.home_item_living_child) {
    /**
     * Runs only while the item has no log object, so pos_index keeps the position from the first
     * bind even if the item later moves.
     */
    private fun fillLogObject(
        body: HomeLiveItemBody,
        holder: BaseViewHolder,
    ) {
        // 大数据上报埋点
        if (body.newLogObject != null) return
        body.newLogObject =
            LogCopier.create().apply {
                page_id = pageId
                event_code = "A_zb_dpicloop_child"
                // A layoutPosition of 0 gives "2_1".
                pos_index = "2_${(holder.layoutPosition + 1)}"
                objectInfo = body.objectInfo
                extraInfo?.live_type = LiveAdapter.getLiveTypeName(body.liveCollectionDTO?.collType)
                // Shifts liveType up by one: a missing value defaults to "1" and yields "2", and
                // "0" yields "1". A non-numeric liveType throws NumberFormatException here.
                extraInfo?.live_status = (body.liveInfo?.liveType ?: "1").toInt().inc().toString()
                extraInfo?.flow_type = "top"
            }
    }

    private fun bindWaterMark(
        helper: BaseViewHolder,
        body: HomeLiveItemBody,
    ) {
        // 设置水印
        val liveIconRoot = helper.getView<View>(R.id.liveIconRoot) as WaterMarkSmallView
        liveIconRoot.bindWaterMark(body.waterMark)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: HomeLiveItemBody,
    ) {
        fillLogObject(item, helper)
        val textView =
            helper.getView<TextView>(cn.daltefen.paper.R.id.title).apply {
                text = item.name
            }
        // The read-history title style is applied only when a content id is present.
        item.contId?.apply {
            ReadMarkHistory.applyTitleStyle(textView, this)
        }
        val imageView = helper.getView<ImageView>(cn.daltefen.paper.R.id.image)
        val liveIconRoot = helper.getView<View>(R.id.liveIconRoot) as WaterMarkSmallView
        ImageLoader
            .getInstance()
            .loadWithOptions(
                item.pic,
                imageView,
                ImageLoader.newOptions().apply {
                    // The blur source is set after the load so the watermark works from the loaded
                    // picture.
                    addLoadedAction {
                        refreshWaterMark(liveIconRoot, imageView, helper)
                    }
                },
            )
        val cardExposureVerticalLayout = helper.getView<CardExposureVerticalLayout>(R.id.exposure)
        // Wraps the item's log object so the exposure layout reports this card.
        ListContObject()
            .apply {
                newLogObject = item.newLogObject
            }.run {
                cardExposureVerticalLayout.setListContObject(this)
            }
        helper.itemView.setOnClickListener {
            onItemClick(item, textView, it)
        }
        bindWaterMark(helper, item)
    }

    companion object {
        /**
         * 刷新水印布局
         */
        private fun refreshWaterMark(
            liveIconRoot: WaterMarkSmallView,
            imageView: ImageView,
            helper: BaseViewHolder,
        ) {
            liveIconRoot.setBlurRootView(imageView)
        }

        private fun onItemClick(
            item: HomeLiveItemBody,
            textView: TextView?,
            it: View,
        ) {
            // Repeated fast taps on the same view id are dropped before any logging.
            if (ClickUtil.isFastClick(it.id)) return
            LiveAdapter.sendLiveClickLog(
                item.forwardType,
                item.contId,
                "首页-直播-正在直播区",
                item.newLogObject,
            )
            // Marks the content read and restyles the title right away, so the card shows as read
            // without waiting for a rebind.
            item.contId?.let { contId ->
                ReadMarkHistory.markRead(contId)
                ReadMarkHistory.applyTitleStyle(textView, contId)
            }
        }
    }
}
