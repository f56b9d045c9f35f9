/*
 * An audio icon that switches between a tappable still image and a looping play animation, themed
 * for day or night.
 */
package cn.daltefen.paper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.calnolor.paper.databinding.ItemPodCastIconBinding

import cn.daltefen.paper.config.AppConfig

class PodcastPlayIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The null initializer writes the backing field without running the setter, so binding,
     * declared below, is never touched before it exists.
     */
    var onAudioClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.ivAudio.setOnClickListener(value)
        }

    val binding = ItemPodCastIconBinding.inflate(LayoutInflater.from(context),this)

    fun setAudioAnimVisible(isAudioAnim: Boolean) {
        binding.ivAudio.isVisible = !isAudioAnim
        binding.lavAudioPlay.isVisible = isAudioAnim
        if (isAudioAnim) {
            // Night mode is read on each call, so the animation file and its image folder both
            // match the current theme. A repeat count of -1 makes the animation loop without end.
            val isNight = AppConfig.isNightMode()
            binding.lavAudioPlay.setAnimation(
                if (isNight) "icon_30x30_play_ing_00d9ff_00a5eb_n.json" else "icon_30x30_play_ing_00d9ff_00a5eb.json"
            )
            binding.lavAudioPlay.setImageAssetsFolder(
                if (isNight) "listen_news_images_n" else "listen_news_images"
            )
            binding.lavAudioPlay.repeatCount = -1
            binding.lavAudioPlay.playAnimation()
        }
    }
}
