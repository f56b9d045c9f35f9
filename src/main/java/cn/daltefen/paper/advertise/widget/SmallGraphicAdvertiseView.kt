/*
 * Shows one advertisement as a small-image card with a title, an optional ad label icon and a
 * bottom strip of source, date and flag text. A caller passes data to bind, which stores the
 * stream item and the ad, sets the root's margins by card type, loads the creative image and fills
 * the texts. bindBottomContainer then hides each blank bottom field, and hides the whole strip
 * when all three are blank. A tap on the root runs onAdClick, which reads the fields bind stored.
 * Before any bind it reports with null stream data and opens nothing. nodeBody is set from outside
 * and is used only for click reporting.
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
import com.calnolor.paper.databinding.LayoutAdTypeTextOrFeedBottomBinding
import com.calnolor.paper.databinding.LayoutAdTypeTextOrFeedSmallBinding
import cn.daltefen.paper.lib.image.ImageLoader

class SmallGraphicAdvertiseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * The binding is inflated with no parent, so its root has no layout params until addView in
     * init gives it default FrameLayout params; those are MarginLayoutParams, which is what lets
     * bind cast them.
     */
    private val binding = LayoutAdTypeTextOrFeedSmallBinding.inflate(LayoutInflater.from(context))

    //分类信息
    var nodeBody: NodeBody? = null

    //卡片类型
    private var mCard = -1

    /**
     * Used as the top margin only when the card type is not 0.
     */
    private var supportTopMargin = 0

    private var streamBody: StreamBody? = null
    private var advertisingBody: AdvertisingBody? = null

    init {
        // This must run before bind, because bind reads the layout params that addView gives the
        // root.
        addView(binding.root)
        binding.root.setOnClickListener {
            onAdClick(it)
        }
    }

    private fun onAdClick(view: View) {
        // When ClickUtil.isFastClick flags the tap as too quick, nothing is reported and no
        // content is opened.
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

    /**
     * 底部条
     */
    private fun bindBottomContainer(holder: LayoutAdTypeTextOrFeedBottomBinding, data: AdvertisingBody) {
        // A field counts as empty when it is null or only whitespace. For example, a feedColumn of
        // "  " hides tvSourceName.
        val source = data.feedColumn
        val sourceEmpty = source.isNullOrBlank()
        holder.tvSourceName.visibility = if (sourceEmpty) View.GONE else View.VISIBLE

        val information = data.adDate
        val informationEmpty = information.isNullOrBlank()
        holder.tvNewsInfo.visibility = if (informationEmpty) View.GONE else View.VISIBLE

        val label = data.feedFlag
        val labelEmpty = label.isNullOrBlank()
        holder.tvForwardTag.visibility = if (labelEmpty) View.GONE else View.VISIBLE

        // The strip stays visible if any one of the three fields has text, such as a date alone.
        // It is hidden only when all three are blank.
        holder.root.visibility = if (sourceEmpty && informationEmpty && labelEmpty) View.GONE else View.VISIBLE

        // Text is set even on hidden views, so a reused view never shows the previous ad's values.
        holder.tvSourceName.text = data.feedColumn
        holder.tvNewsInfo.text = data.adDate
        holder.tvForwardTag.setText(data.feedFlag)
        // The divider is hidden on every bind.
        holder.viewDivideLine.visibility = View.GONE
    }

    fun bind(data: StreamBody?, body: AdvertisingBody, mCard: Int, supportTopMargin: Int) {

        this.streamBody = data
        this.advertisingBody = body
        this.mCard = mCard
        this.supportTopMargin = supportTopMargin

        // Margins are rewritten on every bind, so a view reused for a different card type keeps no
        // old spacing.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Card type 0 uses the configured side and top margins with no bottom margin. Every other
        // value, including the default -1, clears the side margins and uses supportTopMargin on
        // top. For example, mCard 3 with supportTopMargin 8 gives start 0, top 8, end 0, bottom 0.
        if (mCard == 0) {
            layoutParams.marginEnd = AppConfig.getConfig().sideMargin
            layoutParams.marginStart = AppConfig.getConfig().sideMargin
            layoutParams.topMargin = AppConfig.getConfig().topMargin
            layoutParams.bottomMargin = 0
        } else {
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            layoutParams.topMargin = supportTopMargin
            layoutParams.bottomMargin = 0
        }
        // Assigning the params back makes the view apply the changed margins.
        binding.root.layoutParams = layoutParams

        ImageLoader.get().load(body.creative, binding.simageSmall, ImageLoader.options(false, true))
        binding.tvNewsTitle.text = body.adtitle
        // The title is set above even when blank. Only its visibility depends on the check.
        val titleNull = body.adtitle.isNullOrBlank()
        binding.tvNewsTitle.visibility = if (titleNull) GONE else VISIBLE

        binding.ivSmallIcon.visibility = if (UserUtils.hasAdLabel(body)) View.VISIBLE else View.GONE

        bindBottomContainer(binding.cslSmallNewsInfo, body)
    }
}
