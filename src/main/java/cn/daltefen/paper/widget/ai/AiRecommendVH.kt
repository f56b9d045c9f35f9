/*
 * Binds one recommendation chip for a list and can play a one-shot sweep across it. bindData picks
 * the background and text colour from read mode and the item's highlight flag, and draws
 * highlighted titles with a horizontal gradient shader. An owner calls playHighlightThen to slide
 * the divider view across the container and is told when the slide finishes, so chips can be
 * chained. highlightGeneration and highlightAnimator are shared by start, stop and the animator
 * listener, so a stale posted start or a late callback from an older animator does not touch the
 * current run.
 */
package cn.daltefen.paper.widget.ai

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import android.widget.TextView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.bean.AiRecommendBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemAiRecommendChipBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class AiRecommendVH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemAiRecommendChipBinding, AiRecommendBody>(layoutId, parent) {

    /**
     * Holds the running sweep; the listener clears it only when the finishing animator is still
     * this one.
     */
    private var highlightAnimator: ValueAnimator? = null
    // Bumped by each start and stop; a posted start that no longer matches does not play.
    private var highlightGeneration = 0
    /**
     * Run first on every accepted tap, before tracking and navigation.
     */
    private var clickCallback: (() -> Unit)? = null

    fun setClickCallback(callback: (() -> Unit)?) {
        this.clickCallback = callback
    }

    init {
        this.binding?.let { binding ->
            binding.container.setOnClickListener { view ->
                if (ClickUtil.isFastClick(view)) return@setOnClickListener
                clickCallback?.invoke()
                // The tracking tab name follows the three states of dynamicData, and the text sent
                // is inputContent only when dynamicData is true; false and null both use content.
                getBody()?.let { body ->
                    val tabName = when (body.dynamicData) {
                        true -> "个性化推荐词"
                        false -> "固定业务入口"
                        null -> "常规热词"
                    }
                    val content = if (body.dynamicData == true) body.inputContent else body.content
                    Analytics.track(tabName, "首页", content)
                    ContentJumper.openAiApplet(content, "aiAskScript")
                }
            }
            // Clips the chip and its sliding divider to the background's outline, so the divider
            // entering from outside the container is cut off at its edges.
            binding.container.clipToOutline = true
            binding.container.outlineProvider = ViewOutlineProvider.BACKGROUND
        }
    }

    override fun bindData(data: AiRecommendBody?) {
        super.bindData(data)
        // A null item leaves the views as they were last bound.
        data ?: return
        val binding = this.binding ?: return
        val isReadModel = AppConfig.isReadModel()
        val context = binding.container.context

        binding.title.text = data.content
        binding.divider.setBackgroundResource(
            if (isReadModel) R.drawable.bg_ai_chip_sweep_read else R.drawable.bg_ai_chip_sweep
        )

        // 图标：有图显示并加载，无图隐藏
        val iconUrl = data.icon
        if (!iconUrl.isNullOrEmpty()) {
            binding.icon.visibility = View.VISIBLE
            ImageLoader.get().load(iconUrl, binding.icon, ImageLoader.options())
        } else {
            binding.icon.visibility = View.GONE
        }

        // Highlighted chips hide the divider here; it becomes visible only while playHighlightThen
        // runs.
        if (data.highlight == true) {
            binding.container.setBackgroundResource(
                if (isReadModel) R.drawable.bg_ai_chip_highlight_read else R.drawable.bg_ai_chip_highlight
            )
            binding.divider.visibility = View.GONE
            applyGradientWhenLaidOut(binding.title)
        } else {
            // Holders are recycled, so this branch stops any sweep and removes a gradient shader
            // left by an earlier highlighted bind; without the null shader the title would keep
            // the gradient and ignore the text colour.
            stopHighlight()
            binding.container.setBackgroundResource(
                if (isReadModel) R.drawable.bg_ai_chip_normal_read else R.drawable.bg_ai_chip_normal
            )
            binding.title.paint.shader = null
            binding.title.setTextColor(context.getColor(
                if (isReadModel) R.color.ai_chip_text_read else R.color.ai_chip_text
            ))
        }
    }

    private fun applyGradientWhenLaidOut(textView: TextView) {
        // Posted so it runs after the current bind pass; the shader is built from the title text
        // set above.
        textView.post { applyTextGradient(textView) }
    }

    private fun applyTextGradient(textView: TextView) {
        // Empty text returns without touching the paint, which leaves any earlier shader in place.
        val text = textView.text?.toString()?.takeIf { it.isNotEmpty() } ?: return
        // The gradient spans exactly the measured text: for a title 120 px wide the three colours
        // sit at 0, 60 and 120 px, and CLAMP holds the last colour beyond that.
        val textWidth = textView.paint.measureText(text)
        val gradient = LinearGradient(
            0f, 0f, textWidth, 0f,
            intArrayOf(
                0xFF6FA8FA.toInt(),
                0xFF00A5EB.toInt(),
                0xFFB198FF.toInt()
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = gradient
        // Redraws with the new shader, since setting it on the paint alone does not trigger a
        // redraw.
        textView.invalidate()
    }

    fun playHighlightThen(onEnd: (() -> Unit)?) {
        // Without a binding, onEnd is called at once so a caller chaining several chips moves on.
        val binding = this.binding ?: run {
            onEnd?.invoke()
            return
        }
        startHighlightAnimation(binding, onEnd)
    }

    private fun startHighlightAnimation(binding: ItemAiRecommendChipBinding, onEnd: (() -> Unit)?) {
        // Cancelling the previous animator lets its listener hide the divider; resetting the
        // position keeps a new run from starting mid-track.
        highlightAnimator?.cancel()
        binding.divider.translationX = 0f
        val generation = ++highlightGeneration

        // Posted so the container has a measured width when the run starts; if stopHighlight or
        // another start bumps the generation first, this run is dropped and onEnd is not called.
        binding.divider.post {
            if (generation != highlightGeneration) return@post
            runHighlightAnimation(binding, binding.divider, onEnd, this)
        }
    }

    fun stopHighlight() {
        // Invalidates any start still waiting in the divider's message queue.
        highlightGeneration++
        highlightAnimator?.cancel()
        highlightAnimator = null
        this.binding?.let { binding ->
            binding.divider.translationX = 0f
            binding.divider.visibility = View.GONE
        }
    }

    override fun getBindingClass(): Class<ItemAiRecommendChipBinding> {
        return ItemAiRecommendChipBinding::class.java
    }

    private companion object {
        /**
         * Slides moving from fully left of the container to its right edge: with a 300 px
         * container and a 59 dp divider at density 2 (118 px), translationX goes linearly from
         * -118 to 300 over 1400 ms. A zero container width, as before layout, hides the divider
         * and calls onEnd without animating.
         */
        private fun runHighlightAnimation(
            binding: ItemAiRecommendChipBinding,
            moving: View,
            onEnd: (() -> Unit)?,
            vh: AiRecommendVH
        ) {
            val width = binding.container.width
            // A layout width of 0, match_parent or wrap_content is not positive, so 59 dp
            // converted to pixels is used instead.
            val movingWidth = moving.layoutParams.width.takeIf { it > 0 }
                ?: TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    59f,
                    moving.resources.displayMetrics
                ).toInt()
            if (width <= 0 || movingWidth <= 0) {
                moving.visibility = View.GONE
                onEnd?.invoke()
                return
            }
            moving.visibility = View.VISIBLE
            // The new animator is stored before it starts, so stopHighlight and the next start can
            // cancel it.
            vh.highlightAnimator = ValueAnimator.ofFloat(-movingWidth.toFloat(), width.toFloat()).apply {
                duration = 1400
                repeatCount = 0
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    moving.translationX = animator.animatedValue as Float
                }
                addListener(HighlightAnimatorListener(vh, moving, onEnd))
                start()
            }
        }
    }

    /**
     * Both callbacks hide the divider and release the holder's reference only if it still points
     * to the finishing animator; onEnd is invoked from onAnimationEnd alone.
     */
    class HighlightAnimatorListener(
        private val vh: AiRecommendVH,
        private val moving: View,
        private val onEnd: (() -> Unit)?
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            if (vh.highlightAnimator === animation) {
                vh.highlightAnimator = null
            }
            moving.visibility = View.GONE
            onEnd?.invoke()
        }

        /**
         * For an animator that has started, Android calls onAnimationEnd after this, so cancelling
         * alone does not suppress onEnd.
         */
        override fun onAnimationCancel(animation: Animator) {
            if (vh.highlightAnimator === animation) {
                vh.highlightAnimator = null
            }
            moving.visibility = View.GONE
        }
    }
}
