/*
 * Binds each series-live card in the collection row: it loads the cover, then fills a log object,
 * the text, the watermark, the click and the exposure in that order. fillNewLog must run before
 * bindClick and bindExposure, because both read item.newLogObject, which fillNewLog creates when
 * it is missing. The log object is stored on the item, so later binds reuse it rather than
 * building a new one.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.network.response.body.HomeLiveItemBody
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout
import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnolor.paper.R
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.EventTracker

/**
（直播列表页合集卡片）
 */
class LiveScheduleAdapter(private var pageId: String?) :
    BaseQuickAdapter<HomeLiveItemBody, BaseViewHolder>(R.layout.home_item_live_schedule_child) {

    override fun convert(helper: BaseViewHolder, item: HomeLiveItemBody) {
        val image = helper.getView<ImageView>(R.id.image)
        val liveIcon = helper.getView<WaterMarkBigView>(R.id.liveIconRoot)
        ImageLoader.getInstance()
            .load(item.pic, image, ImageLoader.defaultOptions().apply {
                // setBlurRootView runs only after the cover image has finished loading.
                addLoadedAction {
                    liveIcon.setBlurRootView(image)
                }
            })
        //new log
        fillNewLog(helper, item)
        //text
        bindText(helper, item)
        //live mark
        bindWaterMark(helper, item)
        //click
        bindClick(helper, item)
        //expose
        bindExposure(helper, item)
    }

    private fun bindExposure(helper: BaseViewHolder, item: HomeLiveItemBody) {
        val exposure = helper.getView<CardExposureVerticalLayout>(R.id.exposure)
        val exposureObject = ListContObject()
        exposureObject.newLogObject = item.newLogObject
        exposure.setListContObject(exposureObject)
    }

    private fun fillNewLog(helper: BaseViewHolder, item: HomeLiveItemBody) {
        if (item.newLogObject == null) {
            val newLogObject = LogCopier.createNewLogObject()
            newLogObject.page_id = pageId
            newLogObject.event_code = "A_zb_special_child"
            // Layout position is zero-based, so the first card gets pos_index "3_1". Because the
            // object is created once per item, the index recorded at the first bind stays even if
            // the item later shows at another position.
            val position: Int = helper.getLayoutPosition() + 1
            newLogObject.pos_index = "3_$position"
            newLogObject.objectInfo = item.objectInfo
            val liveType = LiveAdapter.getLiveTypeName(item.liveCollectionDTO?.collType)
            newLogObject.extraInfo.live_type = liveType
            item.newLogObject = newLogObject
        }
    }

    private fun bindClick(helper: BaseViewHolder, item: HomeLiveItemBody) {
        helper.itemView.setOnClickListener {
            // A tap that ClickFilter reports as fast for this view id is dropped.
            if (ClickFilter.isFastClick(it.id)) return@setOnClickListener
            // Forward type "100" records a collection click and the topic event; any other type
            // only sends the live click log with this row's source label.
            if (item.forwardType == "100") {
                Analytics.onCollectionClick(item.collectionId)
                openCollectionTopic(item)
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

    private fun bindText(helper: BaseViewHolder, item: HomeLiveItemBody) {
        val tvDate = helper.getView<TextView>(R.id.tv_date)
        tvDate.text = "${item.name} ${item.pubTimeNew}"
        helper.setText(R.id.tv_title, item.title)
    }

    private fun bindWaterMark(helper: BaseViewHolder, item: HomeLiveItemBody) {
        val liveIcon = helper.getView<WaterMarkBigView>(R.id.liveIconRoot)
        // Only watermark type "2" is shown; a null watermark or any other type hides the icon.
        if (TextUtils.equals(item.waterMark?.type, "2")) {
            liveIcon.showWaterMark(item.waterMark)
        } else {
            liveIcon.visibility = View.GONE
        }
    }

    private fun openCollectionTopic(item: HomeLiveItemBody) {
        // Records event "628" with the collection id, a fixed type and a fixed source, and opens
        // nothing; a null collectionId is sent as an empty string.
        val params = HashMap<String, String>(3)
        params["topicid"] = item.collectionId ?: ""
        params["type"] = "定期"
        params["source"] = "首页-直播-示例编辑室-合集卡片"
        EventTracker.onEvent("628", params)
    }
}
