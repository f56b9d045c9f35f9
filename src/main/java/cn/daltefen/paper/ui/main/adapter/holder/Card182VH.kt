/*
 * Shows a StreamBody's child list as a banner of audio items with a scale-in page effect and a
 * card background that follows the skin. The constructor sets up the page transformer, the
 * page-change listener and the auto-loop flag once, then applies the skin. Each bindData gives
 * every child the longest name in the list, then hands the list to a freshly built child adapter.
 * Taps on an audio item go to onAudioClick with this holder's layout position, the child's
 * position and the child. Because the holder is SkinCompatSupportable, a skin change calls
 * applySkin again and the background is recomputed.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.MainActivity
import cn.daltefen.paper.ui.main.adapter.holder.component182.Card182ChildAdapter
import cn.daltefen.paper.ui.podcast.agg.PodcastAggregationActivity
import cn.daltefen.paper.ui.podcast.agg.transformer.PodcastIdScaleInTransformer
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard182Binding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.log.Logger
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable

class Card182VH(
    layoutId: Int,
    parent: ViewGroup,
    bannerPageChangeListener: ViewPager.OnPageChangeListener,
    private val nodeBody: NodeBody?,
    private val onAudioClick: ((View, Int, Int, StreamBody?) -> Unit)?,
) : VBWrapperVH<ItemCard182Binding, StreamBody>(layoutId, parent), SkinCompatSupportable {

    /**
     * The lambda reads layoutPosition when the tap happens, not when the holder is built, so it
     * stays correct after the holder is rebound to another row.
     */
    private val childAdapter = Card182ChildAdapter(nodeBody) { v, position, child ->
        onAudioClick?.invoke(v, layoutPosition, position, child)
    }

    private val pageTransformer = PodcastIdScaleInTransformer(R.id.scale_target)

    init {
        binding?.run {
            banner.addPageTransformer(pageTransformer)
            banner.setPageTransformParams(60, 20, 1f)

            banner.addOnPageChangeListener(bannerPageChangeListener)
            // The main screen takes its auto-loop flag from isMainBannerAutoLoop; any other host
            // context uses the general isBannerAutoLoop flag.
            if (itemView.context is MainActivity) {
                banner.setAutoLoop(AppConfig.getInstance().isMainBannerAutoLoop())
            } else {
                banner.setAutoLoop(AppConfig.getInstance().isBannerAutoLoop())
            }
        }
        applySkin()
    }

    override fun bindData(cb: StreamBody?) {
        super.bindData(cb)
        val binding = binding ?: return
        // A null body returns here, so the banner keeps whatever it showed before.
        val bodyList = (cb ?: return).serializeStreamBodyList()
        // 须在数据交给 banner 之前设置
        unifyMaxName(bodyList)
        // A new adapter is built on every bind, with the same audio-click wiring as childAdapter.
        binding.banner.setAdapter(
            Card182ChildAdapter(nodeBody) { v, position, child ->
                onAudioClick?.invoke(v, layoutPosition, position, child)
            })
        binding.banner.setDatas(bodyList)
    }

    // 取列表中最长的名称，设为每一项的 maxName
    private fun unifyMaxName(bodyList: ArrayList<StreamBody>) {
        // The strict > keeps the first of several equally long names, and a null name counts as
        // length 0. For example, names "ab", "abcd" and "wxyz" give "abcd". An empty list leaves
        // maxTitle as "" and sets nothing.
        var maxTitle = ""
        bodyList.forEach { child ->
            if ((child.name?.length ?: 0) > maxTitle.length) {
                maxTitle = child.name ?: ""
            }
        }
        Logger.tag("Card182VH").log("maxTitle :$maxTitle")
        bodyList.forEach { child ->
            child.setMaxName(maxTitle)
        }
    }

    fun updateBackground(isDark: Boolean = false) {
        // In the podcast aggregation screen the card is always transparent, whatever the night
        // mode or isDark.
        if (itemView.context is PodcastAggregationActivity) {
            itemView.setBackgroundColor(Color.TRANSPARENT)
            return
        }
        // The dark card colour is used when night mode is on or the caller passes isDark = true.
        if (!DayNightSkinManager.isNightMode() && !isDark) {
            itemView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            itemView.setBackgroundColor(
                SkinCompatResources.getColor(itemView.context, R.color.card_dark_background)
            )
        }
    }

    override fun applySkin() {
        // This calls updateBackground with isDark = false, so after a skin change only night mode
        // decides the colour.
        updateBackground()
    }

    override fun getBindingClass(): Class<ItemCard182Binding> = ItemCard182Binding::class.java
}
