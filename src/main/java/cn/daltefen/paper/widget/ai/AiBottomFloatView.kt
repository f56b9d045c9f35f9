/*
 * Hosts a floating AI panel at the bottom of the screen that grows from a small icon into either a
 * recommendation list (type 0) or a voice input panel (type 1), and shrinks back.
 * VoiceButtonController reports gestures on the icon through VoiceCallback, which calls
 * switchMode; switchMode defers work with post and then runs expand animators from
 * AiBottomFloatAnimator. The flags expanded, expanding and collapsing, together with currentType
 * and the single animator field, are shared by every path and are reset as a group by
 * resetToCollapsed and cancelAnimation. Window insets lift the parent view above the keyboard
 * while the listener is installed.
 */
package cn.daltefen.paper.widget.ai

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import com.calnolor.paper.R
import com.calnolor.paper.databinding.LayoutAiBottomFloatViewBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.video.FloatPlayer
import cn.daltefen.paper.lib.audio.VoiceSession
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.util.ViewUtils

class AiBottomFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated straight into this FrameLayout, so the layout's views are children of this view.
     */
    private val binding: LayoutAiBottomFloatViewBinding = LayoutAiBottomFloatViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val animations = AiBottomFloatAnimator(binding)
    /**
     * Wires gestures on the icon to VoiceCallback; it has no effect until attach() in init.
     */
    private val voiceButton = VoiceButtonController(
        binding.ivIcon,
        VoiceCallback()
    )
    /**
     * Set only when the expand animator reaches its last callback; cancelAnimation leaves it as it
     * is.
     */
    private var expanded = false
    private var expanding = false
    private var collapsing = false
    /**
     * Gets true only while the recommendation list is the expanded content, and false otherwise,
     * including in voice mode.
     */
    var onExpandedChange: ((expanded: Boolean) -> Unit)? = null

    // 0: recommend list, 1: voice input
    private var currentType = 0
    /**
     * Holds the one animator in flight; each start overwrites it, so cancelAnimation can only stop
     * the latest one.
     */
    private var animator: Animator? = null
    /**
     * Once true, the delayed idle hint in scheduleIdleHint is skipped; switchMode sets it so that
     * user input before the delay ends suppresses the hint.
     */
    private var first = false
    /**
     * Set by the hint animator's callback, and it gates resumeHint so that the restore animation
     * only follows a hint that has played.
     */
    private var idleReady = false

    init {
        // Clipping is turned off here and on the parent in onAttachedToWindow so that animated
        // children can draw outside the view's bounds.
        clipChildren = false
        clipToPadding = false
        binding.ivIcon.also { icon ->
            icon.updateLayoutParams { width = animations.collapsedWidth() }
            icon.clipChildren = false
            icon.clipToPadding = false
        }
        binding.viewRecommend.collapseToInitialStateListener = { collapseWhenIdle() }
        binding.viewVoice.setCollapseToInitialStateListener { collapseWhenIdle() }
        voiceButton.attach()
        resetToCollapsed()
    }

    private fun isCollapsed() = !expanded && !isTransitioning()

    private fun isTransitioning() = expanding || collapsing

    /**
     * Busy means anything other than fully expanded on the recommendation list, so
     * collapseWhenIdle only acts in that single state.
     */
    fun isBusy() = !expanded || isTransitioning() || currentType != 0

    private fun parentViewOrNull() = parent as? View

    /**
     * Puts every child back into its collapsed look and clears all state flags, including
     * currentType, then reports not expanded.
     */
    private fun resetToCollapsed() {
        binding.viewRecommend.resetInputState()
        voiceButton.reset()
        expanded = false
        expanding = false
        collapsing = false
        idleReady = false
        currentType = 0
        binding.container.setBackgroundResource(R.drawable.bg_ai_bottom_float)
        binding.ivAnimation.also { iv ->
            iv.translationY = 0f
            iv.alpha = 1f
            iv.isVisible = true
        }
        binding.tvTitle.also { tv ->
            tv.translationX = 0f
        }
        binding.ivContent.also { cl ->
            cl.alpha = 1f
            cl.isVisible = true
        }
        binding.ivVoice.also { vl ->
            vl.alpha = 0f
            vl.isVisible = false
        }
        binding.viewRecommend.isVisible = false
        binding.viewVoice.isVisible = false
        binding.ivIcon.also { il ->
            il.alpha = 1f
            il.isVisible = true
        }
        binding.tvTitle.also { title ->
            title.alpha = 0f
            title.isVisible = false
        }
        animations.applySize(animations.collapsedWidth(), animations.collapsedHeight())
        notifyExpandedChange(recommendExpanded = false)
    }

    private fun notifyExpandedChange(recommendExpanded: Boolean) {
        onExpandedChange?.invoke(recommendExpanded && currentType == 0)
    }

    /**
     * The first callback only clears collapsing; the second also runs resetToCollapsed, so the
     * views are restored only on that path.
     */
    private fun animateCollapse() {
        binding.viewRecommend.resetInputState()
        collapsing = true
        animator = animations.createCollapseAnimator(
            { collapsing = false },
            {
                collapsing = false
                resetToCollapsed()
            }
        )
        animator?.start()
    }

    /**
     * The first callback swaps in the content for currentType partway through, and in voice mode
     * it re-syncs the cancel state with the button still held; expanded becomes true only in the
     * last callback.
     */
    private fun animateExpand() {
        expanding = true
        idleReady = false
        animations.prepareExpand()
        animator = animations.createExpandAnimator(
            {
                updateViewsForType(currentType)
                if (currentType == 1) {
                    binding.viewVoice.updateCancelState(voiceButton.isPressed(), voiceButton.isCancelling())
                }
            },
            { expanding = false },
            {
                expanding = false
                expanded = true
                notifyExpandedChange(recommendExpanded = true)
            }
        )
        animator?.start()
    }

    fun collapseWhenIdle() {
        if (isBusy()) return
        cancelAnimation()
        // Posted so the collapse starts after the current event finishes; the state is checked
        // again because it may have changed in the meantime.
        post {
            if (!expanded || isTransitioning()) return@post
            animateCollapse()
        }
    }

    /**
     * Swaps the visible content to voice input without running a size animation, used when the
     * panel is already expanded.
     */
    private fun showVoiceMode() {
        currentType = 1
        binding.viewRecommend.isVisible = false
        binding.viewVoice.isVisible = true
        binding.viewVoice.onLongPressStart()
        binding.viewVoice.updateCancelState(voiceButton.isPressed(), voiceButton.isCancelling())
        notifyExpandedChange(recommendExpanded = false)
    }

    fun resumeHint() {
        if (idleReady && !expanded && !isTransitioning() && animator?.isRunning != true) {
            idleReady = false
            animator = animations.createHintRestoreAnimator()
            animator?.start()
        }
    }

    fun isFirst() = first

    fun setFirst(first: Boolean) {
        this.first = first
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        binding.viewRecommend.fetchAiQuestions(lifecycleOwner)
    }

    fun stopAnimation() {
        binding.ivAnimation.cancelAnimation()
    }

    /**
     * Also re-arms the idle hint, which still only plays if first is false when the 2-second delay
     * ends.
     */
    fun reset() {
        cancelAnimation()
        resetToCollapsed()
        animations.resetHint()
        scheduleIdleHint()
    }

    private fun scheduleIdleHint() {
        binding.ivAnimation.playAnimation()
        DelayedRunner.runDelayed(this, 2_000L) {
            if (first.not()) {
                first = true
                if (!expanded && !isTransitioning()) {
                    animator = animations.createHintAnimator { idleReady = true }
                    animator?.start()
                }
            }
        }
    }

    /**
     * wasExpanded is captured before currentType changes. Example: a long press while collapsed
     * calls switchMode(1), neither when branch matches, and animateExpand runs. If the
     * recommendation list is open and the button is still held, showVoiceMode swaps the content in
     * place. For newType 0, the panel expands only if it is fully collapsed and the button is not
     * pressed.
     */
    private fun switchMode(newType: Int) {
        first = true
        val wasExpanded = expanded && currentType == 0
        currentType = newType
        cancelAnimation()
        voiceButton.cancelPending()
        // Deferred so cancelled animator callbacks and pending button work settle before the state
        // is read.
        post {
            when {
                newType == 0 ->
                    if (!isCollapsed() || voiceButton.isPressed()) {
                        return@post
                    }

                wasExpanded -> {
                    if (voiceButton.isPressed()) {
                        showVoiceMode()
                        return@post
                    }
                    resetToCollapsed()
                }
            }
            if (newType == 1 || !expanded && !expanding) {
                animateExpand()
            }
        }
    }

    private fun updateViewsForType(type: Int) {
        when (type) {
            0 -> {
                binding.viewRecommend.isVisible = true
                binding.viewVoice.isVisible = false
                binding.viewRecommend.resetAndShow()
            }

            1 -> {
                binding.viewRecommend.isVisible = false
                binding.viewVoice.isVisible = true
                // Playback from FloatPlayer and VoiceSession is stopped before recording begins in
                // voice mode.
                FloatPlayer.getInstance().stop()
                VoiceSession.getInstance().stop()
                // The 100 ms delay lets the voice view become visible before its long-press start
                // runs.
                postDelayed({ binding.viewVoice.onLongPressStart() }, 100L)
            }
        }
    }

    /**
     * It does not touch expanded or currentType, so callers that need a consistent layout follow
     * it with resetToCollapsed or an animator.
     */
    fun cancelAnimation() {
        animator?.cancel()
        animator = null
        voiceButton.cancelPending()
        expanding = false
        collapsing = false
    }

    fun installInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            applyInsets(insets)
            insets
        }
        // Asks for a dispatch now so the current keyboard state is applied at once.
        ViewCompat.requestApplyInsets(this)
    }

    /**
     * Undoes applyInsets: the listener is removed, the parent offset is cleared and the same
     * margin as the no-keyboard case is set.
     */
    fun restoreWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
        parentViewOrNull()?.translationY = 0f
        ViewUtils.setBottomMargin(binding.root, -AppConfig.getInstance().getBottomMargin())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? View)?.also { r ->
            if (r is ViewGroup) {
                r.clipChildren = false
                r.clipToPadding = false
            }
        }
    }

    /**
     * The listener and animators are torn down before super, so no callback runs against a
     * detached view.
     */
    override fun onDetachedFromWindow() {
        restoreWindowInsets()
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    private fun applyInsets(insets: WindowInsetsCompat) {
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // The navigation bar height is subtracted because the keyboard inset already covers it.
        // Example: ime 900 px and nav 120 px give an offset of 780. With the keyboard hidden, 0
        // minus 120 is clamped to 0, and the normal bottom margin applies.
        val offset = (ime.bottom - nav.bottom).coerceAtLeast(0)

        parentViewOrNull()?.translationY = -offset.toFloat()
        ViewUtils.setBottomMargin(
            binding.root,
            -(if (offset == 0) AppConfig.getInstance().getBottomMargin() else AppConfig.getInstance().getImeBottomMargin())
        )
    }

    /**
     * Bridges VoiceButtonController events to this view's state and to the voice view's recording
     * calls.
     */
    private inner class VoiceCallback : VoiceButtonController.Listener {
        override fun isRecommendShowing(): Boolean = currentType == 0 && expanded

        /**
         * A voice session may start only from the fully collapsed state, not mid-animation and not
         * while expanded.
         */
        override fun canStartVoice(): Boolean = isCollapsed()

        override fun onCollapseRequested() = switchMode(0)

        override fun onRecommendTouch(event: MotionEvent): Boolean = binding.viewRecommend.isTouchOutsideInputArea(event)

        override fun onVoiceStart() {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            binding.viewVoice.updateCancelState(true, false)
            binding.viewVoice.startRecording()
            switchMode(1)
        }

        override fun onCancelStateChanged(cancel: Boolean) {
            binding.viewVoice.updateCancelState(true, cancel)
                .also { if (cancel) performHapticFeedback(HapticFeedbackConstants.LONG_PRESS) }
        }

        /**
         * After recording is stopped or cancelled, settleState runs 200 ms later to take the panel
         * back to collapsed.
         */
        override fun onVoiceEnd(cancel: Boolean) {
            binding.viewVoice.updateCancelState(false, false)
            if (cancel) {
                binding.viewVoice.cancelRecording()
            } else {
                binding.viewVoice.stopRecording()
            }
            DelayedRunner.runDelayed(this, 200L) { settleState() }
        }

        override fun startVoiceInput(
            isSessionActive: () -> Boolean,
            onReady: () -> Unit,
            onFailed: () -> Unit
        ) {
            binding.viewVoice.startVoiceInput(isSessionActive, onReady, onFailed)
        }
    }

    /**
     * An expanded panel animates closed; any other state is snapped straight to the collapsed
     * layout.
     */
    private fun settleState() {
        cancelAnimation()
        if (collapsing) return
        when {
            expanded -> animateCollapse()
            else -> resetToCollapsed()
        }
    }
}
