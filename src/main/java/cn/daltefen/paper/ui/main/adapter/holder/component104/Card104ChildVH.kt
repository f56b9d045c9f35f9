/*
 * Binds one banner page of a card: picture, title, source, publish time, interaction count,
 * watermark and corner label. Ad-type items may first fetch their ad data before those views are
 * filled. bindData stores the item and the adapter's list copy in the holder. The click listener
 * set up in init reads that stored item, and longestName reads the stored list for the second
 * title. adJob tracks the pending ad fetch, and each rebind cancels it.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component104

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.loadAdvertising
import cn.daltefen.paper.advertise.AdStatistics
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.ui.main.adapter.holder.Card104VH
import cn.daltefen.paper.util.cache.ReadMarkHistory
import cn.daltefen.paper.lib.image.ImageLoader
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard104ChildBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import com.bratetia.player.audio.AudioPlayerManager
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card104ChildVH(
    private val parentViewHolder: Card104VH,
    layoutId: Int,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private val nodeBody: NodeBody? = null,
) : ViewBindingWrapperVH<ItemCard104ChildBinding, StreamBody>(layoutId, parent, lifecycleOwner) {

    /**
     * Built once per holder and reused on every bind; bindData replaces its completed listener
     * each time, so only the latest bind's callback is attached.
     */
    private val placeholderOptions by lazy {
        ImageOptions().setScaleType(ImageView.ScaleType.CENTER_CROP)
            .setPlaceholder(R.drawable.image_placeholder)
    }

    init {
        binding?.run {
            // Does nothing until bindData has stored a non-null body.
            root.setOnClickListener {
                body?.let { body ->
                    when (bindingAdapterPosition) {
                        1 -> Analytics.trackClick("112", body.name)
                        2 -> Analytics.trackClick("113", body.name)
                        3 -> Analytics.trackClick("114", body.name)
                        4 -> Analytics.trackClick("115", body.name)
                        5 -> Analytics.trackClick("116", body.name)
                        6 -> Analytics.trackClick("117", body.name)
                        7 -> Analytics.trackClick("118", body.name)
                    }
                    AudioPlayerManager.playStream(parentViewHolder, body)
                    Analytics.trackItem(body, nodeBody)
                    // The read mark is keyed by contId for normal content and by adUrl for ads,
                    // and the title style is reapplied with the same key so the title updates at
                    // once.
                    if (body.advertisingBody == null) {
                        // 普通内容
                        ContentJumper.jumpToStream(body)
                        // 记录阅读记录
                        ReadMarkHistory.markRead(body.contId)
                        ReadMarkHistory.applyTitleStyle(titleText, body.contId)
                        // 业务标记
                        ChannelTracker.track(body)
                    } else {
                        // 广告
                        ContentJumper.jumpToAd(body.advertisingBody)
                        // 记录阅读记录
                        ReadMarkHistory.markRead(body.adUrl)
                        ReadMarkHistory.applyTitleStyle(titleText, body.adUrl)
                    }
                }
            }
        }
    }

    /**
     * Fetch started by bindData for an ad item whose ad data is not loaded yet; null when no fetch
     * is pending.
     */
    private var adJob: Job? = null

    /**
     * Shows the ad label image only when the ad has one, stretches the picture with FIT_XY
     * (overriding bindData's CENTER_CROP), reports the ad and hides the watermark. A null ad, for
     * example when the fetch returned nothing, leaves the views as they were.
     */
    private fun bindAdvertising(
        binding: ItemCard104ChildBinding,
        advertisingBody: AdvertisingBody?,
    ) {
        if (advertisingBody == null) {
            return
        }
        binding.image.visibility = if (UserUtils.hasAdImage(advertisingBody)) View.VISIBLE else View.GONE
        binding.avatar.scaleType = ImageView.ScaleType.FIT_XY
        AdStatistics.reportAd(advertisingBody)

        // 隐藏水印
        binding.waterMark.visibility = View.INVISIBLE
    }

    fun bindData(
        body: StreamBody?,
        streamList: ArrayList<StreamBody>,
    ) {
        this.body = body
        this.streamList = streamList
        // Cancelling comes before the null check, so even a rebind with no item stops a fetch for
        // the previous item from writing into this recycled view.
        adJob?.cancel()
        adJob = null
        // With a null item the stored fields are cleared but the views keep their old content.
        body ?: return
        binding?.run {
            avatar.scaleType = ImageView.ScaleType.CENTER_CROP
            val isAdViewType = UserUtils.isAdViewType(body.viewType)
            if (isAdViewType) {
                // 广告信息
                if (body.advertisingBody == null) {
                    // If owner or its lifecycleScope is null, no fetch starts and adJob stays
                    // null.
                    adJob = owner?.lifecycleScope?.launch {
                        // The loaded ad is written back into the item, so a later bind of the same
                        // item takes the else branch and does not fetch again.
                        body.advertisingBody = async(Dispatchers.IO) {
                            loadAdvertising(body.adUrl)
                        }.await()
                        withContext(Dispatchers.Main) {
                            // Overwrites the item's own picture and name with the ad's creative
                            // and title, so those values persist in the shared item after this
                            // bind.
                            body.pic = body.advertisingBody?.creative
                            body.name = body.advertisingBody?.adtitle
                            ImageLoader.instance().load(body.pic, avatar)
                            if (body.name.isNullOrBlank()) {
                                titleText.visibility = View.GONE
                            } else {
                                titleText.visibility = View.VISIBLE
                                titleText.text = body.name
                            }
                            // 填充广告控件
                            bindAdvertising(this@run, body.advertisingBody)
                        }
                    }
                } else {
                    // 填充广告控件
                    bindAdvertising(this, body.advertisingBody)
                }
            } else {
                if (UserUtils.hasAdLabel(body.adLabel)) {
                    image.visibility = View.VISIBLE
                } else {
                    image.visibility = View.GONE
                }
            }
            // 轮播数据
            val displayOptions = placeholderOptions
            displayOptions.setCompletedListener {
                applyBlurBackground(this)
            }
            ImageLoader.instance().display(body.pic, avatar, displayOptions)
            // 水印
            val waterMarkBody = body.waterMark
            // Ad-type items never show a watermark, even when one is present.
            if (isAdViewType || waterMarkBody == null) {
                waterMark.visibility = View.INVISIBLE
            } else {
                waterMark.visibility = View.VISIBLE
                // 绑定数据
                waterMark.setWaterMark(waterMarkBody)
            }
            if (body.name.isNullOrBlank()) {
                titleText.visibility = View.GONE
            } else {
                titleText.visibility = View.VISIBLE
                titleText.text = body.name
            }
            // Shows the longest title in the whole banner list, not this item's title; for names
            // "ab", "abcd" and "xyz" it shows "abcd".
            secondTitleText.text = longestName
            // 记录阅读记录
            ReadMarkHistory.applyTitleStyle(titleText, body.contId.orEmpty())
            // 信源及时间
            var source = ""
            // A user node supplies its author's sname, and any other node supplies its own name; a
            // blank result hides commentText.
            body.nodeBody?.let {
                source = if (UserUtils.isUserNode(it)) {
                    it.authorInfo?.sname.orEmpty()
                } else {
                    it.name.orEmpty()
                }
            }
            if (source.isBlank()) {
                commentText.visibility = View.GONE
            } else {
                commentText.visibility = View.VISIBLE
                commentText.text = source
            }
            if (body.pubTime.isNullOrBlank()) {
                tagText.visibility = View.GONE
            } else {
                tagText.visibility = View.VISIBLE
                tagText.text = body.pubTime
            }
            // 互动数
            if (UserUtils.hasInteraction(body.interactionNum)) {
                summaryText.visibility = View.VISIBLE
                // The count is formatted into the interaction_num string resource.
                summaryText.text =
                    itemView.context.getString(R.string.interaction_num, body.interactionNum)
            } else {
                summaryText.visibility = View.GONE
            }
            // 头条配置
            if (body.cornerLabelDesc.isNullOrBlank()
                || UserUtils.hasAdLabel(body.adLabel)
            ) {
                // An ad label or a blank corner label hides both corner views.
                timeText.visibility = View.GONE
                sourceText.visibility = View.GONE
            } else {
                // Only this exact label text uses sourceText; every other label uses timeText.
                // Both views get the text, so whichever is visible shows it.
                if (TextUtils.equals(body.cornerLabelDesc, "头条")) {
                    sourceText.visibility = View.VISIBLE
                    timeText.visibility = View.GONE
                } else {
                    timeText.visibility = View.VISIBLE
                    sourceText.visibility = View.GONE
                }
                sourceText.text = body.cornerLabelDesc
                timeText.text = body.cornerLabelDesc
            }
        }
    }

    /**
     * Copy of the adapter's list from the latest bindData call; null before the first bind.
     */
    private var streamList: ArrayList<StreamBody>? = null

    // 列表中最长的标题
    private val longestName: String
        get() {
            // Missing names count as length 0. The strict comparison keeps the earliest of equally
            // long names. A null or empty list gives "".
            var longestName = ""
            streamList?.run {
                val iterator = iterator()
                if (iterator.hasNext()) {
                    var maxElem = iterator.next()
                    var maxLength = maxElem.name?.length ?: 0

                    while (iterator.hasNext()) {
                        val e = iterator.next()
                        val length = e.name?.length ?: 0
                        if (maxLength < length) {
                            maxElem = e
                            maxLength = length
                        }
                    }

                    longestName = maxElem.name.orEmpty()
                }
            }
            return longestName
        }

    override fun getBindingClass() = ItemCard104ChildBinding::class.java

    companion object {
        /**
         * Kept in the companion object so it touches only the binding it is given, not the
         * holder's state.
         */
        private fun applyBlurBackground(binding: ItemCard104ChildBinding) {
            binding.waterMark.setBlurRootView(binding.avatar)
        }
    }
}
