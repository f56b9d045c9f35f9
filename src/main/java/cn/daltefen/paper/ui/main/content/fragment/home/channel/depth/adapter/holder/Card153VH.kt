/*
 * Binds an image-and-text card that can carry an audio button, and keeps that button in step with
 * global playback. The click handlers are set up once in init and read the holder's current body,
 * so they act on whatever item was bound last. While its view is attached, the holder is
 * registered with GlobalAudioManager as a VoiceContentView. Each onVoiceToggled call reruns
 * refreshAudioState, the same step that bindData ends with.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.depth.adapter.holder

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.util.cache.ReadMarkHistory
import com.calnolor.paper.databinding.ItemCard153Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.lib.audio.global.listener.VoiceContentView
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper
import cn.daltefen.paper.lib.tracker.ChannelTracker

/** 图文【音频】样式 */
class Card153VH(
    ndeObject: NodeBody?,
    layoutId: Int,
    parent: ViewGroup,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : VBWrapperVH<ItemCard153Binding, StreamBody>(layoutId, parent), View.OnAttachStateChangeListener,
    VoiceContentView {

    /**
     * This is the adapter's callback. It receives the tapped view, the holder's absolute adapter
     * position and the bound body.
     */
    private val audioClickListener = onAudioClick

    init {
        binding?.run {
            contentLayout?.setOnClickListener { view ->
                if (ClickUtil.isFastClick(view)) return@setOnClickListener
                body?.let { streamBody ->
                    ReadMarkHistory.markRead(streamBody.contId)
                    ContentJumper.openContent(streamBody)
                    // The title style is reapplied after markRead, so the title shows as read at
                    // once.
                    ReadMarkHistory.applyTitleStyle(titleText, streamBody.contId)
                    ChannelTracker.logContentClick(streamBody.newLogObject, streamBody.contId)
                }
                // This event is sent on every non-fast click that has a node name, even when no
                // body is bound.
                ndeObject?.name?.let { Analytics.trackEvent("278", it) }
            }
            secondText?.setOnClickListener { view ->
                if (ClickUtil.isFastClick(view)) return@setOnClickListener
                val streamBody = body ?: return@setOnClickListener
                // The author takes precedence over the node, matching the label chosen in
                // bindData, so the tapped text and the target agree.
                if (streamBody.authorInfo != null) {
                    val authorInfo = streamBody.authorInfo
                    ContentJumper.openUser(authorInfo)
                    ChannelTracker.logObjectClick(
                        streamBody.newLogObject,
                        authorInfo.getUserId(),
                        ActObjectTypeMapper.fromUserType(authorInfo.userType)
                    )
                } else {
                    streamBody.nodeBody?.let {
                        ContentJumper.openNode(it)
                        ChannelTracker.logObjectClick(streamBody.newLogObject, it.getNodeId(), "node")
                    }
                }
            }
            flAudioPlay?.setOnClickListener { view ->
                audioClickListener?.invoke(view, absoluteAdapterPosition, body)
            }
        }
        // The listener is added once per holder. Registration with the audio manager then follows
        // attach and detach, not binding.
        itemView.addOnAttachStateChangeListener(this)
    }

    override fun getBindingClass(): Class<ItemCard153Binding> {
        return ItemCard153Binding::class.java
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)
        // With null data, none of the views below are updated.
        data ?: return
        binding?.run {
            titleText.text = data.name
            val isAppBusinessEnable = UserUtils.isAppBusinessEnable(coverImage)
            val isAdLabelNotEmpty = UserUtils.isNotEmpty(data.adLabel)
            iconImage.visibility =
                if (isAppBusinessEnable && isAdLabelNotEmpty) View.VISIBLE else View.INVISIBLE
            val waterMark = data.waterMark
            val bindVisibility = isAppBusinessEnable && waterMark != null
            watermark.visibility = if (bindVisibility) View.VISIBLE else View.INVISIBLE
            if (bindVisibility) {
                // A null waterMark never reaches bindWaterMark, because binding happens only when
                // the watermark is shown.
                watermark.bindWaterMark(waterMark)
            }
            if (data.authorInfo != null) {
                secondText.text = data.authorInfo.sname
            } else {
                secondText.text = data.nodeBody?.name
            }
            val interactionNum = data.interactionNum
            // The count is shown only above 10: "11" displays as 11评, while "10" hides the label.
            if (NumberParser.toInt(interactionNum) > 10) {
                firstText.isVisible = true
                firstText.text = "$interactionNum评"
            } else {
                firstText.isVisible = false
            }
            ReadMarkHistory.applyTitleStyle(titleText, data.contId)
            val coverImage = coverImage
            val options = ImageLoader.createOptions()
            // Once the image has loaded, the watermark uses the cover as its blur source.
            options.setLoadCallback {
                setupBlurView(this)
            }
            ImageLoader.getInstance().load(data.pic, coverImage, options)
            // A missing voiceInfo hides the button.
            flAudioPlay.isVisible = data.voiceInfo?.haveVoice() ?: false
            // This call must follow the visibility line above, since refreshAudioState does
            // nothing while flAudioPlay is hidden.
            refreshAudioState(data)
        }
    }

    companion object {
        /**
         * The binding is passed in explicitly, so the load callback can hand over the receiver of
         * binding?.run.
         */
        private fun setupBlurView(binding: ItemCard153Binding) {
            binding.watermark.setBlurRootView(binding.coverImage)
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        // Registering only while attached means the manager does not notify views that are off
        // screen.
        GlobalAudioManager.getInstance().addFragmentListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        GlobalAudioManager.getInstance().removeFragmentListener(this)
    }

    override fun getContId(): String {
        return ""
    }

    override fun getAudioPosition(): Rect {
        return Rect()
    }

    override fun onVoiceToggled(voiceInfo: VoiceInfo?, isPlaying: Boolean) {
        // The arguments are ignored, and the state is read again from GlobalAudioManager for the
        // currently bound item.
        body?.let { refreshAudioState(it) }
    }

    private fun refreshAudioState(data: StreamBody) {
        binding?.run {
            // Play state is shown only on a visible button. For a hidden button, nothing changes.
            if (flAudioPlay.isVisible) {
                if (GlobalAudioManager.getInstance().isContentPlaying(data.contId)) {
                    // While this content plays, the static icon is swapped for the animation,
                    // whose file depends on night mode.
                    imageView.isVisible = false
                    animation.setAnimation(
                        if (AppSettings.isNightMode()) {
                            "audioplay_n.json"
                        } else {
                            "audioplay.json"
                        }
                    )
                    animation.isVisible = true
                    animation.playAnimation()
                } else {
                    // Otherwise the icon returns and the animation is stopped.
                    imageView.isVisible = true
                    animation.isVisible = false
                    animation.cancelAnimation()
                }
            }
        }
    }
}
