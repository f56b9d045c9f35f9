/*
 * A channel icon that swaps a static image for a playing animation. setPlaying(true) hides the
 * image and starts the animation. setPlaying(false) shows the image again and stops the animation.
 */
package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.calnolor.paper.databinding.ItemAudioPlayIconChannelViewBinding

import cn.daltefen.paper.config.AppConfig

class AudioPlayIconChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding = ItemAudioPlayIconChannelViewBinding.inflateInto(
        LayoutInflater.from(
            context
        ), this, true
    )

    fun setPlaying(playing: Boolean) {
        // Exactly one of iconImage and playAnimation is shown.
        if (playing) {
            binding.iconImage.visibility = View.GONE
            // The asset is chosen again on every start, so it follows the current value of
            // AppConfig.isNightMode().
            binding.playAnimation.setAnimation(if (AppConfig.isNightMode()) "audioplay_n.json" else "audioplay.json")
            binding.playAnimation.visibility = View.VISIBLE
            binding.playAnimation.playAnimation()
        } else {
            binding.iconImage.visibility = View.VISIBLE
            binding.playAnimation.visibility = View.GONE
            // Cancelling as well as hiding keeps the animation from running on while it is GONE.
            // The next start loads the asset again anyway.
            binding.playAnimation.cancelAnimation()
        }
    }
}
