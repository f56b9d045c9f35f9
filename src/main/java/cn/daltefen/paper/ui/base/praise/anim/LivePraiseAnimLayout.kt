/*
 * Floats small praise icons up from the bottom centre of this FrameLayout, one per playBurst call.
 * Each icon is a LivePraiseAnimView taken from a pool or newly created. It is given a random
 * drawable plus this layout's height and alpha keyframes, then added as a child and animated. Its
 * end listener calls recycleView, which detaches it, resets it and returns it to the pool for a
 * later burst.
 */
package cn.daltefen.paper.ui.base.praise.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.util.Pools
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseAnimationView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils

class LivePraiseAnimLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PraiseAnimLayout {

    private val itemSize = DensityUtils.dpToPx(22f, context)

    /**
     * Holds up to 50 idle views; when the pool is full, release returns false and the extra view
     * is left for garbage collection.
     */
    private val pool = Pools.SynchronizedPool<LivePraiseAnimView>(50)

    private val praiseImages = intArrayOf(
        R.drawable.h4, R.drawable.i4, R.drawable.j4, R.drawable.k4,
        R.drawable.l4, R.drawable.m4, R.drawable.n4, R.drawable.o4
    )

    var isCLick = false

    var translationHeight = 300f

    /**
     * Alpha keyframes are spaced evenly over the animation: seven values give six intervals, so
     * the icon stays at 0.7 and fades to 0.1 only in the last sixth, e.g. the final 500 ms of a
     * 3000 ms run.
     */
    var alphaArray = floatArrayOf(0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.7f, 0.1f)
    var noAlphaArray = floatArrayOf(1f, 1f, 1f, 1f, 1f, 1f, 0.1f)

    private fun obtainView(): LivePraiseAnimView {
        var view = pool.acquire()
        if (view == null) {
            view = LivePraiseAnimView(context)
        }
        // Fresh params each time undo the 30 dp size a recycled view may still carry from a click
        // burst.
        val layoutParams = LayoutParams(itemSize, itemSize)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        view.layoutParams = layoutParams
        view.setImageResource(randomImageRes())
        return view
    }

    private fun randomImageRes(): Int {
        val index = kotlin.random.Random.nextInt(praiseImages.size)
        return praiseImages[index]
    }

    override fun getView(): View = this

    override fun playBurst(view: BasePostPraiseAnimationView) {
        val startLocation = IntArray(2)
        view.getLocationInWindow(startLocation)
        val praiseAnimView = obtainView()
        // The arrays are assigned by reference, so later edits to their contents change running
        // and future animations alike.
        praiseAnimView.alphaArray = this.alphaArray
        praiseAnimView.translationHeight = this.translationHeight
        val lp = (praiseAnimView.layoutParams as LayoutParams)
        // A click burst uses a larger 30 dp icon and the fully opaque keyframes instead of the
        // translucent 22 dp default.
        if (isCLick) {
            lp.width = DensityUtils.dpToPx(30f, context)
            lp.height = DensityUtils.dpToPx(30f, context)
            praiseAnimView.alphaArray = noAlphaArray
        }
        addView(praiseAnimView)
        praiseAnimView.startAnimation(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                recycleView(praiseAnimView)
            }
        })
    }

    fun clearViews() {
        try {
            removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun recycleView(praiseAnimView: LivePraiseAnimView) {
        removeView(praiseAnimView)
        praiseAnimView.clearAnimation()
        // Only alpha and the drawable are reset here; translation and scale receive explicit start
        // values in the next startAnimation.
        praiseAnimView.alpha = 1f
        praiseAnimView.setImageResource(0)
        pool.release(praiseAnimView)
    }

    override fun release() {
    }

    override fun getCurrentProgress(): Int = 0
}
