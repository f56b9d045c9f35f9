/*
 * Hint bar that, once its text is set, slides down into view, widens from zero to full width,
 * waits, then slides back up and hides. Each stage drives a ValueAnimator that writes the top
 * margin or the width into the view's MarginLayoutParams. Each stage starts the next one from its
 * end listener, and a single animator field holds whichever stage is current. The wait is a
 * TimerScheduler task kept in autoHideTask so that it can be replaced, or dropped on detach. Skin
 * changes reach both the background and text helpers while the view is attached.
 */
package cn.daltefen.paper.widget.text

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.skin.DayNightSkinManager
import com.calnolor.paper.R
import io.reactivex.disposables.Disposable
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatTextHelper
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.lib.user.UserUtils

/**
 * 介绍：推荐
 */
class RecommendTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), SkinCompatSupportable {
    companion object {
        //推荐框展示时长
        private const val AUTO_HIDE_DELAY_TIME = 2L

        private fun createTintHelper(view: RecommendTextView): SkinCompatBackgroundHelper {
            return SkinCompatBackgroundHelper(view)
        }

        private fun createTextHelper(view: RecommendTextView): SkinCompatTextHelper {
            return SkinCompatTextHelper.create(view)
        }

        /**
         * All three animations use this 300 ms length.
         */
        private fun defaultDuration(): Long {
            return 300L
        }

        /**
         * This is the fixed bar height; onMeasure forces it, and both slide animations move the
         * top margin across it.
         */
        private fun getViewHeightPx(view: RecommendTextView): Int {
            return view.resources.getDimensionPixelSize(R.dimen.h)
        }

        private fun runAutoHide(view: RecommendTextView) {
            view.startSlideOutAnimation()
        }

        private fun runWidthAnimationStatic(view: RecommendTextView) {
            view.startWidthAnimation()
        }

        private fun applySlideInOffset(view: RecommendTextView, animation: ValueAnimator) {
            view.setTopMarginParam(animation.animatedValue as Int)
        }

        private fun cancelAnimationStatic(view: RecommendTextView) {
            view.cancelAnimation()
        }

        private fun applySlideOutOffset(view: RecommendTextView, animation: ValueAnimator) {
            view.setTopMarginParam(animation.animatedValue as Int)
        }

        private fun scheduleAutoHideStatic(view: RecommendTextView) {
            view.scheduleAutoHide()
        }

        private fun applyWidth(view: RecommendTextView, animation: ValueAnimator) {
            view.setWidthParam(animation.animatedValue as Int)
        }
    }

    private val tintHelper by lazy { createTintHelper(this) }
    private val textHelper by lazy { createTextHelper(this) }

    /**
     * Only one animation is held at a time, because each start path cancels and replaces this
     * field.
     */
    private var animator: ValueAnimator? = null
    private var autoHideTask: Disposable? = null
    private val duration by lazy { defaultDuration() }
    private val viewHeight by lazy { getViewHeightPx(this) }

    init {
        if (!isInEditMode) {
            // The helpers read skin attributes only outside the layout editor preview.
            tintHelper.loadFromAttributes(attrs, defStyleAttr)
            textHelper.loadFromAttributes(attrs, defStyleAttr)
        }
        // The bar starts hidden; only the end of the slide-in makes it visible.
        visibility = GONE
    }

    private fun cancelAnimation() {
        // Cancelling makes the animator call its end listeners, so the old stage's end step runs
        // before the field is cleared.
        animator?.run {
            if (isRunning) {
                cancel()
            }
        }
        animator = null
    }

    private fun scheduleAutoHide() {
        // Without window focus no timer is set, so the bar stays at full width and does not slide
        // out.
        if (!hasWindowFocus()) {
            return
        }
        // Any earlier pending hide is replaced, so only one timer is live.
        autoHideTask?.dispose()
        autoHideTask = TimerScheduler.schedule(AUTO_HIDE_DELAY_TIME) {
            runAutoHide(this@RecommendTextView)
        }
    }

