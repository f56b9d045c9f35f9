/*
 * Image view that runs one rise-and-fade animation per startAnimation call and reports the end
 * through the listener it is given, which its layout uses to recycle it.
 */
package cn.daltefen.paper.ui.base.praise.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

class LivePraiseAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var duration: Long = 3000

    var animatorSet: AnimatorSet? = null

    var translationHeight = 500f
    var alphaArray = floatArrayOf(0.8f, 0.8f, 0.6f, 0.1f)

    fun startAnimation(animatorListener: Animator.AnimatorListener) {
        // A negative height skips animating and reports the end at once with an unused
        // AnimatorSet, so the caller still recycles the view.
        if (translationHeight < 0) {
            animatorListener.onAnimationEnd(AnimatorSet())
            return
        }
        // Ten milliseconds per pixel of rise, so 300 gives 3000 ms and 500 gives 5000 ms; this
        // overwrites any duration set before.
        duration = 10 * translationHeight.toLong()

        val animator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("translationY", 0f, -translationHeight)
        )
        val alphaAnimator =
            ObjectAnimator.ofFloat(this, "alpha", *alphaArray)
        alphaAnimator.duration = this.duration

        animator.interpolator = LinearInterpolator()
        animator.duration = this.duration

        val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.1f, 1.0f)
        val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.1f, 1.0f)
        val transitionAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            scaleXHolder,
            scaleYHolder
        )
        // The scale grows from 0.1 to full size in the first 100 ms while the rise and fade
        // continue.
        transitionAnimator.duration = 100

        animatorSet = AnimatorSet()
        animatorSet?.playTogether(animator, alphaAnimator, transitionAnimator)
        // The listener sees the end only after all three animators finish, so the longest one,
        // normally the rise, decides when the view is recycled.
        animatorSet?.addListener(animatorListener)
        animatorSet?.start()
    }
}
