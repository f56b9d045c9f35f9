/*
 * Binds one stream item as a small audio card: cover image, name, duration with publish time,
 * interaction count and a node or author label. It also keeps the card's play indicator in step
 * with the global audio player. Listeners are wired once in init and read the current body at
 * click time, so they act on whatever item was bound last. The holder registers with
 * GlobalAudioManager only while attached to a window, and the manager's toggle callback re-runs
 * the same updateAudioState that bindData uses.
 */
package cn.daltefen.paper.ui.main.adapter.holder.componentN1022

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardNeg1022ChildBinding
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.audio.global.listener.VoiceContentView
import cn.daltefen.paper.util.ContentJumper
import com.bratetia.player.util.ContextUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.analytics.Analytics

class CardNeg1022ChildVH(
    layoutId: Int,
    parent: ViewGroup,
    private val audioClickListener: ((View, Int, StreamBody?) -> Unit)? = null,
    private val dataSource: Int = 20,
    private val nodeBody: NodeBody? = null
) : VBWrapperVH<ItemCardNeg1022ChildBinding, StreamBody>(layoutId, parent), View.OnAttachStateChangeListener,
    VoiceContentView {
    init {
        binding?.run {
            // A tap on the whole card opens the content and records a content click. A dataSource
            // of 21 then logs event 671 with its own label, and any other value logs 670.
            root.setOnClickListener {
                if (ClickUtil.isFastClick(it)) {
                    return@setOnClickListener
                }
                ContentJumper.openContent(body)
                Analytics.trackContentClick(body, nodeBody)
                if (dataSource == 21) {
                    val map = hashMapOf(Pair("click_item", "播客节目卡片"))
                    Analytics.trackEvent("671", map)
                } else {
                    val map = hashMapOf(Pair("click_item", "列表卡片"))
                    Analytics.trackEvent("670", map)
                }
            }
            // Playback is handed to the caller's listener with the adapter position, and no player
            // call happens here. The indicator changes later through onVoiceToggled or the next
            // bind. Event 670 is logged only when dataSource is not 21.
            container.setOnClickListener {
                audioClickListener?.invoke(it, absoluteAdapterPosition, body)
                if (dataSource != 21) {
                    val map = hashMapOf(Pair("click_item", "列表卡片-播放"))
                    Analytics.trackEvent("670", map)
                }
            }
            thirdText.setOnClickListener {
                ContentJumper.openNode(body?.nodeBody)
            }
            // Registering here pairs with the attach and detach callbacks below, so the holder
            // listens to the audio manager only while it is in a window.
            itemView.addOnAttachStateChangeListener(this@CardNeg1022ChildVH)
        }

    }

    /**
     * Does nothing while container is hidden. Otherwise, while the manager reports this contId as
     * playing, it swaps the static icon for a looping animation using the night or day asset. In
     * any other state it cancels the animation, so a recycled holder stops animating.
     */
    private fun updateAudioState(body: StreamBody) {
        binding?.run {
            if (container.isVisible) {
                if (GlobalAudioManager.getInstance().isContentPlaying(body.contId)) {
                    iconImage.isGone = true
                    animationView.setAnimation(if (AppConfig.isNightMode()) "icon_30x30_play2_ing_00a5eb_n.json" else "icon_30x30_play2_ing_00a5eb.json")
                    animationView.isVisible = true
                    animationView.playAnimation()
                } else {
                    iconImage.isVisible = true
                    animationView.isGone = true
                    animationView.cancelAnimation()
                }
            }
        }
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.run {
            ImageLoader.getInstance().load(
                body.podcastPic,
                avatarImage,
                ImageLoader.coverOptions()
            )
            secondText.text = body.name
            updateAudioState(body)
            fourthText.text = body.pubTime
            // Overwrites the plain publish time set above with the duration, a dot and pubTime. A
            // missing duration counts as 1, so 1000 goes to formatDuration, and a value such as 90
            // becomes 90000. If anything here throws, runCatching leaves the plain publish time.
            kotlin.runCatching {
                val time = (body.podcastAudioDuration?.toFloat() ?: 1F) * 1000
                fourthText.text = ContextUtils.formatDuration(time.toLong()) + "·" + body.pubTime
            }
            firstText.text = itemView.context.getString(
                R.string.n1,
                body.interactionNum ?: ""
            )
            // The label text is always set, even with an empty count, but it is shown only when
            // UserUtils.hasCount accepts the count.
            firstText.isVisible = UserUtils.hasCount(body.interactionNum)
            thirdText.text = body.nodeBody?.name ?: body.authorInfo?.sname
        }
    }


    override fun getAudioPosition(): Rect {
        return Rect()
    }

    override fun getContId(): String {
        return ""
    }

    /**
     * Ignores voiceInfo and rechecks the bound body's own playing state, so every attached holder
     * refreshes on any toggle.
     */
    override fun onVoiceToggled(voiceInfo: VoiceInfo?, isPlaying: Boolean) {
        body?.let { updateAudioState(it) }
    }

    override fun onViewAttachedToWindow(v: View) {
        GlobalAudioManager.getInstance().addFragmentListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        GlobalAudioManager.getInstance().removeFragmentListener(this)
    }

    override fun getBindingClass(): Class<ItemCardNeg1022ChildBinding> {
        return ItemCardNeg1022ChildBinding::class.java
    }
}
