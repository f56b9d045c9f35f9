/*
 * Draws a row of progress bars, one per banner page, and fills the selected page's bar over a
 * timed animation. The banner library drives it through the Indicator callbacks. onPageChanged
 * rebuilds the bars and dividers, then selects page 0. onPageSelected replaces the animator, and
 * onPageScrollStateChanged pauses or resumes it while the user drags. currentPage, progressBars
 * and animator are shared by these callbacks and by the evaluator, which reads currentPage on
 * every frame; bar height, drawable and fill duration all depend on UserUtils.isElderMode().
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
import cn.daltefen.paper.config.AppConfig
import cn.bratetia.android.library.banner2.config.IndicatorConfig
import cn.bratetia.android.library.banner2.indicator.Indicator
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.user.UserUtils

/**
 * This variant sets the config width to dp2px of 100, selects the first page at once, has no
 * autoLoop switch and takes AppConfig's content width when attached to the banner.
 */
class Indicator104View
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), Indicator {
    private var currentPage = 0
    // Keys are page indexes 0 until indicatorSize, so the map's size also bounds the valid pages.
    private val progressBars = SparseArray<ProgressBar>()
    // Only one animator is kept; onPageSelected cancels the old one before building the next.
    private var animator: ValueAnimator? = null
    private val configHolder by lazy { IndicatorConfig() }

    init {
        orientation = HORIZONTAL
        // Height is dp2px of 1.5 in elder mode and of 1 otherwise. config has no backing field and
        // returns the lazy holder, so it can be read here although its getter is declared below.
        val coefficient = if (UserUtils.isElderMode()) 1.5F else 1F
        config.setHeight(DensityUtils.dp2px(coefficient, context))
        config.setWidth(DensityUtils.dp2px(100F, context))
    }

    private val config: IndicatorConfig
        get() = configHolder

    override fun getIndicatorConfig(): IndicatorConfig {
        return config
    }

    override fun onPageChanged(indicatorSize: Int, currentPosition: Int) {
        config.setIndicatorSize(indicatorSize)
        config.setCurrentPosition(currentPosition)

        // Children and bars are rebuilt from scratch on each call, so no bar from an older page
        // count survives.
        if (childCount > 0) {
            removeAllViews()
        }
        if (progressBars.size() != 0) {
            progressBars.clear()
        }

        // 至少要两页以上
        if (indicatorSize <= 1) {
            // With zero or one page the row stays empty and no new animation starts.
            return
        }
        // For n pages this adds n bars with a divider between each pair; for 3 pages the children
        // are bar, divider, bar, divider, bar.
        for (i in 0 until indicatorSize) {
            val pb = createProgressBar()
            addView(pb)

            progressBars.put(i, pb)
            // 非最后一页
            if (i != indicatorSize - 1) {
                addView(createDivider())
            }
        }
        // Selecting 0 animates bar 0 and, through updateProgress, sets every later bar to 0.
        onPageSelected(0)
    }

    override fun getIndicatorView(): View {
        // Only when attached to the banner does the view set its own FrameLayout params, pinned to
        // the bottom with the config margins.
        if (config.isAttachToBanner()) {
            layoutParams =
                FrameLayout.LayoutParams(
                        AppConfig.getInstance().getContentWidth(),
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
        return this@Indicator104View
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // do nothing
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user begins dragging,
     * when a view is settling, and when it has settled.
     *
     * @param state The new scroll state.
     * @see ViewPager2.SCROLL_STATE_IDLE
     * @see ViewPager2.SCROLL_STATE_DRAGGING
     * @see ViewPager2.SCROLL_STATE_SETTLING
     */
    override fun onPageScrollStateChanged(state: Int) {
        // Dragging freezes the current bar mid-fill; idle and settling resume it, and resume is
        // ignored by an animator that is not paused.
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                animator?.pause()
            }
            ViewPager2.SCROLL_STATE_IDLE -> {
                animator?.resume()
            }
            ViewPager2.SCROLL_STATE_SETTLING -> {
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
                // The evaluator is used as a per-frame hook: the animator passes the linear
                // fraction and it writes that fraction as a percent to the current bar, e.g. 1500
                // ms into a 3000 ms run gives 0.5 and progress 50. The returned float is not read
                // in this class.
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
            // Without bars the new animator is created but never started.
            if (hasValidPage()) {
                start()
                updateProgress()
            }
        }
    }

    private fun hasValidPage(): Boolean =
        progressBars.size() != 0 && currentPage < progressBars.size()

    // 创建进度条
    private fun createProgressBar(): ProgressBar {
        // Width 0 with weight 1 makes all bars share equally the width left after the dividers.
        return (LayoutInflater.from(context).inflate(R.layout.item_indicator_progress, null) as ProgressBar).apply {
            layoutParams =
                LayoutParams(
                    0,
                    config.getHeight(),
                    1F,
                )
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
        // Bars up to and including currentPage get 100 and later ones 0, e.g. with four bars on
        // page 2, bars 0 to 2 show 100 and bar 3 shows 0; the running evaluator then overwrites
        // the current bar on later frames.
        val size = progressBars.size()
        for (index in 0 until size) {
            val key = progressBars.keyAt(index)
            (progressBars.valueAt(index) as ProgressBar).progress = if (key > currentPage) 0 else 100
        }
    }
}
