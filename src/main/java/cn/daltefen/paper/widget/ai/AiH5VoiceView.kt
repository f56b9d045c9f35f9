/*
 * Adapts AiVoiceView for an H5-hosted page: it hides the header, restyles the background and
 * re-anchors the text and button. Recognised text is handed to onVoiceComplete instead of the base
 * class's submission path.
 */
package cn.daltefen.paper.widget.ai

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils

class AiH5VoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AiVoiceView(context, attrs) {

    var onVoiceComplete: ((String) -> Unit)? = null

    init {
        applyH5Layout()
    }

    private fun dpToPx(dp: Float): Int = DensityUtils.dp2px(dp, context)

    /**
     * With the header hidden, the voice text is anchored to the parent top instead of below the
     * header, and the layout params are reassigned so that the change triggers a new layout.
     */
    protected fun applyH5Layout() {
        binding.layoutRoundCorner.bottomCornerRadius = 0f
        binding.viewH5Gradient.isVisible = true
        binding.layoutHeader.isVisible = false
        binding.layoutBackground.setBackgroundResource(R.color.ai_h5_voice_background)

        (binding.tvVoiceContent.layoutParams as ConstraintLayout.LayoutParams).also { lp ->
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topMargin = dpToPx(40f)
            lp.marginStart = dpToPx(16f)
            lp.marginEnd = dpToPx(16f)
        }.also { binding.tvVoiceContent.layoutParams = it }

        (binding.icAiVoiceBtn.layoutParams as ConstraintLayout.LayoutParams).also { lp ->
            lp.bottomMargin = dpToPx(32f)
        }.also { binding.icAiVoiceBtn.layoutParams = it }
    }

    override fun getPageName() = "问答主页"

    /**
     * The analytics event is recorded even when no onVoiceComplete callback is set.
     */
    override fun submitTextDelayed(text: String) {
        onVoiceComplete?.invoke(text)
        Analytics.trackEvent("完成输入", getPageName())
    }
}
