/*
 * Binds a StreamBody to the top card of a depth channel list. It places the name as a title or
 * summary and shows an optional summary and comment count. It also shows an author or source-node
 * label, the picture both sharp and blurred, and a gradient strip tinted by the item's color.
 * bindData rebuilds newLogObject, which the click handlers and onShow/onHide then share for
 * tracking, so their reports use the log object from the most recent bind. lastPic holds the last
 * picture URL so the blurred badge bitmap is rebuilt only when the picture changes.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.depth.adapter.holder

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemDepthTopContentBinding
import jp.wasabeef.glide.transformations.BlurTransformation
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.util.BitmapUtil
import cn.daltefen.paper.util.ui.ColorUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.lib.click.ClickUtil

class DepthTopContentDataVH(
    nodeBody: NodeBody?,
    res: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemDepthTopContentBinding, StreamBody>(res, parent) {

    /**
     * Null until bindData runs, so tracking calls made before the first bind receive null.
     */
    private var newLogObject: NewLogObject? = null

    /**
     * Compared in bindData to skip a repeated load, and again in the load callback to drop a
     * bitmap that arrives after a different picture was bound.
     */
    private var lastPic: String? = null

    /**
     * Listeners are set once per holder and read vh.body at click time, so they act on whichever
     * item is currently bound; nodeBody is the constructor's value for the holder's whole life.
     */
    init {
        binding?.authorText?.setOnClickListener {
            onAuthorClick(this, it)
        }
        binding?.ivDepthPic?.setOnClickListener {
            onItemClick(this, nodeBody, it)
        }
    }

    /**
     * Falls back to the source node only when authorInfo is null; if both are null the tap does
     * nothing, and fast repeated taps are ignored.
     */
    private fun onAuthorClick(vh: DepthTopContentDataVH, view: View) {
        if (ClickUtil.isFastClick(view)) return
        vh.body?.let { streamBody ->
            streamBody.authorInfo?.let { authorInfo ->
                // 跳转到作者主页
                ContentJumper.jumpToAuthor(authorInfo)
                // 跳转到作者主页埋点
                ChannelTracker.trackObjectClick(
                    newLogObject,
                    authorInfo.userId,
                    ActObjectTypeMapper.fromUserType(authorInfo.userType)
                )
            } ?: run {
                // 点击的来源节点
                streamBody.nodeBody?.let { nodeBody ->
                    ContentJumper.jumpToNode(nodeBody)
                    // 跳转到来源节点下埋点
                    ChannelTracker.trackObjectClick(newLogObject, nodeBody.nodeId, "node")
                }
            }
        }
    }

    /**
     * The content jump and content tracking need a bound body, but the two node-name events fire
     * whenever the constructor's nodeBody has a name, even with no body bound.
     */
    private fun onItemClick(vh: DepthTopContentDataVH, nodeBody: NodeBody?, view: View) {
        if (ClickUtil.isFastClick(view)) return

        vh.body?.let { streamBody ->
            // 跳转资源位
            ContentJumper.jumpToNormal(streamBody)
            // 资源位埋点
            ChannelTracker.trackContentClick(newLogObject, streamBody.contId)

            Analytics.trackItemClick(vh.body, nodeBody)
        }
        nodeBody?.name?.let {
            Analytics.onEvent("645", mapOf("label" to it))
            Analytics.onEventLabel("278", it)
        }
    }

    /**
     * Runs once the sharp picture has loaded, swapping the layout's own background for a blur
     * taken from the picture view.
     */
    private fun clearPicBackground(binding: ItemDepthTopContentBinding) {
        binding.blurLayout.background = null
        binding.blurLayout.setBlurRootView(binding.ivDepthPic)
    }

    private fun blurPic(binding: ItemDepthTopContentBinding, resource: Bitmap) {
        // Shrinks the picture to the badge's height, e.g. a 60px badge over a 300px picture gives
        // a scale of 0.2.
        val scale = binding.badgeImage.measuredHeight.toDouble() / binding.ivDepthPic.measuredHeight
        val handleBitmap = BitmapUtil.scale(resource, scale)
        // fades from transparent white to opaque white
        val bitmap = BitmapUtil.applyGradient(handleBitmap, 100, 0.8f, 0xFFFFFF, -1)
        binding.badgeImage.setImageBitmap(bitmap)
    }

    override fun getBindingClass(): Class<ItemDepthTopContentBinding> = ItemDepthTopContentBinding::class.java

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        val binding: ItemDepthTopContentBinding = this.binding ?: return

        // Rebuilt on every bind from the body's log object, then given a _child event code and
        // position 1 for this card.
        newLogObject = LogCopier.copy(body.newLogObject)
        newLogObject?.event_code = "${newLogObject?.event_code}_child"
        newLogObject?.pos_index = "1"

        // When the flag is true the name goes into summaryText; false or null puts it in
        // titleText.
        if (body.depthHeadlineTitleAbove == true) {
            binding.titleText.visibility = View.GONE
            binding.summaryText.visibility = View.VISIBLE

            binding.summaryText.text = body.name
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.summaryText.visibility = View.GONE

            binding.titleText.text = body.name
        }

        // dateText carries the summary here and is hidden when the summary is null or empty.
        if (TextUtils.isEmpty(body.summary)) {
            binding.dateText.visibility = View.GONE
        } else {
            binding.dateText.visibility = View.VISIBLE
            binding.dateText.text = body.summary
        }
        // The count must parse above 10, so "11" shows "11评" while "10" hides the line; the raw
        // string is what gets displayed.
        if (NumberParser.parseInt(body.interactionNum) > 10) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = "${body.interactionNum}评"
        } else {
            binding.subtitleText.visibility = View.GONE
        }
        binding.countText.text = body.pubTime

        // The author's sname wins; without an author the source node name is used, which may
        // itself be null.
        body.authorInfo?.let {
            binding.authorText.text = it.sname
        } ?: kotlin.run {
            binding.authorText.text = body.nodeBody?.name
        }

        // The blur background is shown only when the label ended up with text.
        binding.blurLayout.setBackgroundVisible(!TextUtils.isEmpty(binding.authorText.text))
        val avatarBuilder = ImageLoader.defaultOptions().apply {
            setOnLoadedCallback {
                clearPicBackground(binding)
            }
        }
        ImageLoader.getInstance().load(body.pic, binding.ivDepthPic, avatarBuilder)
        // The same picture goes into coverImage through BlurTransformation with radius 100 and
        // sampling 2.
        val coverOptions = ImageOptions().setTransformEnabled(true).transform(BlurTransformation(100, 2))
        ImageLoader.getInstance().load(body.pic, binding.coverImage, coverOptions)

        // Both dividers are reset to hidden because holders are reused, and they reappear only in
        // the branch below.
        binding.divider.visibility = View.GONE
        binding.bottomDivider.visibility = View.GONE
        // The bottom layer fades from the item's color (transparent if it fails to parse) to the
        // skin's end color, and a faint dark-to-transparent layer is drawn over it.
        if (DayNightSkinManager.isDefaultSkin() && !TextUtils.isEmpty(body.color)) {
            val shadowBackground =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        ColorUtils.parseColor(body.color, "#00000000"),
                        SkinCompatResources.getColor(R.color.depth_top_gradient_end),
                    )
                )
            val dropDownView =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        ColorUtils.parseColor("#1A000000", "#00000000"),
                        0
                    )
                )

            val drawable = LayerDrawable(
                arrayOf(
                    shadowBackground, dropDownView,
                )
            )
            binding.bottomDivider.background = drawable
            binding.divider.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
        }

        // The early return is safe only because this is the last block of the method. Capturing
        // pic lets the callback ignore a slow load whose picture is no longer the bound one.
        try {
            // the blurred picture is only rebuilt when the picture changes
            if (lastPic == body.pic) return
            lastPic = body.pic
            val pic = body.pic
            BitmapUtil.loadBitmap(pic) { if (lastPic == pic) blurPic(binding, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exposure reports use the log object built by the last bindData.
     */
    override fun onShow() {
        ChannelTracker.trackShow(newLogObject)
    }

    override fun onHide() {
        ChannelTracker.trackHide(newLogObject)
    }
}
