/*
 * Renders one live-channel list item as an image, title, time, live tag and an action button whose
 * label and colors follow the item's liveType and bookingStatus. bind fills the child views from a
 * HomeLiveItemBody and rewires the click handlers to that body, so a recycled view acts on the
 * latest item. Clicks go to companion functions, which either open live or replay content through
 * LiveAdapter.openLiveContent or, for other live types, toggle the booking through the API. A
 * successful booking response changes the item's liveInfo, reports a prebook log and calls bind
 * again to redraw the button.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.network.response.body.HomeLiveItemBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.HomeLiveUnScheduleItemViewBinding
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.lib.login.LoginUtils
import cn.daltefen.paper.common.AdLayoutUtils
import cn.daltefen.paper.util.ui.ThemeHelper
import cn.daltefen.paper.util.cache.ReadMarkHistory
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.observer.RequestObserver
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.utils.ToastUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.network.RequestParams
import cn.daltefen.paper.transformer.ResponseTransformer
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.config.AppConfig

class LiveUnSubscribeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var itemType = 0 // 系列直播：0，更多直播：1
    lateinit var binding: HomeLiveUnScheduleItemViewBinding

    companion object {
        /**
         * Dispatches the button press by liveType. "1" and "2" open the content with the
         * series-area log title whatever itemType is. Any other value, including a null liveInfo,
         * toggles the booking.
         */
        private fun onBookClick(
            item: HomeLiveItemBody,
            itemView: LiveUnSubscribeItemView,
            view: View
        ) {
            if (ClickFilter.isFastClick(view.id)) return

            val liveType = item.liveInfo?.liveType
            when (liveType) {
                "1" -> {
                    // 正在直播
                    LiveAdapter.openLiveContent(
                        item.forwardType,
                        item.contId,
                        "首页-直播-系列直播区",
                        item.newLogObject
                    )
                }

                "2" -> {
                    // 直播回放
                    LiveAdapter.openLiveContent(
                        item.forwardType,
                        item.contId,
                        "首页-直播-系列直播区",
                        item.newLogObject
                    )
                }

                else -> {
                    // Only the booking request is gated by LoginUtils. The live and replay
                    // branches only record the click.
                    if (!LoginUtils.isAllowed()) return
                    // Requests the opposite of the current state: bookingStatus "1" sends "0" to
                    // cancel, and anything else, including null, sends "1" to book.
                    val status = if (item.liveInfo?.bookingStatus == "1") "0" else "1"
                    val params =
                        RequestParams.Builder().put("bookingStatus", status)
                            .put("c", item.contId)
                            .put("type", 0)
                            .build()
                    // The response maps to true only when resultCode equals "1"; a false result
                    // leaves both the item and the view unchanged.
                    AppConfig.getApi().bookingLive(item.contId, status).map { "1" == it.resultCode }.compose(ResponseTransformer())
                        .subscribe(object : RequestObserver<Boolean>() {
                            override fun onRequestSuccess(t: Boolean) {
                                Logger.debug("onRequestSuccess")
                                if (!t) return
                                // The local bookingStatus is flipped here rather than read from
                                // the response, using the same test as the request so the two
                                // agree.
                                if (item.liveInfo?.bookingStatus == "1") {
                                    item.liveInfo?.bookingStatus = "0"
                                    // 取消预约
                                    ToastUtils.showRes(R.string.cancel_subscribe_success)
                                    itemView.reportPrebookLog(item, false)
                                } else {
                                    item.liveInfo?.bookingStatus = "1"
                                    AdLayoutUtils.handleBooked(ActivityStackManager.current())
                                    itemView.reportPrebookLog(item, true)

                                    val map: MutableMap<String, String> = HashMap(4)
                                    map["type"] = "手动预约"
                                    map["source"] = "直播频道-系列直播区-预约"
                                    Analytics.onEvent("629", map)
                                }

                                // Rebinding redraws the button from the updated bookingStatus; for
                                // example, a value of "1" now shows the booked label and the
                                // selected background.
                                itemView.bind(item)
                            }

                            override fun onRequestSubscribe(disposable: Disposable) {
                            }

                            override fun onRequestError(throwable: Throwable, isNetwork: Boolean) {
                                // Falls back to the network_error string when the throwable
                                // carries no message.
                                ToastUtils.showText(throwable.message ?: itemView.resources.getString(R.string.network_error))
                            }
                        })
                }
            }
        }

        /**
         * Opens the content with the area title chosen by itemType, then marks the contId as read
         * and restyles the title at once, so the read style shows without a rebind. A null contId
         * skips both steps.
         */
        private fun onItemClick(
            item: HomeLiveItemBody,
            itemView: LiveUnSubscribeItemView,
            view: View
        ) {
            if (ClickFilter.isFastClick(view.id)) return

            LiveAdapter.openLiveContent(
                item.forwardType,
                item.contId,
                itemView.getLogTitle(item),
                item.newLogObject
            )
            item.contId?.let {
                ReadMarkHistory.markRead(it)
                ReadMarkHistory.applyTitleStyle(itemView.binding.title, it)
            }
        }
    }

    init {
        // Inflates with this view as the attached parent, so the binding is then built from this
        // view itself.
        LayoutInflater.from(context).inflate(R.layout.home_live_un_schedule_item_view, this)
        binding = HomeLiveUnScheduleItemViewBinding.bind(this)
    }

    /**
     * z selects the act: true sets mc_prebook after a booking and false sets mc_dis_prebook after
     * a cancel. Without a newLogObject the reporter receives null.
     */
    private fun reportPrebookLog(body: HomeLiveItemBody, z: Boolean) {
        val newLogObject = body.newLogObject?.clone()
        if (z) {
            newLogObject?.act = "mc_prebook"
        } else {
            newLogObject?.act = "mc_dis_prebook"
        }
        NewBigDataReporter.report(newLogObject)
    }

    /**
     * Gives the exposure view a fresh ListContObject that carries only this item's newLogObject.
     */
    private fun bindListContObject(body: HomeLiveItemBody) {
        val listContObject = ListContObject()
        listContObject.newLogObject = body.newLogObject
        binding.exposure.setListContObject(listContObject)
    }

    private fun getLogTitle(body: HomeLiveItemBody): String {
        return if (itemType == 1) {
            "首页-直播-更多直播区"
        } else {
            "首页-直播-系列直播区"
        }
    }

    private fun bindClickListeners(body: HomeLiveItemBody) {
        // Both listeners capture the body passed to this bind, so each bind call replaces the
        // handlers from a previous item.
        binding.btn.setOnClickListener { onBookClick(body, this, it) }
        setOnClickListener { onItemClick(body, this, it) }
    }

    /**
     * Chooses label, text color and background in three cases: liveType "1" (watch now), "2"
     * (replay), and otherwise booked or not booked by bookingStatus. Night mode swaps in the
     * _night resources, except the live-case background, which stays the default drawable.
     */
    private fun setBtn(body: HomeLiveItemBody) {
        if (body.liveInfo?.liveType == "1") {
            binding.btn.text = "立即观看"
            if (!AppSettings.isNightMode()) {
                // In day mode the live button's color is resolved through ThemeHelper instead of a
                // fixed color resource.
                val colorId = ThemeHelper.getThemeColor(context, R.color.home_tab_indicator_end_solar)
                binding.btn.setTextColor(colorId)
            } else {
                binding.btn.setTextColor(resources.getColor(R.color.home_tab_indicator_end_night))
            }
            binding.rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default)
        } else if (body.liveInfo?.liveType == "2") {
            binding.btn.text = "回看"
            if (!AppSettings.isNightMode()) {
                binding.btn.setTextColor(resources.getColor(R.color.C_BG_FF000000))
                binding.rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default)
            } else {
                binding.btn.setTextColor(resources.getColor(R.color.C_BG_FF000000_night))
                binding.rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default_night)
            }
        } else {
            if (body.liveInfo?.bookingStatus == "1") {
                binding.btn.text = "已预约"
                if (!AppSettings.isNightMode()) {
                    binding.btn.setTextColor(resources.getColor(R.color.C_TEXT_FF666666_to_FFA8A8A8))
                    binding.rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_selected)
                } else {
                    binding.btn.setTextColor(resources.getColor(R.color.C_TEXT_FF666666_to_FFA8A8A8_night))
                    binding.rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_selected_night)
                }
            } else {
                binding.btn.text = "预约"
                if (!AppSettings.isNightMode()) {
                    binding.btn.setTextColor(resources.getColor(R.color.C_BG_FF000000))
                    binding.rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default)
                } else {
                    binding.btn.setTextColor(resources.getColor(R.color.C_BG_FF000000_night))
                    binding.rootSubscription.setBackgroundResource(R.drawable.home_ontime_subscription_default_night)
                }
            }
        }
    }

    /**
     * Only live items (liveType "1") load the live tag image; every other type hides its container
     * with GONE.
     */
    private fun setLiveIcon(body: HomeLiveItemBody) {
        if (body.liveInfo?.liveType == "1") {
            binding.giftIconRoot.setVisibility(View.VISIBLE)
            ImageLoader.with(binding.gifImage)
                .load(R.drawable.icon_18x18_tag_live_d41c1c)
                .into(binding.gifImage)
        } else {
            binding.giftIconRoot.setVisibility(View.GONE)
        }
    }

    /**
     * Live items hide the time and other types show pubTimeNew. Visibility is set in both branches
     * because a reused view may still carry the previous item's state.
     */
    private fun setTime(body: HomeLiveItemBody) {
        if (body.liveInfo?.liveType == "1") {
            binding.time.setVisibility(View.GONE)
        } else {
            binding.time.setVisibility(View.VISIBLE)
            binding.time.text = body.pubTimeNew
        }
    }

    /**
     * Redraws image, title, button, time and live tag from the item, then rewires the listeners
     * and exposure data. It is also called after a booking change to refresh the button. The read
     * style is applied only when contId is non-null.
     */
    fun bind(item: HomeLiveItemBody) {
        ImageLoader.with(this).load(item.pic).into(binding.image)
        binding.title.text = item.name
        item.contId?.let {
            ReadMarkHistory.applyTitleStyle(binding.title, it)
        }
        setBtn(item)
        setTime(item)
        setLiveIcon(item)

        bindClickListeners(item)
        bindListContObject(item)
    }
}
