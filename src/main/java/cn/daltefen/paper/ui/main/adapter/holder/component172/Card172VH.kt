/*
 * Binds a card that splits its stream body by audiovisualType into an audio part, which is shown
 * as an auto-looping banner with a play button, and optional hot-news and flash-news rows.
 * bindData fills the three body fields and the shared voiceInfo, and the click handlers and
 * play-state updaters read them later. While the item view is attached, the holder is registered
 * with GlobalAudioManager, and its voice toggles drive the three playing animations. Row clicks
 * open content, row play buttons go to the onAudioClick callback, and each click is tracked.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component172

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.daltefen.network.response.body.Card172BannerBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.ui.base.VBWrapperVH

import com.google.common.collect.Lists
import com.calnolor.paper.databinding.ItemCard172Binding

import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.audio.global.listener.VoiceContentView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.util.ContentJumper

class Card172VH(
    layoutId: Int,
    parent: ViewGroup,
    private val onAudioClick: ((View?, Int, StreamBody?) -> Unit)?
) : VBWrapperVH<ItemCard172Binding, StreamBody>(layoutId, parent), VoiceContentView,
    View.OnAttachStateChangeListener {

    /**
     * Reassigned by every bindData to the first child whose audiovisualType is "1", or null when
     * there is none.
     */
    private var audioStreamBody: StreamBody? = null
    private var hotNewsBody: StreamBody? = null
    private var flashNewsBody: StreamBody? = null
    /**
     * Kept as an explicit Lazy so the adapter is built on first use, which is the setAdapter call
     * in init.
     */
    private val bannerAdapterLazy = lazy { createBannerAdapter() }
    private val bannerAdapter: Card172ChildAdapter by bannerAdapterLazy
    /**
     * One instance is reused across binds: bindData overwrites its fields, and the morning-evening
     * play button and updateAudioPlayState read it.
     */
    private val voiceInfo = VoiceInfo()

    init {
        binding?.let { b ->
            itemView.addOnAttachStateChangeListener(this)
            val context = b.root.context
            b.banner.setAdapter(bannerAdapter)
            // User swipes are turned off, so the page moves through the banner's own looping and
            // the setCurrentItem call in bindData.
            b.banner.viewPager2.isUserInputEnabled = false
            b.morningEveningLayout.setOnClickListener { onMorningEveningClick(this, it) }
            b.morningEveningPlay.setOnClickListener { onAudioPlayClick(context, this, it) }
            b.hotNewsLayout.setOnClickListener { onHotNewsClick(this, it) }
            b.hotNewsPlay.setOnClickListener { onHotNewsItemClick(this, it) }
            b.flashNewsLayout.setOnClickListener { onFlashNewsClick(this, it) }
            b.flashNewsPlay.setOnClickListener { onFlashNewsItemClick(this, it) }
        }
    }

    /**
     * Play buttons skip the fast-click guard and pass the holder's absolute adapter position to
     * the optional callback; with a null callback the click is still tracked.
     */
    private fun onFlashNewsItemClick(vh: Card172VH, view: View) {
        vh.onAudioClick?.invoke(view, vh.absoluteAdapterPosition, vh.flashNewsBody)
        Analytics.trackClick("示例快讯")
    }

    /**
     * A fast repeated click returns before both the jump and the tracking event.
     */
    private fun onFlashNewsClick(vh: Card172VH, view: View) {
        if (ClickUtil.isFastClick(view)) return
        ContentJumper.jumpToContent(vh.flashNewsBody)
        Analytics.trackClick("示例快讯")
    }

    private fun onHotNewsItemClick(vh: Card172VH, view: View) {
        vh.onAudioClick?.invoke(view, vh.absoluteAdapterPosition, vh.hotNewsBody)
        Analytics.trackClick("最热新闻")
    }

    private fun onHotNewsClick(vh: Card172VH, view: View) {
        if (ClickUtil.isFastClick(view)) return
        ContentJumper.jumpToContent(vh.hotNewsBody)
        Analytics.trackClick("最热新闻")
    }

    /**
     * Playback needs an Activity context; with any other context the click is still tracked but
     * nothing plays.
     */
    private fun onAudioPlayClick(context: Context, vh: Card172VH, view: View) {
        if (ClickUtil.isFastClick(view)) return
        if (context is Activity) {
            GlobalAudioManager.getInstance().playVoice(context, vh.voiceInfo)
        }
        Analytics.trackClick("早晚报")
    }

    private fun onMorningEveningClick(vh: Card172VH, view: View) {
        if (ClickUtil.isFastClick(view)) return
        ContentJumper.jumpToContent(vh.audioStreamBody)
        Analytics.trackClick("早晚报")
    }

    private fun createBannerAdapter(): Card172ChildAdapter {
        return Card172ChildAdapter()
    }

    /**
     * Shows the static icon when voiceInfo's content is not playing, otherwise the looping
     * animation; the night or day asset is chosen again on every call, so a theme change shows up
     * on the next toggle.
     */
    private fun updateAudioPlayState() {
        binding?.let { b ->
            if (!GlobalAudioManager.getInstance().isContentPlaying(voiceInfo.contId)) {
                b.morningEveningIcon.visibility = View.VISIBLE
                b.morningEveningPlaying.visibility = View.GONE
                b.morningEveningPlaying.cancelAnimation()
                return
            }
            b.morningEveningIcon.visibility = View.GONE
            val isNightMode = AppConfig.isNightMode()
            val jsonName =
                if (isNightMode) "icon_30x30_play_ing_00d9ff_00a5eb_n.json" else "icon_30x30_play_ing_00d9ff_00a5eb.json"
            b.morningEveningPlaying.setAnimation(jsonName)
            b.morningEveningPlaying.imageAssetsFolder =
                if (isNightMode) "listen_news_images_n" else "listen_news_images"
            b.morningEveningPlaying.visibility = View.VISIBLE
            b.morningEveningPlaying.playAnimation()
        }
    }

    /**
     * All three indicators are refreshed from the manager's state rather than from isPlaying; the
     * main one checks this holder's voiceInfo, and the two rows use the toggled one.
     */
    override fun onVoiceToggled(voiceInfo: VoiceInfo?, isPlaying: Boolean) {
        updateAudioPlayState()
        updateHotNewsPlayState(voiceInfo)
        updateFlashPlayState(voiceInfo)
    }

    private fun updateHotNewsPlayState(voiceInfo: VoiceInfo?) {
        binding?.let { itemCard172Binding ->
            // Item of the hot news list that belongs to the given audio
            val find = hotNewsBody?.serializeStreamBodyList()
                ?.firstOrNull { TextUtils.equals(it.voiceInfo?.contId, voiceInfo?.contId) }
            // The match uses the item's voiceInfo contId, but the playing check uses the item's
            // own contId; TextUtils.equals treats two nulls as equal, so a null toggled contId can
            // match an item with no voiceInfo contId.
            if (!GlobalAudioManager.getInstance().isContentPlaying(find?.contId)) {
                itemCard172Binding.hotNewsIcon.visibility = View.VISIBLE
                itemCard172Binding.hotNewsPlaying.visibility = View.GONE
                itemCard172Binding.hotNewsPlaying.cancelAnimation()
                return
            }
            itemCard172Binding.hotNewsIcon.visibility = View.GONE
            val isNightMode = AppConfig.isNightMode()
            val jsonName =
                if (isNightMode) "icon_30x30_play_ing_00d9ff_00a5eb_n.json" else "icon_30x30_play_ing_00d9ff_00a5eb.json"
            itemCard172Binding.hotNewsPlaying.setAnimation(jsonName)
            itemCard172Binding.hotNewsPlaying.imageAssetsFolder =
                if (isNightMode) "listen_news_images_n" else "listen_news_images"
            itemCard172Binding.hotNewsPlaying.visibility = View.VISIBLE
            itemCard172Binding.hotNewsPlaying.playAnimation()
        }
    }

    /**
     * Same logic as updateHotNewsPlayState, applied to the flash news row.
     */
    private fun updateFlashPlayState(voiceInfo: VoiceInfo?) {
        binding?.let { b ->
            // Item of the flash news list that belongs to the given audio
            val find = flashNewsBody?.serializeStreamBodyList()
                ?.firstOrNull { TextUtils.equals(it.voiceInfo?.contId, voiceInfo?.contId) }
            if (!GlobalAudioManager.getInstance().isContentPlaying(find?.contId)) {
                b.flashNewsIcon.visibility = View.VISIBLE
                b.flashNewsPlaying.visibility = View.GONE
                b.flashNewsPlaying.cancelAnimation()
                return
            }
            b.flashNewsIcon.visibility = View.GONE
            val isNightMode = AppConfig.isNightMode()
            val jsonName =
                if (isNightMode) "icon_30x30_play_ing_00d9ff_00a5eb_n.json" else "icon_30x30_play_ing_00d9ff_00a5eb.json"
            b.flashNewsPlaying.setAnimation(jsonName)
            b.flashNewsPlaying.imageAssetsFolder =
                if (isNightMode) "listen_news_images_n" else "listen_news_images"
            b.flashNewsPlaying.visibility = View.VISIBLE
            b.flashNewsPlaying.playAnimation()
        }
    }

    override fun bindData(data: StreamBody?) {
        // Data is stored even when it is null; a null then returns without touching the views, so
        // the previous bind stays on screen.
        super.setData(data)
        data ?: return
        // Looping stops before new pages are set, and the check uses the old page count.
        stopBannerAutoLoop()
        binding?.let { b ->
            b.cardTitle.setMoreVisible(false)
            b.cardTitle.setTitle(data.name)

            // Each call serializes the child list again, and only the first child for each
            // audiovisualType value is kept.
            audioStreamBody = data.serializeStreamBodyList().firstOrNull { it.audiovisualType == "1" }
            hotNewsBody = data.serializeStreamBodyList().firstOrNull { it.audiovisualType == "2" }
            flashNewsBody = data.serializeStreamBodyList().firstOrNull { it.audiovisualType == "3" }

            audioStreamBody?.let {
                voiceInfo.imgSrc = it.voiceInfo?.imgSrc
                // Title and contId fall back to the child's own name and contId when the voice
                // info has none, whether null or empty.
                voiceInfo.title = if (it.voiceInfo?.title.isNullOrEmpty()) {
                    it.name
                } else {
                    it.voiceInfo?.title
                }
                voiceInfo.contId = if (it.voiceInfo?.contId.isNullOrEmpty()) {
                    it.contId
                } else {
                    it.voiceInfo?.contId
                }
                voiceInfo.src = it.voiceInfo?.src
                voiceInfo.listContObject = it
                voiceInfo.setZaoCanPai(true)
                updateAudioPlayState()

                // Banner pages hold up to three items each
                val list = it.serializeStreamBodyList()
                val bannerList = ArrayList<Card172BannerBody>()
                // Example: 7 children become pages of 3, 3 and 1 items; 3 or fewer children become
                // one page that holds the child list itself rather than a copy.
                if (list.size <= 3) {
                    val card172Banner = Card172BannerBody().apply {
                        this.list = list
                    }
                    bannerList += card172Banner
                } else {
                    list.chunked(3).forEach { chunk ->
                        val card172Banner = Card172BannerBody().apply {
                            this.list = Lists.newArrayList(chunk)
                        }
                        bannerList += card172Banner
                    }
                }

                // setDatas is skipped when the rebuilt pages compare equal, so an unchanged rebind
                // does not reset the banner.
                if (bannerAdapter.hasListChanged(bannerList)) {
                    b.banner.setDatas(bannerList)
                }
                // The flag is cleared after use, so only the first bind after a refresh moves the
                // banner to item 1.
                if (data.isRefresh) {
                    b.banner.setCurrentItem(1)
                    data.isRefresh = false
                }
                // Without an audio child this whole block is skipped, so the banner keeps its old
                // pages and stays stopped.
                b.banner.setAutoLoop(true)
                startBannerAutoLoop()
            }
            // Each row is shown only when this bind found a child of its type.
            if (hotNewsBody != null) {
                b.hotNewsLayout.visibility = View.VISIBLE
            } else {
                b.hotNewsLayout.visibility = View.GONE
            }
            if (flashNewsBody != null) {
                b.flashNewsLayout.visibility = View.VISIBLE
            } else {
                b.flashNewsLayout.visibility = View.GONE
            }

        }
    }

    override fun getBindingClass(): Class<ItemCard172Binding> {
        return ItemCard172Binding::class.java
    }

    /**
     * Looping starts only when the adapter reports more than one item.
     */
    fun startBannerAutoLoop() {
        val size = bannerAdapter.getRealCount()
        if (size > 1) {
            binding?.banner?.start()
        }
    }

    fun stopBannerAutoLoop() {
        val size = bannerAdapter.getRealCount()
        if (size > 1) {
            binding?.banner?.stop()
        }
    }

    override fun getAudioPosition(): Rect {
        return Rect()
    }

    override fun getContId(): String? {
        return ""
    }

    /**
     * Attach and detach keep registration balanced, so a detached holder gets no voice toggles.
     */
    override fun onViewAttachedToWindow(v: View) {
        GlobalAudioManager.getInstance().addFragmentListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        GlobalAudioManager.getInstance().removeFragmentListener(this)
    }
}
