/*
 * Scrolls one line of text once, using two inflated TextViews that show the same string. setText
 * measures the text and sizes the first view to it. startMarquee then slides the first view out to
 * the left while the second slides in from the right to the starting position. An animating flag
 * blocks overlapping runs until the animation ends or stopMarquee clears it.
 */
package cn.daltefen.paper.custom.view.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.calnolor.paper.R

class MarqueeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet), Animation.AnimationListener {
    private val tag = "MarqueeView"
    val textView: TextView
    private var animating = false
    private var textWidth = 0F
    /**
     * Color resource id that is applied to both views only in init, since it is declared above the
     * init block.
     */
    var textColor = R.color.V0
    val textView1: TextView
    private var scrollSpeed = 5

    init {
        LayoutInflater.from(context).inflate(R.layout.tc, this)
        clipChildren = false
        textView = requireViewById<TextView>(R.id.jK)
        textView.textSize = 16F
        textView.isSingleLine = true
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        textView1 = requireViewById<TextView>(R.id.kK)
        textView1.textSize = 16F
        textView1.isSingleLine = true
        textView1.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private fun resetState() {
        animating = false
    }

    fun startMarquee() {
        // Text that fits within this view's measured width needs no scrolling; textWidth is 0
        // until setText runs, so nothing starts before that.
        if (measuredWidth.toFloat() >= textWidth) {
            return
        }
        if (animating) {
            return
        }
        animating = true
        val animator1 =
            ObjectAnimator.ofFloat(textView, "translationX", 0F, -textWidth - 100)
        val animator2 =
            ObjectAnimator.ofFloat(textView1, "translationX", textWidth + 100, 0F)
        val animatorSet = AnimatorSet().apply {
            playTogether(animator1, animator2)
            interpolator = LinearInterpolator()
            duration = textWidth.toLong() * scrollSpeed
            doOnEnd { resetState() }
        }
        animatorSet.start()
    }

    fun stopMarquee() {
        resetState()
    }

    fun setText(text: CharSequence) {
        textView.text = text
        textView1.text = text
        textWidth = textView.paint.measureText(textView.text.toString())
        val layoutParams = textView.layoutParams
        // Widen the first view to the full text so that single-line text is not cut at the view's
        // own layout width.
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

}
