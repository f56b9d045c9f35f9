/*
 * Binds the top content block of the depth page: a title, an author or node label, a picture with
 * a watermark, an optional colour gradient and a blurred copy of the picture as background. bind
 * keeps the body for the click listeners set in init. It also builds a separate log object that
 * clicks and card show or hide reports use, instead of the one handed to the container. The
 * blurred background is tied to lastPicUrl, so it is rebuilt only when the picture URL changes.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder

import cn.daltefen.paper.util.number.NumberParser
import android.graphics.Color

import cn.daltefen.paper.lib.ext.getColorCompat

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.network.response.body.DepthTopContentBody
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout
import cn.daltefen.paper.databinding.ItemDepthTopContentBinding
import cn.daltefen.paper.skin.DayNightSkinManager
import com.calnolor.paper.R
import cn.daltefen.paper.util.BitmapUtil
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper

class DepthTopContentDataVH(nodeObject: NodeObject?, private val binding: ItemDepthTopContentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var body: DepthTopContentBody? = null

    /**
     * Built by LogCopier from the item's log object, with a child event code and position 1; click
     * and exposure reports go through it.
     */
    private var newLogObject: NewLogObject? = null
    /**
     * URL of the last picture sent to the blur step; it guards against both repeated reloads and
     * late results.
     */
    private var lastPicUrl: String? = null

    init {
        binding.depthLabel.setOnClickListener {
            if (!ClickFilter.isFastClick(it)) {
                body?.let {
                    val author = it.authorInfo
                    if (author != null) {
                        it.authorInfo?.let { authorInfo ->
                            Analytics.openUser(authorInfo)
                            ChannelTracker.reportAuthorClick(
                                newLogObject,
                                authorInfo.userId,
                                ActObjectTypeMapper.fromUserType(authorInfo.userType)
                            )
                        }
                    } else {
                        it.nodeInfo?.let { nodeInfo ->
                            Analytics.openNode(ContentConverter.fromNode(nodeInfo))
                            ChannelTracker.reportAuthorClick(
                                newLogObject,
                                nodeInfo.nodeIdToString,
                                "node"
                            )
                        }
                    }
                }
            }
        }
        binding.depthPic.setOnClickListener {
            if (!ClickFilter.isFastClick(it)) {
                // The picture, unlike the label, opens the content. The label-based events fire
                // whenever nodeObject has a name, even if no body has been bound yet.
                body?.let {
                    Analytics.openContent(ContentConverter.fromArticle(it))
                    ChannelTracker.reportContentClick(newLogObject, it.contId)
                }
                nodeObject?.name?.let {
                    val params = mapOf(
                        "label" to it
                    )
                    EventTracker.trackParams("645", params)
                    EventTracker.trackLabel("278", it)
                }
            }
        }
    }

    private fun refreshBlur(binding: ItemDepthTopContentBinding) {
        binding.waterMark.setBlurRootView(binding.depthPic)
    }

    fun bind(data: DepthTopContentBody) {
        body = data

        val obj = ListContObject()
        obj.setNewLogObject(data.newLogObject)
        binding.container.setListContObject(obj)
        // The edits below are made on the object LogCopier returns rather than on
        // data.newLogObject, which the container received. For example, an event code "card"
        // becomes "card_child".
        newLogObject = LogCopier.copyLogObject(data.newLogObject)
        newLogObject?.setEvent_code(newLogObject?.getEvent_code() + "_child")
        newLogObject?.setPos_index("1")
        binding.container.setCardExposureListener(object : CardExposureVerticalLayout.ExposureListener {
            override fun onExposed() {
                ChannelTracker.reportCardShow(newLogObject)
            }

            override fun onHidden() {
                ChannelTracker.reportCardHide(newLogObject)
            }
        })

        binding.depthTitle.text = data.name

        // The label and the watermark background are reset first so a recycled holder starts from
        // a known state. Both branches then show them, preferring the author's short name over the
        // node name.
        binding.depthLabel.visibility = View.GONE
        binding.waterMark.setBackgroundVisible(false)
        val authorInfo = data.authorInfo
        if (authorInfo != null) {
            binding.depthLabel.visibility = View.VISIBLE
            binding.depthLabel.text = authorInfo.sname
            binding.waterMark.setBackgroundVisible(true)
        } else {
            binding.depthLabel.visibility = View.VISIBLE
            val nodeInfo = data.nodeInfo
            binding.depthLabel.text = nodeInfo?.name
            binding.waterMark.setBackgroundVisible(true)
        }

        ImageLoader.getInstance().load(
            data.pic,
            binding.depthPic,
            ImageLoader.defaultOptions().apply {
                setOnLoadedListener {
                    refreshBlur(binding)
                }
            }
        )
        // Both views are hidden by default. The gradient appears only on the default skin with a
        // non-empty color, fading from the parsed colour at the top (transparent if it cannot be
        // parsed) to transparent at the bottom.
        binding.bgMask.visibility = View.GONE
        binding.gradientBg.visibility = View.GONE
        if (DayNightSkinManager.isDefaultSkin() && !TextUtils.isEmpty(data.color)) {
            val colorList = intArrayOf(
                NumberParser.parseColor(data.color, Color.TRANSPARENT),
                itemView.context.getColorCompat(R.color.transparent)
            )
            val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorList)
            binding.gradientBg.background = drawable
            binding.bgMask.visibility = View.VISIBLE
            binding.gradientBg.visibility = View.VISIBLE
        }

        try {
            // Rebinding with the same picture URL ends bind here and keeps the blur already shown.
            // This must stay the last step, because the return skips anything after it.
            if (lastPicUrl == data.pic) {
                return
            }
            lastPicUrl = data.pic
            BitmapUtil.loadBitmap(data.pic) { bitmap ->
                val scale = binding.dimBg.measuredHeight.toDouble() / binding.depthPic.measuredHeight.toDouble()
                val newBitmap = BitmapUtil.scaleBitmap(bitmap, scale)
                val blurBitmap = BitmapUtil.blurBitmap(newBitmap, 100, 0.8f, 0xFFFFFF, -1)
                // The result is applied only if no later bind has switched to another URL in the
                // meantime, so a slow load does not paint a stale picture.
                if (lastPicUrl == data.pic) {
                    binding.dimBg.setImageBitmap(blurBitmap)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
