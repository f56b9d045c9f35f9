/*
 * Shows one audio item in the card 173 list: cover, title, summary and a play button whose look
 * follows GlobalAudioManager. The holder registers as a listener with the manager while its view
 * is attached and unregisters on detach. Each toggle reported through onVoiceToggled runs
 * updatePlayState again on the bound body. A tap on the row opens the item and logs an event. A
 * tap on the play button goes to onAudioClick with the row position and either the body or null,
 * depending on dataSource.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component173

import cn.daltefen.paper.lib.analytics.Analytics
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.audio.global.listener.VoiceContentView
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.audio.AudioTypeRegistry
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard173ChildBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper

/**
 * dataSource is checked against AudioTypeRegistry on each play tap to decide whether the callback
 * gets the bound body.
 */
class Card173ChildVH(
    layoutResId: Int,
    parent: ViewGroup,
    private val dataSource: Int,
    private val onAudioClick: ((View, Int, StreamBody?) -> Unit)?,
) : VBWrapperVH<ItemCard173ChildBinding, StreamBody>(layoutResId, parent),
    VoiceContentView, View.OnAttachStateChangeListener {

    init {
        binding?.apply {
            root.setOnClickListener { view ->
                if (ClickUtil.isFastClick(view)) return@setOnClickListener
                // body is whatever bindData last stored, so the row opens the item currently
                // bound, not the one bound at construction.
                ContentJumper.openStreamBody(body)
                Analytics.trackEvent("661")
            }
            // If dataSource matches neither registry check, the tap does nothing; the position is
            // read at tap time, so it reflects the holder's current slot.
            flAudioPlay.setOnClickListener { view ->
                if (AudioTypeRegistry.isNoBodyType(dataSource)) onAudioClick?.invoke(view, absoluteAdapterPosition, null)
                else if (AudioTypeRegistry.isBodyType(dataSource)) onAudioClick?.invoke(view, absoluteAdapterPosition, body)
            }
            // Registered once per holder, so a recycled holder listens to the audio manager only
            // while its view is on screen.
            itemView.addOnAttachStateChangeListener(this@Card173ChildVH)
        }
    }

    /**
     * bindData runs before the null check, so a null item clears body while the views keep showing
     * the previous item.
     */
    fun bind(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.apply {
            ImageLoader.getInstance().load(
                body.pic,
                ivImg,
                ImageLoader.audioCoverOptions()
            )
            tvDesc.text = body.summary
            tvTitle.text = body.name

            // A null voiceInfo hides the play button, the same as haveVoice() returning false.
            flAudioPlay.isVisible = body.voiceInfo?.haveVoice() ?: false
            updatePlayState(body)
        }
    }

    /**
     * Works only while the play button is visible; a hidden button keeps whatever icon and
     * animation state it last had.
     */
    private fun updatePlayState(body: StreamBody) {
        binding?.apply {
            if (flAudioPlay.isVisible) {
                // Playing hides the static icon and loops the animation. Not playing shows the
                // icon and cancels the animation.
                val isPlay = GlobalAudioManager.getInstance().isContentPlaying(body.contId)
                if (isPlay) {
                    ivPlay.isVisible = false
                    // The animation file is chosen from the night-mode flag on each update, so a
                    // theme change shows on the next toggle or bind.
                    lavVoice.setAnimation(
                        if (AppConfig.isNightMode()) "icon_30x30_play2_ing_00a5eb_n.json"
                        else "icon_30x30_play2_ing_00a5eb.json"
                    )
                    lavVoice.isVisible = true
                    lavVoice.playAnimation()
                } else {
                    ivPlay.isVisible = true
                    lavVoice.isVisible = false
                    lavVoice.cancelAnimation()
                }
            }
        }
    }

    // 播放器监听
    override fun onVoiceToggled(voiceInfo: VoiceInfo?, isPlaying: Boolean) {
        // Ignores both arguments and asks the manager again with the bound contId, so every
        // attached holder refreshes on any toggle.
        body?.let { updatePlayState(it) }
    }

    override fun onViewAttachedToWindow(v: View) {
        GlobalAudioManager.getInstance().addFragmentListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        GlobalAudioManager.getInstance().removeFragmentListener(this)
    }

    override fun getAudioPosition(): Rect = Rect()

    override fun getContId(): String = ""

    override fun getBindingClass(): Class<ItemCard173ChildBinding> = ItemCard173ChildBinding::class.java
}
