/*
 * Draws one subtitle line and reports taps to the callback with the holder's adapter position and
 * its body, followed by a long-press haptic pulse. Both views get the same text, and bindSubtitle
 * shows songYaText for the selected line and textView for the others.
 */
package cn.daltefen.paper.ui.podcast.play.fragment.subtitle.adapter

import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import cn.daltefen.paper.bean.SrtBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemPodcastPlaySubtitlesBinding

class SubtitlesViewHolder constructor(
    @LayoutRes layout: Int,
    parent: ViewGroup,
    onClickCallback: (Int, SrtBody?) -> Unit
) : VBWrapperVH<ItemPodcastPlaySubtitlesBinding, SrtBody>(layout, parent) {

    init {
        itemView.setOnClickListener {
            onClickCallback.invoke(absoluteAdapterPosition, body)
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    fun bindSubtitle(data: SrtBody?, isSelect: Boolean) {
        super.bindData(data)
        binding?.let {
            it.songYaText.text = data?.content
            it.textView.text = data?.content
            it.songYaText.isVisible = isSelect
            it.textView.isVisible = !isSelect
        }
    }

    override fun getBindingClass(): Class<ItemPodcastPlaySubtitlesBinding> {
        return ItemPodcastPlaySubtitlesBinding::class.java
    }

}
