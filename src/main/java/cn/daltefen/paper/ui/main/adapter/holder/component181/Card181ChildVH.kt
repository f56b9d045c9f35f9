/*
 * Shows one child card with a cover image and a name, opens the content when the card is tapped,
 * and passes play-icon taps to the callback given by the parent, along with the holder's layout
 * position and body. While its root view is attached to a window, an inner VoiceContentView is
 * registered with GlobalAudioManager. On each voice toggle it shows the play icon's animation only
 * when the toggled audio matches this card's body and is playing. Registration follows attach and
 * detach, so a detached card gets no toggle callbacks.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component181

import cn.daltefen.paper.lib.analytics.Analytics
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.audio.global.listener.VoiceContentView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard181ChildBinding
import cn.daltefen.paper.lib.image.ImageLoader
import kotlin.collections.HashMap
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class Card181ChildVH(
    layoutId: Int,
    parent: ViewGroup,
    private val audioClickListener: ((View, Int, StreamBody?) -> Unit)?
) :
    VBWrapperVH<ItemCard181ChildBinding, StreamBody>(layoutId, parent),
    View.OnAttachStateChangeListener {

    init {
        // If binding is null, no click handlers or attach listener are set, so this card never
        // registers with the player.
        binding?.let { binding ->
            binding.root.setOnClickListener(this::onCardClick)
            binding.playIcon.onAudioClickListener = View.OnClickListener(this::onAudioIconClick)
            binding.root.addOnAttachStateChangeListener(this)
        }
    }

    /**
     * Declared after the init block, so it is assigned after the attach listener is added; it is
     * only read from the attach and detach callbacks.
     */
    private val audioListener = object : VoiceContentView {
        override fun getAudioPosition(): Rect {
            return Rect()
        }

        override fun getContId(): String? = body?.contId

        override fun onVoiceToggled(voiceInfo: VoiceInfo?, isPlaying: Boolean) {
            binding?.playIcon?.setAudioAnimVisible(
                UserUtils.isSameAudio(body, voiceInfo) && isPlaying
            )
        }
    }

    private fun onCardClick(v: View) {
        ContentJumper.openContent(body)
        val map = HashMap<String, String>(2)
        map["click_item"] = "卡片"
        Analytics.onEvent("672", map)
    }

    private fun onAudioIconClick(v: View) {
        audioClickListener?.invoke(
            v,
            layoutPosition,
            body
        )
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        binding?.let { binding ->
            val currentBody = body ?: return
            ImageLoader.getInstance().load(currentBody.podcastPic, binding.coverImage)
            binding.durationText.text = currentBody.name
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        GlobalAudioManager.getInstance().addFragmentListener(audioListener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        GlobalAudioManager.getInstance().removeFragmentListener(audioListener)
    }

    override fun getBindingClass(): Class<ItemCard181ChildBinding> {
        return ItemCard181ChildBinding::class.java
    }
}
