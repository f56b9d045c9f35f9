/*
 * Shows one advertisement as a card with a cover image, a title and an optional ad label icon, and
 * opens the ad when tapped. bind stores the stream item and the ad for the click path, picks
 * margins from the card type, loads the creative with the ad card image options and sets the
 * title. onAdClick reads those stored fields, so a tap gives a full report and jump only after
 * bind has run. Unlike the small card, card type -1 clears every margin, and type 0 also adds a
 * bottom margin.
 */
package cn.daltefen.paper.advertise.widget

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.databinding.WidgetAdvertiseTextBinding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.log.Logger

class TextAdvertiseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is attached in init through addView, which gives the root FrameLayout params
     * that bind casts to MarginLayoutParams.
     */
    private val binding = WidgetAdvertiseTextBinding.inflate(LayoutInflater.from(context))

    //分类信息
    var nodeBody: NodeBody? = null

    //卡片类型
    private var mCard = -1

    private var supportTopMargin = 0

    private var streamBody: StreamBody? = null
    private var advertisingBody: AdvertisingBody? = null

    init {
        addView(binding.root)
        binding.root.setOnClickListener {
            onAdClick(it)
        }
    }

    private fun onAdClick(view: View) {
        // A tap that ClickUtil.isFastClick flags is dropped before reporting or jumping.
        if (ClickUtil.isFastClick(view)) {
            return
        }
        // 上报点击
        Analytics.reportAdClick(streamBody, nodeBody)
        // 跳转
        advertisingBody?.let {
            ContentJumper.jump(it)
        }
    }

    fun bind(data: StreamBody?, body: AdvertisingBody, mCard: Int, supportTopMargin: Int) {
        this.streamBody = data
        this.advertisingBody = body
        this.mCard = mCard
        this.supportTopMargin = supportTopMargin
        Logger.log("TextAdvertiseView")
        val mMediaBody = body.creative
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // -1 clears every margin. 0 uses the configured side margins and puts the configured top
        // value both above and below. Any other value uses supportTopMargin on top only. For
        // example, mCard 2 with supportTopMargin 12 gives start 0, top 12, end 0, bottom 0.
        when (mCard) {
            -1 -> {
                layoutParams.marginStart = 0
                layoutParams.topMargin = 0
                layoutParams.marginEnd = 0
                layoutParams.bottomMargin = 0
            }

            0 -> {
                layoutParams.marginEnd = AppConfig.getConfig().sideMargin
                layoutParams.marginStart = AppConfig.getConfig().sideMargin
                layoutParams.topMargin = AppConfig.getConfig().topMargin
                layoutParams.bottomMargin = AppConfig.getConfig().topMargin
            }

            else -> {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
                layoutParams.topMargin = supportTopMargin
                layoutParams.bottomMargin = 0
            }
        }
        // Assigning the params back makes the new margins take effect.
        binding.root.layoutParams = layoutParams

        var url = mMediaBody
        if (mMediaBody.isNullOrBlank()) {
            url = body.creative
        }

        // Image options come from ImageLoader.getAdCardOptions for this ad, not from fixed flags
        // as in the small card.
        ImageLoader.get().load(url, binding.coverImage, ImageLoader.getAdCardOptions(body))

        // The title view is never hidden here, even when the title is null or blank.
        binding.titleText.text = body.adtitle
        // The label icon is set on every bind, so a reused view hides it for an ad without a
        // label.
        binding.imageView.visibility = if (UserUtils.hasAdLabel(body)) View.VISIBLE else View.GONE
    }
}
