/*
 * Card138VH binds one StreamBody into a live-item row with an image, title, subtitle, publish
 * time, gift icon and an action button whose label depends on liveInfo. Tapping the row logs a
 * click and marks the content as read. Tapping the button logs a click when liveType is "1" or
 * "2", and otherwise sends a booking toggle request. When the toggle succeeds, the holder flips
 * bookingStatus on the StreamBody it holds, reports the change and calls bindData again so the
 * button label matches. Both click handlers read the item through body, so they act on the item
 * from the latest bind.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.image.ImageLoader
import com.bumptech.glide.Glide
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import cn.daltefen.paper.util.cache.ReadMarkHistory
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard138Binding
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber
import cn.daltefen.paper.lib.settings.SettingsNavigator

class Card138VH(@LayoutRes resId: Int, vg: ViewGroup) :
    VBWrapperVH<ItemCard138Binding, StreamBody>(resId, vg) {

    companion object {
        /**
         * Repeat taps on the same view id are dropped, and nothing happens when no item is bound.
         * The item is marked read only when contId is non-null, and the title is restyled at once
         * instead of waiting for the next bind.
         */
        private fun handleMoreClick(vh: Card138VH, view: View) {
            if (ClickUtil.isFastClickId(view.id)) return
            val c = vh.body ?: return
            LiveAdapter.sendLiveClickLog(
                c.forwardType,
                c.contId,
                "首页-直播-更多直播区",
                c.newLogObject
            )
            c.contId?.also { contId ->
                ReadMarkHistory.markRead(contId)
                val b = vh.binding
                ReadMarkHistory.applyTitleStyle(b?.titleText, contId)
            }
        }

        /**
         * The log object is cloned before act is set, so the item's own newLogObject keeps its
         * value. With no log object the clone is null, and null is what gets passed to report.
         */
        private fun reportBooking(vh: Card138VH, c: StreamBody, isReservation: Boolean) {
            val newLogObject = c.newLogObject
            val mNewLogObject = newLogObject?.clone()
            if (isReservation) {
                mNewLogObject?.act = "mc_prebook"
            } else {
                mNewLogObject?.act = "mc_dis_prebook"
            }
            NewBigDataReporter.report(mNewLogObject)
        }

        /**
         * Only liveType "1" and "2" log a click, both with the same area label. Any other value,
         * including a null liveInfo, goes to toggleBooking.
         */
        private fun handleLiveClick(vh: Card138VH, view: View) {
            if (ClickUtil.isFastClickId(view.id)) return
            val c = vh.body ?: return

            if (c.liveInfo?.liveType == "1") {
                LiveAdapter.sendLiveClickLog(
                    c.forwardType,
                    c.contId,
                    "首页-直播-系列直播区",
                    c.newLogObject
                )
            } else if (c.liveInfo?.liveType == "2") {
                //回看
                LiveAdapter.sendLiveClickLog(
                    c.forwardType,
                    c.contId,
                    "首页-直播-系列直播区",
                    c.newLogObject
                )
            } else {
                vh.toggleBooking(c)
            }
        }
    }

    /**
     * Listeners are set once, at creation. They pass the holder rather than capture an item, so a
     * recycled holder uses whatever was bound last.
     */
    init {
        binding?.liveSongYaText?.setOnClickListener {
            handleLiveClick(this, it)
        }
        itemView.setOnClickListener {
            handleMoreClick(this, it)
        }
    }

    override fun getBindingClass(): Class<ItemCard138Binding> {
        return ItemCard138Binding::class.java
    }

    /**
     * With a null item, super.bindData still runs but the views keep their previous content. The
     * subtitle falls back to name when maxName is null, and the title style is looked up with an
     * empty id when contId is null.
     */
    override fun bindData(item: StreamBody?) {
        super.bindData(item)
        val c = item ?: return
        binding?.run {
            ImageLoader.getInstance().load(c.pic, shapeableImage)
            titleText.text = c.name
            subtitleText.text = c.maxName ?: c.name
            ReadMarkHistory.applyTitleStyle(titleText, c.contId.orEmpty())
            bindActionButton(c)
            bindPubTime(c)
            bindGiftIcon(c)
        }
    }

    /**
     * The branches are checked in order, so liveType takes precedence over bookingStatus. A booked
     * item with liveType "1" still shows the first label. applySkin runs after the text is set.
     */
    private fun bindActionButton(c: StreamBody) {
        binding?.run {
            when {
                c.liveInfo?.liveType == "1" -> liveSongYaText.text = "立即观看"
                c.liveInfo?.liveType == "2" -> liveSongYaText.text = "回看"
                c.liveInfo?.bookingStatus == "1" -> liveSongYaText.text = "已预约"
                else -> liveSongYaText.text = "预约"
            }
            liveSongYaText.applySkin()
        }
    }

    /**
     * The publish time is hidden only for liveType "1"; every other value, null included, shows
     * pubTimeNew.
     */
    private fun bindPubTime(c: StreamBody) {
        binding?.run {
            if (c.liveInfo?.liveType == "1") {
                songYaText.visibility = View.GONE
            } else {
                songYaText.visibility = View.VISIBLE
                songYaText.text = c.pubTimeNew
            }
        }
    }

    /**
     * The test matches bindPubTime, so the gift layout and the publish time are never visible
     * together.
     */
    private fun bindGiftIcon(c: StreamBody) {
        binding?.run {
            if (c.liveInfo?.liveType == "1") {
                contentLayout.visibility = View.VISIBLE
                Glide.with(image).load(R.drawable.ic_live_gift).into(image)
            } else {
                contentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The method returns without any message when checkLogin fails. The requested status is the
     * inverse of the current one: "1" sends "0", and any other value, null included, sends "1".
     * The request runs on the io scheduler and the result arrives on the main thread.
     */
    private fun toggleBooking(c: StreamBody) {
        if (!LoginManager.getInstance().checkLogin()) return
        val bookingKey = if (c.liveInfo?.bookingStatus == "1") "0" else "1"
        val rp = RequestParams.Builder().put("bookingStatus", bookingKey).put("c", c.contId)
            .put("type", 0).build()
        ApiClient.getInstance().postBooking(rp).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object :
            ApiSubscriber<Boolean>() {

            override fun onSuccess(element: Boolean?, a: Int, msg: String, requestId: String) {
                Logger.log("element:$element")
                // bookingStatus is read again here and is not changed between sending and success,
                // so this branch matches what was sent. For example, status "1" sends "0", and on
                // success the status is set to "0", the cancelled toast is shown and the report
                // carries act mc_dis_prebook.
                if (c.liveInfo?.bookingStatus == "1") {
                    c.liveInfo?.bookingStatus = "0"
                    ToastUtil.showMessageRes(R.string.booking_cancelled)
                    reportBooking(this@Card138VH, c, false)
                } else {
                    c.liveInfo?.bookingStatus = "1"
                    SettingsNavigator.navigate(ActivityStackManager.getTopActivity())
                    reportBooking(this@Card138VH, c, true)
                    Analytics.onEvent(
                        "629", hashMapOf(
                            "type" to "手动预约",
                            "source" to "直播频道-系列直播区-预约"
                        )
                    )
                }
                // Rebinding the same mutated item refreshes the button label from the new
                // bookingStatus.
                this@Card138VH.bindData(c)
            }

            // On failure bookingStatus is untouched, so the label stays as it was. The toast shows
            // the exception message, or the fallback string when the message is null.
            override fun onFailure(code: Int, msg: String, requestId: String, e: ApiException) {
                ToastUtil.showMessage(e.message ?: itemView.context.getString(R.string.request_failed))
            }
        })
    }

}
