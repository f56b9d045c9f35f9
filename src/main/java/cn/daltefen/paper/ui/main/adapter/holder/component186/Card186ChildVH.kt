/*
 * Renders one child card. bindData fills the image, texts and interaction count, then
 * loadDominantColor decodes the cached image on an IO thread, picks its dominant colour with
 * Palette and tints the divider, header and text on the owner's lifecycleScope. That colouring is
 * dropped if the holder has meanwhile been rebound to a different picture. preBody and nodeBody
 * decide which analytics events fire, both on bind and on click. A click logs its events and then
 * opens the content through ContentJumper.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component186

import cn.daltefen.paper.lib.analytics.Analytics
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.fragment.HomeFragment
import skin.support.content.res.SkinCompatResources
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard186ChildBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ui.ColorUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card186ChildVH(
    layoutId: Int,
    parent: ViewGroup,
    private val preBody: StreamBody?,
    private val nodeBody: NodeBody?,
    lifecycleOwner: LifecycleOwner?,
) : VBWrapperVH<ItemCard186ChildBinding, StreamBody>(
    layoutId,
    parent,
    lifecycleOwner
) {

    /**
     * Built on first use and then reused for every image load on this holder.
     */
    private val colorHelper by lazy {
        ImageLoader.createOptions()
    }

    init {
        // Set once per holder, so it survives rebinding; onClick reads whichever body is current
        // at click time.
        itemView.setOnClickListener {
            Analytics.logClick("卡片")
            onClick(it)
        }
    }

    override fun getBindingClass(): Class<ItemCard186ChildBinding> = ItemCard186ChildBinding::class.java

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        // A null body stops here after the base call and leaves the views as the previous bind set
        // them.
        body ?: return

        binding?.apply {
            ImageLoader.getInstance().loadImage(body.pic, avatarImage, colorHelper)
            subtitleText.text = body.pubTime.orEmpty()
            // The count is hidden when it is null, empty or exactly "0"; otherwise the raw string
            // gets the 评 suffix, so "12" shows as "12评".
            if (body.interactionNum.isNullOrEmpty() || TextUtils.equals(
                    body.interactionNum,
                    "0"
                )
            ) {
                tvLike.visibility = View.GONE
            } else {
                tvLike.visibility = View.VISIBLE
                tvLike.text = "${body.interactionNum.orEmpty()}评"
            }
            // 名称为空时使用标题
            timeText.text = body.name?.takeIf { it.isNotBlank() }
                ?: body.title?.takeIf { it.isNotBlank() }.orEmpty()
            // Runs on every bind and finishes asynchronously, so a recycled holder keeps the
            // previous item's background and text colours until the new colour is applied.
            loadDominantColor()
            // Event 574 is logged on every bind, so scrolling back to an item logs it again. The
            // channel key is set only for home or video channels, and a video channel shown inside
            // HomeFragment is labelled as home; news_id and type are added in every case.
            if (UserUtils.isTrackedForwardType(preBody?.forwardType)) {
                val params = HashMap<String, String>(3)
                if (UserUtils.isHomeChannel(nodeBody)) {
                    params["channel"] = "首页-${nodeBody?.name}"
                } else if (UserUtils.isVideoChannel(nodeBody)) {
                    if (owner is HomeFragment) params["channel"] =
                        "首页-${nodeBody?.name}"
                    else params["channel"] = "视频-${nodeBody?.name}"
                }
                params["news_id"] = body.contId.orEmpty()
                params["type"] = ForwardTypeMapper.toType(body)
                Analytics.logEvent("574", params)
            }
        }
    }

    /**
     * 加载图片并 Palette 提取主色
     */
    private fun loadDominantColor() {
        // This value is captured at launch and compared with the body again after decoding, which
        // detects reuse.
        val pic = body?.pic
        if (pic.isNullOrBlank()) return
        // Without an owner there is no scope to run in, so colouring is skipped.
        val lifecycleOwner = owner ?: run { return }

        lifecycleOwner.lifecycleScope.launch {
            // Only an already cached file is read, so an image not yet cached yields TRANSPARENT
            // for this bind, as do an undecodable file and any thrown error.
            val dominantColor = withContext(Dispatchers.IO) {
                try {
                    val cacheFile = ImageLoader.getInstance().getCacheFile(pic)
                    if (cacheFile != null && cacheFile.exists()) {
                        val options = BitmapFactory.Options().apply {
                            inSampleSize = 2 // 缩小采样，减少解码开销
                            inPreferredConfig = Bitmap.Config.ARGB_8888
                        }
                        val bitmap = BitmapFactory.decodeFile(cacheFile.absolutePath, options)
                        if (bitmap != null) {
                            // clearFilters lets Palette count colours its default filter would
                            // drop, and eight colours bound the work; getDominantColor returns
                            // TRANSPARENT when no swatch is found.
                            val palette = Palette.from(bitmap)
                                .clearFilters()
                                .maximumColorCount(8)
                                .generate()
                            palette.getDominantColor(Color.TRANSPARENT)
                        } else {
                            Color.TRANSPARENT
                        }
                    } else {
                        Color.TRANSPARENT
                    }
                } catch (e: Throwable) {
                    Color.TRANSPARENT
                }
            }

            // 如果此时 ViewHolder 被复用（body 已变化），不再更新 UI
            if (pic != body?.pic) return@launch

            // Gradient
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0, dominantColor)
            )

            // The divider fades from fully transparent (0) at the top to the dominant colour at
            // the bottom.
            binding?.divider?.background = gradientDrawable

            binding?.headerLayout?.apply {
                // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so the four zeros keep the top square and only the two bottom
                // corners take the configured radius.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(dominantColor, dominantColor)
                ).apply {
                    val radius = AppConfig.getInstance().getCornerRadius()
                    cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f,
                        radius, radius, radius, radius
                    )
                }
                background = gradientDrawable
            }

            // 决定字体颜色
            val context = itemView.context
            // Dark colours get V0 text and others get u0; a TRANSPARENT result from a failed
            // extraction goes through the same isDarkColor test.
            if (ColorUtils.isDarkColor(dominantColor)) {
                binding?.apply {
                    timeText.setTextColor(SkinCompatResources.getColor(context, R.color.V0))
                    subtitleText.setTextColor(SkinCompatResources.getColor(context, R.color.V0))
                    tvLike.setTextColor(SkinCompatResources.getColor(context, R.color.V0))
                }
            } else {
                binding?.apply {
                    timeText.setTextColor(SkinCompatResources.getColor(context, R.color.u0))
                    subtitleText.setTextColor(SkinCompatResources.getColor(context, R.color.u0))
                    tvLike.setTextColor(SkinCompatResources.getColor(context, R.color.u0))
                }
            }
        }
    }

    /**
     * ClickUtil drops repeated clicks on the same view id before any event is logged.
     */
    fun onClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // For home channels, a parent contId of "-15" logs event 421 and "-14" logs 425; any other
        // contId logs neither.
        val isM186NodeObject = UserUtils.isHomeChannel(nodeBody)
        if (isM186NodeObject) {
            if (TextUtils.equals(preBody?.contId, "-15")) {
                val params = HashMap<String, String>()
                params["type"] = "卡片"
                Analytics.logEvent("421", params)
            } else if (TextUtils.equals(preBody?.contId, "-14")) {
                val params = HashMap<String, String>()
                params["type"] = "卡片"
                Analytics.logEvent("425", params)
            }
        }
        // Mirrors the bind-time event under id 575 with the same channel rules, but reads body
        // through the nullable property.
        if (UserUtils.isTrackedForwardType(preBody?.forwardType)) {
            val params = HashMap<String, String>(3)
            params["news_id"] = body?.contId.orEmpty()
            params["type"] = ForwardTypeMapper.toType(body)
            if (UserUtils.isHomeChannel(nodeBody)) {
                params["channel"] = "首页-${nodeBody?.name}"
            } else if (UserUtils.isVideoChannel(nodeBody)) {
                if (owner is HomeFragment) params["channel"] =
                    "首页-${nodeBody?.name}"
                else params["channel"] = "视频-${nodeBody?.name}"
            }
            Analytics.logEvent("575", params)
        }
        // Tracking and logging run before the jump, all with the current body, which may be null.
        ChannelTracker.trackClick(body)
        Analytics.logContentClick(body, nodeBody)
        ContentJumper.jump(body)
    }
}
