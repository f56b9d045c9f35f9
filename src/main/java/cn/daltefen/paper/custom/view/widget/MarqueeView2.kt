/*
 * Scrolls one line of text in two sequential phases: the first TextView slides left by its full
 * measured width, then a hidden second copy appears and slides in from the container's right edge
 * to rest at the start. setText must run first so the text width is known. startMarquee takes the
 * container width and resets both views before deciding whether to animate. One AnimatorSet is
 * built on the first start and reused, and its two lazily created animators are retargeted on
 * every call.
 */
package cn.daltefen.paper.custom.view.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calnolor.paper.R
import kotlin.math.abs

class MarqueeView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet), Animation.AnimationListener {
    val textView: TextView
    private var textWidth = 0F
    /**
     * Color resource id that is applied to both views only in init.
     */
    var textColor = R.color.u0
    val textView1: TextView
    private var scrollSpeed = 5
    private var animatorSet: AnimatorSet? = null
    /**
     * Blank animators from the companion; startMarquee sets their property, target, values and
     * duration on each call.
     */
    private val textViewAnimator: ObjectAnimator by lazy { createTextViewAnimator() }
    private val textViewAnimator2: ObjectAnimator by lazy { createTextViewAnimator2() }

    init {
        LayoutInflater.from(context).inflate(R.layout.tc, this)
        clipChildren = false
        textView = requireViewById<TextView>(R.id.jK)
        textView.textSize = 12f
        textView.isSingleLine = true
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        textView1 = requireViewById<TextView>(R.id.kK)
        textView1.textSize = 12F
        textView1.isSingleLine = true
        textView1.setTextColor(ContextCompat.getColor(context, textColor))
        textView1.visibility = View.GONE
        textView1.ellipsize = TextUtils.TruncateAt.END
    }

    private fun resetState() {
    }

    fun startMarquee(textViewWidth: Float) {
        textView.translationX = 0f
        textView1.translationX = textViewWidth
        textView1.visibility = View.GONE
        // Text narrower than the container stays still at the reset positions; equal widths still
        // scroll.
        if (textWidth < textViewWidth) {
            return
        }

        textViewAnimator.apply {
            setPropertyName("translationX")
            setTarget(textView)
            setFloatValues(0f, -textWidth)
            duration =
                abs(textWidth.toLong() * scrollSpeed) // 根据文字长度设置滚动时间
            addUpdateListener {
                // Reveals the second copy only when the first has moved its full width out of
                // view.
                if (it.animatedValue == -textWidth) {
                    textView1.visibility = View.VISIBLE
                }
            }
        }
        textViewAnimator2.apply {
            setPropertyName("translationX")
            setTarget(textView1)
            // For example, with textWidth 400 and a container of 300, the first phase runs 0 to
            // -400 over 2000 ms, then the second runs 300 to 0 over 1500 ms.
            setFloatValues(textViewWidth, 0f)
            duration =
                abs(textViewWidth.toLong() * scrollSpeed) // 根据文字长度设置滚动时间
        }
        // Built once so that repeated starts reuse the same set and animators.
        if (animatorSet == null) {
            animatorSet = AnimatorSet().apply {
                playSequentially(textViewAnimator, textViewAnimator2)
                interpolator = LinearInterpolator()
            }
        }
        animatorSet!!.start()

    }

    fun stopMarquee() {
        resetState()
    }

    fun setText(text: CharSequence) {
        textView.text = text
        textView1.text = text
        textWidth = textView.paint.measureText(textView.text.toString())
        val layoutParams = textView.layoutParams
        layoutParams.width = textWidth.toInt()
        textView.layoutParams = layoutParams
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        resetState()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopMarquee()
    }

    /**
     * 取消所有的属性动画
     */
    fun cancelAnimation() {
        animatorSet?.let {
            if (it.isRunning) {
                // end() jumps the running set to its final values instead of leaving the views
                // midway.
                it.end()
            }
        }
        if (textViewAnimator != null) {
            // This also drops the update listeners that startMarquee adds on each call.
            textViewAnimator?.removeAllListeners()
        }
    }

    companion object {
        private fun createTextViewAnimator(): ObjectAnimator {
            return ObjectAnimator()
        }

        private fun createTextViewAnimator2(): ObjectAnimator {
            return ObjectAnimator()
        }
    }

}