    private fun startWidthAnimation() {
        cancelAnimation()
        // The width grows from 0 to the measured width. Since onMeasure takes the spec size, a 600
        // px spec animates the width from 0 to 600 over 300 ms.
        animator = ValueAnimator.ofInt(
            0,
            measuredWidth
        ).apply {
            this.duration = this@RecommendTextView.duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                applyWidth(this@RecommendTextView, it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    scheduleAutoHideStatic(this@RecommendTextView)
                }
            })
        }
        animator?.start()
    }

    private fun startSlideOutAnimation() {
        cancelAnimation()
        // The top margin goes from 0 to minus the bar height. At the end the animator is cleared
        // and the view set to GONE.
        animator = ValueAnimator.ofInt(
            0,
            -viewHeight
        ).apply {
            this.duration = this@RecommendTextView.duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                applySlideOutOffset(this@RecommendTextView, it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    cancelAnimationStatic(this@RecommendTextView)
                    if (visibility != GONE) {
                        visibility = GONE
                    }
                }
            })
        }
        animator?.start()
    }

    private fun setWidthParam(width: Int) {
        // If the parent's params are not margin params nothing is written, but a layout pass is
        // still requested.
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        lp?.width = width
        requestLayout()
    }

    private fun setTopMarginParam(topMargin: Int) {
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        lp?.topMargin = topMargin
        requestLayout()
    }

    private fun startSlideInAnimation() {
        // Empty text means no animation runs and the bar stays as it was.
        if (TextUtils.isEmpty(text)) {
            return
        }
        // While any stage is running the call is dropped, even though the new text is already set;
        // the cancel below only clears a finished animator.
        if (animator?.isRunning == true) {
            return
        }
        cancelAnimation()
        // The top margin goes from minus the bar height to 0 while the view is INVISIBLE. The view
        // turns VISIBLE at the end, just before widening starts.
        animator = ValueAnimator.ofInt(
            -viewHeight,
            0
        ).apply {
            duration = this@RecommendTextView.duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                applySlideInOffset(this@RecommendTextView, it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (visibility != VISIBLE) {
                        visibility = VISIBLE
                    }
                    runWidthAnimationStatic(this@RecommendTextView)
                }

                override fun onAnimationStart(animation: Animator) {
                    visibility = INVISIBLE
                }
            })
        }
        animator?.start()
    }

    override fun applySkin() {
        tintHelper.applySkin()
        textHelper.applySkin()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DayNightSkinManager.instance.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the animator and the pending hide timer when the view leaves the window.
        cancelAnimation()
        autoHideTask?.dispose()
        autoHideTask = null
        DayNightSkinManager.instance.get().unregister(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is the full spec size whatever the text needs, and the height is always
        // viewHeight.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), viewHeight)
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        tintHelper.onSetBackgroundResource(resId)
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        start: Int,
        top: Int,
        end: Int,
        bottom: Int
    ) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        textHelper.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        textHelper.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    override fun setTextAppearance(resId: Int) {
        // Routed to the two-argument overload so that textHelper also records the appearance.
        setTextAppearance(context, resId)
    }

    override fun setTextAppearance(context: Context, resId: Int) {
        super.setTextAppearance(context, resId)
        textHelper.onSetTextAppearance(context, resId)
    }

    /**
     * 通过卡片数量设置文案
     */
    fun setCardCountText(body: PyqBody?) {
        // Counts list items whose cardMode, as a string, is not excluded by UserUtils; a null
        // body, page info or list counts as 0.
        val size = body?.pageInfo?.list?.filter {
            !UserUtils.isExcludedCardMode(it.cardMode.toString())
        }?.size ?: 0
        // The count fills the format string, then the slide-in cycle starts.
        text = context.getString(R.string.E7, size)
        startSlideInAnimation()
    }

    /**
     * 通过指定文案设置内容
     */
    fun setContentText(content: String?) {
        // Null becomes empty text, which makes the slide-in return early.
        text = content ?: ""
        startSlideInAnimation()
    }
}
