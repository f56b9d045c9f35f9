/*
 * Shows one progress bar per banner page and fills the selected page's bar over a timed animation,
 * or fills it at once when auto looping is off. onPageChanged rebuilds the bars and dividers and
 * schedules selection of page 0 through DelayedRunner. onPageSelected then replaces the animator
 * and resets the other bars. Dragging ends the running animator early. currentPage, progressBars,
 * animator and autoLoop are shared by these callbacks and by the evaluator, which reads
 * currentPage on each frame.
 */
package cn.daltefen.paper.ui.main.adapter.holder.indicator

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import cn.bratetia.android.library.banner2.config.IndicatorConfig
import cn.bratetia.android.library.banner2.indicator.Indicator
import com.calnolor.paper.R
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.lib.display.DensityUtils
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.user.UserUtils

/**
 * Unlike Indicator104View, this view sets no config width, spans the parent's full width when
 * attached to the banner and can skip the animation through setAutoLoop.
 */
class IndicatorView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), Indicator {
    private var currentPage = 0
    // Keys are page indexes 0 until indicatorSize, so the map's size also bounds the valid pages.
    private val progressBars = SparseArray<ProgressBar>()
    private var animator: ValueAnimator? = null
    private val configHolder by lazy { IndicatorConfig() }
    // When false, a page selection fills bars at once instead of animating the current one.
    private var autoLoop = true

    init {
        orientation = HORIZONTAL
        // Height is dp2px of 1.5 in elder mode and of 1 otherwise; config is a getter over the
        // lazy holder, so reading it here before its declaration is fine.
        val coefficient = if (UserUtils.isElderMode()) 1.5F else 1F
        config.setHeight(DensityUtils.dp2px(coefficient, context))
    }

    private val config: IndicatorConfig
        get() = configHolder

    override fun getIndicatorConfig(): IndicatorConfig {
        return config
    }

    override fun onPageChanged(indicatorSize: Int, currentPosition: Int) {
        config.setIndicatorSize(indicatorSize)
        config.setCurrentPosition(currentPosition)

        // Everything is rebuilt on each call, so no bar from an older page count remains.
        if (childCount > 0) {
            removeAllViews()
        }
        if (progressBars.size() != 0) {
            progressBars.clear()
        }

        // 至少要两页以上
        if (indicatorSize <= 1) {
            // With zero or one page the row stays empty and no selection is scheduled.
            return
        }
        // n pages give n bars and n minus 1 dividers, e.g. 3 pages yield bar, divider, bar,
        // divider, bar.
        for (i in 0 until indicatorSize) {
            val pb = createProgressBar()
            addView(pb)

            progressBars.put(i, pb)
            // 非最后一页
            if (i != indicatorSize - 1) {
                addView(createDivider())
            }
        }
        // 延迟100ms后初始化第一页的进度
        DelayedRunner.postDelayed(this, 100L) { onPageSelected(0) }
    }

    override fun getIndicatorView(): View {
        // Only when attached to the banner are FrameLayout params set: full parent width, config
        // height, bottom gravity and the config margins.
        if (config.isAttachToBanner()) {
            layoutParams =
                FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        config.getHeight(),
                    )
                    .apply {
                        gravity = Gravity.BOTTOM
                        leftMargin = config.getMargins().leftMargin
                        rightMargin = config.getMargins().rightMargin
                        topMargin = config.getMargins().topMargin
                        bottomMargin = config.getMargins().bottomMargin
                    }
        }
        return this@IndicatorView
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // do nothing
    }

    /**
     * 当滚动悬停，继续，结束等状态改变时，刷新当前进度的动画。
     *
     * Called when the scroll state changes. Useful for discovering when the user begins dragging,
     * when a view is settling, and when it has settled.
     *
     * @param state The new scroll state.
     * @see androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
     * @see androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING
     * @see androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_SETTLING
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            // Ending the animator makes the evaluator run with fraction 1, so the current bar
            // shows 100 immediately.
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                // 拖拽时直接跳到动画的最终状态
                animator?.end()
            }
            ViewPager2.SCROLL_STATE_IDLE -> {
                // 停止滚动后恢复动画
                animator?.resume()
            }
            ViewPager2.SCROLL_STATE_SETTLING -> {
                // 惯性滚动时恢复动画
                animator?.resume()
            }
        }
    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not necessarily
     * complete.
     *
     * @param position Position index of the new selected page.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position

        animator?.cancel()
        // Each page fills in 5000 ms in elder mode and 3000 ms otherwise.
        val duration =
            if (UserUtils.isElderMode()) {
                5000L
            } else {
                3000L
            }
        val durationFloat = duration.toFloat()
        animator =
            ValueAnimator.ofFloat(0f, durationFloat).apply {
                this.duration = duration
                interpolator = LinearInterpolator()
                // The evaluator acts as a per-frame hook, turning the linear fraction into the
                // current bar's percent, e.g. 1500 ms into a 3000 ms run gives 0.5 and progress
                // 50. Its returned float is not read in this class.
                setEvaluator(object : FloatEvaluator() {
                    override fun evaluate(
                        fraction: Float,
                        startValue: Number?,
                        endValue: Number?
                    ): Float {
                        if (hasValidPage()) {
                            progressBars[currentPage].progress = (100 * fraction).toInt()
                        }
                        return super.evaluate(fraction, startValue, endValue)
                    }
                })
            }
        animator?.run {
            // With autoLoop off the animator is built but never started, so only updateProgress
            // runs; on page 1 of 3, bars 0 and 1 show 100 and bar 2 shows 0.
            if (!autoLoop) {
                updateProgress()
            } else if (hasValidPage()) {
                start()
                updateProgress()
            }
        }
    }

    // True only when bars exist and currentPage is below their count.
    private fun hasValidPage(): Boolean =
        progressBars.size() != 0 && currentPage < progressBars.size()

    // 创建进度条
    private fun createProgressBar(): ProgressBar {
        // Width 0 with weight 1 splits the space left after the dividers equally among the bars.
        return (LayoutInflater.from(context).inflate(R.layout.item_indicator_progress, null) as ProgressBar).apply {
            layoutParams =
                LayoutParams(
                    0,
                    config.getHeight(),
                )
                    .apply { weight = 1f }
            progressDrawable =
                SkinCompatResources.getDrawable(
                    context,
                    if (UserUtils.isElderMode()) {
                        R.drawable.indicator_progress_elder
                    } else {
                        R.drawable.indicator_progress
                    }
                )
        }
    }

    // 创建分割线
    private fun createDivider(): View {
        return View(context).apply {
            // Each divider is config's indicator space wide and fills the row's height.
            layoutParams = LayoutParams(config.getIndicatorSpace(), LayoutParams.MATCH_PARENT)
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.indicator_divider, null))
        }
    }

    // 更新之前进度条的进度
    private fun updateProgress() {
        // Bars up to and including currentPage get 100 and later ones 0; while animating, the
        // evaluator then overwrites the current bar on later frames.
        val size = progressBars.size()
        for (index in 0 until size) {
            val key = progressBars.keyAt(index)
            (progressBars.valueAt(index) as ProgressBar).progress = if (key > currentPage) 0 else 100
        }
    }

    // The flag is read only in onPageSelected, so a change applies from the next selection and
    // leaves a running animator untouched.
    fun setAutoLoop(autoLoop: Boolean) {
        this.autoLoop = autoLoop
    }

}
