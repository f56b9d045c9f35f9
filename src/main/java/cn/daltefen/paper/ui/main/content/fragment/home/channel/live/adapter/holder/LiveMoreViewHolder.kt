/*
 * Binds one HomeLiveItemBody row of a live list. bind stores the page node and the item, attaches
 * a log object once, fills the subscribe view, and then renderItem sets the button, time, live tag
 * and click listeners on rootSubscription. A button tap either sends a click log or, for items
 * that are neither "1" nor "2" in liveType, toggles the booking through the API after a login
 * check. A successful toggle changes bookingStatus in place, reports a prebook event and redraws
 * only if the holder still shows that same item.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import cn.daltefen.network.response.body.HomeLiveItemBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.BaseViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.view.LiveUnSubscribeItemView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.login.LoginUtils
import cn.daltefen.paper.common.AdLayoutUtils
import cn.daltefen.paper.util.ui.ThemeHelper
import cn.daltefen.paper.data.cache.UserManager
import cn.daltefen.paper.lib.network.RequestParams
import cn.daltefen.paper.callback.ResponseCallback
import cn.daltefen.paper.transformer.ResponseTransformer
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.utils.ToastUtils
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.analytics.Analytics
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.config.AppConfig

class LiveMoreViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val subscribeItemView =
        itemView.findViewById<LiveUnSubscribeItemView>(R.id.subscribeItemView)!!
    /**
     * Container in which renderItem looks up btn, time and giftIconRoot on every render. Its
     * context also supplies the colors and the network-error text.
     */
    val rootSubscription: ViewGroup =
        itemView.findViewById<ViewGroup>(R.id.cur_root_subscription)!!

    /**
     * Set on each bind. Only its nodeId is read, as the log's page_id, and it is null when the
     * adapter passed no node.
     */
    private var pageNode: NodeObject? = null

    /**
     * The item this holder currently shows.
     */
    private var boundItem: HomeLiveItemBody? = null

    override fun bind(data: AdInfoHolder, nodeObject: NodeObject?) {
        pageNode = nodeObject
        // The adapter must pass a HomeLiveItemBody here. Any other AdInfoHolder makes this cast
        // throw a ClassCastException.
        val itemData = data as HomeLiveItemBody
        // Recorded before any request starts, so the booking callback can check whether this
        // holder has since been rebound to another item.
        boundItem = itemData
        itemData.fillNewLogObject()
        subscribeItemView.bind(itemData)
        subscribeItemView.itemType = 1
        // Hides the subscribe view's own booking container. The booking button that renderItem
        // drives is the one inside this holder's rootSubscription, found by cur_root_subscription.
        subscribeItemView.binding.rootSubscription.isVisible = false
        itemData.renderItem()
    }

    private fun HomeLiveItemBody.fillNewLogObject() {
        // The log is filled only once per item, so an item keeps the pos_index from the first
        // position it was bound at. For example, a first bind at layoutPosition 2 gives "5_3".
        if (newLogObject == null) {
            val newLogObject = LogCopier.createLogObject()
            newLogObject.page_id = pageNode?.nodeId
            newLogObject.event_code = "A_zb_flows"
            newLogObject.pos_index = "5_${layoutPosition + 1}"
            newLogObject.objectInfo = objectInfo
            newLogObject.extraInfo?.live_type =
                LiveAdapter.getLiveTypeName(liveCollectionDTO?.collType)
            // liveType "1" gives live_status "2" and "2" gives "3". A missing liveInfo or liveType
            // falls back to "1", which also gives "2".
            newLogObject.extraInfo?.live_status = ((liveInfo?.liveType ?: "1").toInt() + 1).toString()
            newLogObject.extraInfo?.flow_type = "normal"
            this.newLogObject = newLogObject
        }
    }

    /**
     * Called from bind and again after a successful booking toggle. It also re-sets the click
     * listeners, so they capture this item.
     */
    private fun HomeLiveItemBody.renderItem() {
        updateButton()
        updateTime()
        updateGiftIcon()
        bindClickListeners()
    }

    /**
     * liveType "1" and "2" get fixed labels. Any other value, including null, is handled as a live
     * that has not started: its label and style come from bookingStatus, where only "1" counts as
     * booked. Every branch picks day or night colors from AppSettings.isNightMode().
     */
    private fun HomeLiveItemBody.updateButton() {
        val btn = rootSubscription.findViewById<TextView>(R.id.btn)!!
        if (liveInfo?.liveType == "1") {
            btn.text = "立即观看"
            if (!AppSettings.isNightMode()) {
                btn.setTextColor(
                    ThemeHelper.getThemeColor(
                        rootSubscription.context,
                        R.color.home_tab_indicator_end_solar
                    )
                )
            } else {
                btn.setTextColor(
                    rootSubscription.context.resources.getColor(R.color.home_tab_indicator_end_night)
                )
            }
            // This branch uses the same background in day and night mode; only the text color
            // changes.
            rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default)
        } else if (liveInfo?.liveType == "2") {
            btn.text = "回看"
            if (!AppSettings.isNightMode()) {
                btn.setTextColor(
                    rootSubscription.context.resources.getColor(R.color.C_BG_FF000000)
                )
                rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default)
            } else {
                btn.setTextColor(
                    rootSubscription.context.resources.getColor(R.color.C_BG_FF000000_night)
                )
                rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default_night)
            }
        } else {
            if (liveInfo?.bookingStatus == "1") {
                btn.text = "已预约"
                if (!AppSettings.isNightMode()) {
                    btn.setTextColor(rootSubscription.context.resources.getColor(R.color.C_TEXT_FF666666_to_FFA8A8A8))
                    rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_selected)
                } else {
                    btn.setTextColor(rootSubscription.context.resources.getColor(R.color.C_TEXT_FF666666_to_FFA8A8A8_night))
                    rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_selected_night)
                }
            } else {
                btn.text = "预约"
                if (!AppSettings.isNightMode()) {
                    btn.setTextColor(rootSubscription.context.resources.getColor(R.color.C_BG_FF000000))
                    rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default)
                } else {
                    btn.setTextColor(rootSubscription.context.resources.getColor(R.color.C_BG_FF000000_night))
                    rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default_night)
                }
            }


        }
    }

    private fun HomeLiveItemBody.updateGiftIcon() {
        val giftIconRoot = rootSubscription.findViewById<ViewGroup>(R.id.giftIconRoot)!!
        val ivGif = rootSubscription.findViewById<ImageView>(R.id.gifImage)!!
        // The live tag icon shows only for liveType "1". Otherwise the whole icon container is
        // hidden, so an image left over from a recycled row is never visible.
        if (liveInfo?.liveType == "1") {
            giftIconRoot.isVisible = true
            ImageLoader.with(ivGif)
                .load(R.drawable.icon_18x18_tag_live_d41c1c)
                .into(ivGif)

        } else {
            giftIconRoot.isVisible = false
        }
    }

    private fun HomeLiveItemBody.updateTime() {
        val time = rootSubscription.findViewById<TextView>(cn.daltefen.paper.R.id.time)!!
        // Live items hide the time. All other items show pubTimeNew, which also replaces text left
        // from a previous item.
        if (liveInfo?.liveType == "1") {
            time.visibility = View.GONE
        } else {
            time.visibility = View.VISIBLE
            time.text = pubTimeNew
        }
    }

    /**
     * Both listeners are replaced on each render, so their closures hold the item rendered most
     * recently.
     */
    private fun HomeLiveItemBody.bindClickListeners() {
        rootSubscription.findViewById<View>(R.id.btn)!!.setOnClickListener {
            onButtonClick(this@bindClickListeners, this@LiveMoreViewHolder, it)
        }
        rootSubscription.setOnClickListener {
            onItemClick(this@bindClickListeners, it)
        }
    }

    /**
     * Taps that ClickFilter.isFastClick rejects for this view id are dropped before any logging or
     * request.
     */
    private fun onButtonClick(body: HomeLiveItemBody, holder: LiveMoreViewHolder, view: View) {
        if (ClickFilter.isFastClick(view.id)) {
            return
        }
        val liveType = body.liveInfo?.liveType
        // The "1" and "2" branches both send the same click log with the same section label.
        // Neither branch changes any state.
        if (liveType == "1") {
            LiveAdapter.sendLiveClickLog(
                body.forwardType,
                body.contId,
                "首页-直播-更多直播区",
                body.newLogObject
            )
        } else if (liveType == "2") {
            LiveAdapter.sendLiveClickLog(
                body.forwardType,
                body.contId,
                "首页-直播-更多直播区",
                body.newLogObject
            )
        } else {
            // Not started yet: toggle the booking after a login check
            if (!LoginUtils.checkLogin()) {
                return
            }
            // The requested status is the inverse of the current one. bookingStatus "1" sends "0"
            // to cancel, and any other value, including null, sends "1" to book.
            val value = if (body.liveInfo?.bookingStatus == "1") "0" else "1"
            val requestBody = RequestParams.FormBuilder()
                .add("bookingStatus", value)
                .add("c", body.contId)
                .add("type", 0).build()
            // Success means the response resultCode equals "1". bookingStatus changes only after
            // that, so a failed request leaves the button as it was.
            AppConfig.getApi().bookingLive(body.contId, value).map { "1" == it.resultCode }
                .compose(ResponseTransformer())
                .subscribe(object : ResponseCallback<Boolean?>() {
                    override fun onSubscribe(disposable: Disposable) {}
                    override fun onSuccess(result: Boolean?) {
                        // The map above only produces true or false, so the non-null assertion
                        // holds for values from that stream.
                        handleSuccess(result!!)
                    }

                    // Shows the throwable's message, or the network-error string when it has none.
                    // Local booking state is left untouched.
                    override fun onError(throwable: Throwable, expired: Boolean) {
                        val message =
                            throwable.message
                                ?: holder.rootSubscription.context.getString(R.string.network_error)
                        ToastUtils.showText(message)
                    }

                    private fun handleSuccess(success: Boolean) {
                        Logger.log("onRequestSuccess")
                        // A false result, meaning resultCode was not "1", stops here without
                        // changing state or showing a toast.
                        if (!success) {
                            return
                        }
                        // bookingStatus is read again when the response arrives, and the toggle
                        // flips whatever the item holds at that moment. For example, "1" becomes
                        // "0", followed by the cancel toast and an mc_dis_prebook report.
                        if (body.liveInfo?.bookingStatus == "1") {
                            body.liveInfo?.bookingStatus = "0"
                            ToastUtils.showTextRes(R.string.cancel_subscribe_success)
                            holder.logPrebook(body, false)
                        } else {
                            // The booking path also passes the current user to
                            // AdLayoutUtils.afterSubscribe and tracks event "629" with type and
                            // source arguments.
                            body.liveInfo?.bookingStatus = "1"
                            AdLayoutUtils.afterSubscribe(UserManager.getUser())
                            holder.logPrebook(body, true)
                            val args = HashMap<String, String>(4)
                            args["type"] = "手动预约"
                            args["source"] = "直播频道-更多直播区-预约"
                            Analytics.trackEvent("629", args)
                        }
                        // The holder may have been recycled to another item while the request ran.
                        // The identity check stops this holder's current row from being redrawn
                        // with this body's state, while the body itself is still updated.
                        if (holder.boundItem === body) {
                            // with(holder) puts the holder in scope, so the member extension
                            // renderItem can be called on body.
                            with(holder) { body.renderItem() }
                        }
                    }
                })
        }
    }

    companion object {
        /**
         * Whole-row tap: it uses the same throttle and the same click log as the "1" and "2"
         * button paths, whatever the liveType.
         */
        private fun onItemClick(body: HomeLiveItemBody, view: View) {
            if (ClickFilter.isFastClick(view.id)) {
                return
            }
            LiveAdapter.sendLiveClickLog(
                body.forwardType,
                body.contId,
                "首页-直播-更多直播区",
                body.newLogObject
            )
        }
    }

    /**
     * Reports the result of clone() with act set to mc_prebook or mc_dis_prebook, so act is not
     * assigned on newLogObject itself. When newLogObject is null, report receives null.
     */
    private fun logPrebook(body: HomeLiveItemBody, booked: Boolean) {
        val cloneLog = body.newLogObject?.clone()
        if (booked) {
            cloneLog?.act = "mc_prebook"
        } else {
            cloneLog?.act = "mc_dis_prebook"
        }
        NewBigDataReporter.report(cloneLog)
    }
}
