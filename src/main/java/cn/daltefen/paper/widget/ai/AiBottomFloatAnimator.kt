package cn.daltefen.paper.widget.ai

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.calnolor.paper.databinding.LayoutAiBottomFloatViewBinding

/**
 * The AI float's animations: the pill (collapsedWidth x collapsedHeight) grows to the panel (its parent's width,
 * 260dp high) while the pill content fades out and the panel fades in, and back; the idle hint slides in beside
 * the icon and out again.
 */
class AiBottomFloatAnimator(private val binding: LayoutAiBottomFloatViewBinding) {
    private val density = binding.root.resources.displayMetrics.density

    fun collapsedWidth() = (56 * density).toInt()

    fun collapsedHeight() = (56 * density).toInt()

    private fun expandedWidth() = ((binding.root.parent as? android.view.View)?.width ?: 0).takeIf { it > 0 } ?: (360 * density).toInt()

    private fun expandedHeight() = (260 * density).toInt()

    fun applySize(width: Int, height: Int) {
        binding.container.updateLayoutParams {
            this.width = width
            this.height = height
        }
    }

    fun prepareExpand() {
        binding.ivVoice.alpha = 0f
        binding.ivVoice.isVisible = true
    }

    /** onSwap runs as the expand starts, to put in the content of the panel. */
    fun createExpandAnimator(onSwap: () -> Unit, onCancel: () -> Unit, onEnd: () -> Unit): Animator {
        val fromW = collapsedWidth()
        val fromH = collapsedHeight()
        val toW = expandedWidth()
        val toH = expandedHeight()
        return animate(300L, onCancel, onEnd) { f ->
            applySize((fromW + (toW - fromW) * f).toInt(), (fromH + (toH - fromH) * f).toInt())
            binding.ivContent.alpha = 1 - f
            binding.ivVoice.alpha = f
        }.also { it.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = onSwap()
        }) }
    }

    fun createCollapseAnimator(onCancel: () -> Unit, onEnd: () -> Unit): Animator {
        val fromW = binding.container.width
        val fromH = binding.container.height
        val toW = collapsedWidth()
        val toH = collapsedHeight()
        return animate(250L, onCancel, onEnd) { f ->
            applySize((fromW + (toW - fromW) * f).toInt(), (fromH + (toH - fromH) * f).toInt())
            binding.ivVoice.alpha = 1 - f
            binding.ivContent.alpha = f
        }
    }

    /** The hint slides in; onEnd marks it ready to be put back. */
    fun createHintAnimator(onEnd: () -> Unit): Animator {
        binding.tvTitle.isVisible = true
        return animate(400L, {}, onEnd) { f ->
            binding.tvTitle.alpha = f
            binding.tvTitle.translationX = (1 - f) * collapsedWidth()
        }
    }

    fun createHintRestoreAnimator(): Animator = animate(300L, {}, ::resetHint) { f ->
        binding.tvTitle.alpha = 1 - f
    }

    fun resetHint() {
        binding.tvTitle.alpha = 0f
        binding.tvTitle.translationX = 0f
        binding.tvTitle.isVisible = false
    }

    /** A 0..1 animation; a cancelled one calls onCancel only. */
    private fun animate(duration: Long, onCancel: () -> Unit, onEnd: () -> Unit, update: (Float) -> Unit): ValueAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { update(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                    onCancel()
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) onEnd()
                }
            })
        }
}
