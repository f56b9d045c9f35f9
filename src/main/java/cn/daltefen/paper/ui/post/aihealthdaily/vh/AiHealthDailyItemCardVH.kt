/*
 * Binds a StreamBody to a feed card with cover, watermark, source, summary, author or node, tag
 * chips and an audio button, and routes taps to content, user or node pages. While its item view
 * is attached the card is registered with GlobalAudioManager, so voice toggles refresh the play
 * icon through onVoiceToggled and updateAudioBtnStatus. onAuthorClick mirrors the author-or-node
 * choice made in bindData, and the avatar reuses that path.
 */
package cn.daltefen.paper.ui.post.aihealthdaily.vh

import cn.daltefen.paper.lib.analytics.Analytics
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.audio.global.listener.VoiceContentView
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.common.collect.Lists
import com.calnolor.paper.databinding.ItemAiHealthDailyItemCardBinding
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.image.ImageLoader

class AiHealthDailyItemCardVH(
    layoutId: Int,
    root: ViewGroup,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : VBWrapperVH<ItemAiHealthDailyItemCardBinding, StreamBody>(layoutId, root), VoiceContentView,
    View.OnAttachStateChangeListener {

    init {
        binding?.apply {
            this.root.setOnClickListener { view -> onRootClick(this@AiHealthDailyItemCardVH, view) }
            timeText.setOnClickListener { view -> onAuthorClick(this@AiHealthDailyItemCardVH, view) }
            avatarImage.setOnClickListener(::onAvatarClick)
            // Audio taps go to the constructor callback; with a null callback the tap does
            // nothing.
            audioPlayIcon.setOnClickListener { view ->
                AiHealthDailyItemCardVH.onAudioClick(onAudioClick, this@AiHealthDailyItemCardVH, view)
            }
            recyclerView.layoutManager = FlexboxLayoutManager(itemView.context)
            // Each tag chip gets a 10 dp right gap and no other spacing.
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(0, 0, DensityUtils.dp2px(10f, itemView.context), 0)
                }
            })
        }

        // Tying registration to attach state keeps GlobalAudioManager updates limited to cards on
        // screen.
        itemView.addOnAttachStateChangeListener(this)
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        // A null binding or body ends the bind early, leaving the views as the previous bind left
        // them.
        val b = binding ?: return
        body ?: return

        // A null or empty smallPic hides the cover and drops the title's minimum height to 0;
        // otherwise the title keeps at least 44 dp.
        val hasHeadImage = !body.smallPic.isNullOrEmpty()
        b.coverImage.isVisible = hasHeadImage
        b.titleText.minimumHeight = if (hasHeadImage) DensityUtils.dp2px(44f, itemView.context) else 0
        b.titleText.minHeight = if (hasHeadImage) DensityUtils.dp2px(44f, itemView.context) else 0
        if (hasHeadImage) {
            val imageLoader = ImageLoader.getInstance()
            val options = ImageLoader.createOptions(false, true)
            b.waterMark.setBlurRootView(b.coverImage)
            imageLoader.load(body.smallPic, b.coverImage, options)
        }
        b.sourceText.text = body.name
        b.titleText.text = body.summary
        // apply returns the non-null author, so run executes only when authorInfo is null. A
        // non-VIP author's badge is INVISIBLE, keeping its space, while the no-author case makes
        // it GONE.
        body.authorInfo?.apply {
            b.avatarImage.visibility = View.VISIBLE
            b.timeText.text = sname
            b.badgeImage.visibility = if (UserUtils.isVip(this)) View.VISIBLE else View.INVISIBLE
            ImageLoader.getInstance().load(pic, b.avatarImage, ImageLoader.avatarOptions())
        } ?: run {
            b.avatarImage.visibility = View.GONE
            b.badgeImage.visibility = View.GONE
            b.timeText.text = body.nodeBody?.name
        }
        val isAiAudioShow = UserUtils.hasVoice(body.voiceInfo)
        b.audioPlayIcon.isVisible = isAiAudioShow
        // The watermark shows only when one is present and the cover is visible, which follows
        // hasHeadImage above.
        body.waterMark?.let {
            if (b.coverImage.isVisible) {
                b.waterMark.bindWaterMark(it)
                b.waterMark.isVisible = true
            } else {
                b.waterMark.isVisible = false
            }
        } ?: run { b.waterMark.isVisible = false }
        // A fresh adapter is set on every bind, and a null tag list becomes an empty one.
        b.recyclerView.adapter = AiHealthDailyCalendarTagAdapter(
            body.dailyTagList ?: Lists.newArrayList()
        )
        b.recyclerView.isVisible = !body.dailyTagList.isNullOrEmpty()
        updateAudioBtnStatus(body)
    }

    /**
     * Runs on every bind and every voice toggle, so the icon follows whether this contId is
     * playing.
     */
    private fun updateAudioBtnStatus(body: StreamBody?) {
        binding?.audioPlayIcon?.setPlaying(
            GlobalAudioManager.getInstance()
                .isContentPlaying(body?.contId)
        )
    }

    /**
     * Logs event 677 and opens vh.body as read at click time, so a recycled holder opens its
     * current item.
     */
    private fun onRootClick(vh: AiHealthDailyItemCardVH, view: View?) {
        Analytics.onEvent("677")
        ContentJumper.openContent(vh.body)
    }

    /**
     * An author opens the user page, otherwise the node opens, which may itself be null.
     */
    private fun onAuthorClick(vh: AiHealthDailyItemCardVH, view: View?) {
        val item = vh.body
        if (item?.authorInfo != null) {
            ContentJumper.openUserPage(item.authorInfo)
        } else {
            ContentJumper.openNode(item?.nodeBody)
        }
    }

    private fun onAvatarClick(view: View?) {
        // 点击头像时，看UI逻辑符合点击作者/节点的逻辑
        binding?.timeText?.callOnClick()
    }

    override fun onViewAttachedToWindow(v: View) {
        GlobalAudioManager.getInstance().addFragmentListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        GlobalAudioManager.getInstance().removeFragmentListener(this)
    }

    override fun getAudioPosition(): Rect {
        return Rect()
    }

    override fun getContId(): String {
        return body?.contId.orEmpty()
    }

    override fun onVoiceToggled(voiceInfo: VoiceInfo?, isPlaying: Boolean) {
        updateAudioBtnStatus(body)
    }

    override fun getBindingClass(): Class<ItemAiHealthDailyItemCardBinding> {
        return ItemAiHealthDailyItemCardBinding::class.java
    }

    companion object {
        private fun onAudioClick(
            callback: ((View, Int, StreamBody?) -> Unit)?,
            vh: AiHealthDailyItemCardVH,
            view: View
        ) {
            // absoluteAdapterPosition is RecyclerView.NO_POSITION when the holder has no current
            // position.
            callback?.invoke(view, vh.absoluteAdapterPosition, vh.body)
        }
    }
}
