/*
 * Child card for a banner page that shows a podcast cover, name, title, formatted duration and
 * podcast name, and acts as its own VoiceContentView. Taps go three ways: the play icon calls the
 * parent's callback with the position stored by bindData, the card root opens the content and
 * records two analytics events, and the info area opens the podcast. While attached, the card
 * stays registered with GlobalAudioManager, and attaching also reads the current play state so the
 * animation is right before any toggle arrives. position stays 0 until bindData runs.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component182

import cn.daltefen.paper.lib.analytics.Analytics
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.audio.global.listener.VoiceContentView
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.VoiceInfo
import com.calnolor.paper.databinding.ItemCard182ChildBinding
import cn.daltefen.paper.lib.image.ImageLoader
import kotlin.collections.HashMap
import cn.daltefen.paper.util.ContentJumper
import com.bratetia.player.util.ContextUtils
import cn.daltefen.paper.lib.user.UserUtils

class Child182ChildVH(
    layoutId: Int,
    parent: ViewGroup,
    nodeBody: NodeBody?,
    private val audioClickListener: ((View, Int, StreamBody?) -> Unit)?
) :
    ViewBindingWrapperVH<ItemCard182ChildBinding, StreamBody>(layoutId, parent),
    View.OnAttachStateChangeListener,
    VoiceContentView {

    /**
     * Page index from the adapter's onBindView; play-icon taps report it instead of the holder's
     * layout position.
     */
    private var position = 0

    init {
        binding?.let { binding ->
            binding.playIcon.setOnClickListener(this::onAudioIconClick)
            binding.root.setOnClickListener { onCardClick(nodeBody, it) }
            binding.infoLayout.setOnClickListener(this::onPodcastInfoClick)
        }
        // Unlike the click handlers, this is added even when binding is null.
        itemView.addOnAttachStateChangeListener(this)
    }

    private fun onAudioIconClick(v: View) {
        audioClickListener?.invoke(
            v,
            position,
            body
        )
    }

    private fun onCardClick(nodeBody: NodeBody?, v: View) {
        ContentJumper.openContent(body)
        // Also records the click with the NodeBody captured at construction, so every page from
        // one adapter reports the same node.
        Analytics.trackStreamClick(body, nodeBody)
        val map = HashMap<String, String>(2)
        map["click_item"] = "推荐区卡片"
        Analytics.onEvent("671", map)
    }

    private fun onPodcastInfoClick(v: View) {
        ContentJumper.openPodcast(body?.podcastInfo)
    }

    fun bindData(body: StreamBody?, position: Int) {
        super.body = body
        this.position = position
        binding?.let { binding ->
            val currentBody = body ?: return
            ImageLoader.getInstance().load(currentBody.podcastPic, binding.coverImage)
            binding.summaryText.text = currentBody.name
            binding.titleText.text = currentBody.maxName

            // 时长
            try {
                // A missing duration counts as 1 second. Seconds become milliseconds, so "12.5"
                // gives 12500. Parse failures are caught below and clear both texts.
                val duration = (currentBody.podcastAudioDuration?.toFloat() ?: 1F) * 1000L
                binding.timeText.text = ContextUtils.formatDuration(duration.toLong())
                // Both texts show the same formatted duration.
                binding.sourceText.text = binding.timeText.text
            } catch (e: Throwable) {
                binding.timeText.text = ""
                binding.sourceText.text = ""
            }

            binding.durationText.text = currentBody.podcastInfo?.name

            // Hidden but keeps its space when there is no podcast name or the list is flagged hidden
            binding.infoLayout.visibility =
                if (currentBody.podcastInfo?.name.isNullOrEmpty() ||
                    UserUtils.isTrue(currentBody.podcastInfo?.isHideList)
                ) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun getAudioPosition(): Rect {
        return Rect()
    }

    override fun getContId(): String {
        // A null body yields an empty id rather than null.
        return body?.contId.orEmpty()
    }

    override fun onVoiceToggled(voiceInfo: VoiceInfo?, isPlaying: Boolean) {
        binding?.playIcon?.setAudioAnimVisible(UserUtils.isSameAudio(body, voiceInfo) && isPlaying)
    }

    override fun onViewAttachedToWindow(v: View) {
        GlobalAudioManager.getInstance().addFragmentListener(this)
        // Checked on attach because toggles that happened while the card was detached were not
        // received.
        val isPlaying = GlobalAudioManager.getInstance().isContentPlaying(body?.contId)
        binding?.playIcon?.setAudioAnimVisible(isPlaying)
    }

    override fun onViewDetachedFromWindow(v: View) {
        GlobalAudioManager.getInstance().removeFragmentListener(this)
    }

    override fun getBindingClass(): Class<ItemCard182ChildBinding> {
        return ItemCard182ChildBinding::class.java
    }
}
