/*
 * Binds a praise-count row that shows the last count as static text or, when changeNumb is
 * positive, animates it. bindPraiseAnim starts the background frame animation and a ValueAnimator
 * running from lastPraiseCount to allPraiseCount. Each frame goes to updatePraiseAnim, which
 * writes the current value and, once the animator's fraction reaches 1, floats a change label up
 * and fades it out.
 */
package cn.daltefen.paper.ui.mine.message.inform.praise.holder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.annotation.LayoutRes
import cn.daltefen.paper.bean.PraiseAnimBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemReplyPraiseAnimBinding

class ReplyPraiseAnimVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemReplyPraiseAnimBinding, PraiseAnimBody>(layoutId, parent) {
    fun bindPraiseAnim(body: PraiseAnimBody?) {
        super.bindData(body)
        body ?: return
        val binding = binding ?: return
        val context = binding.root.context
        val lastPraiseCount = body.lastPraiseCount
        val allPraiseCount = body.allPraiseCount
        // A positive changeNumb selects the animated path; zero or a negative value just shows the
        // stored count. Example: last 12, all 15 and change 3 counts from 12 to 15 over 1500 ms,
        // then shows the label built from 3.
        if (body.changeNumb > 0) {
            // The as? cast yields null when the background is not an AnimationDrawable, so no
            // frame animation starts.
            val drawable = binding.animImage.background as? AnimationDrawable
            drawable?.start()
            val animator = ValueAnimator.ofInt(lastPraiseCount.toInt(), allPraiseCount.toInt())
            animator.duration = 1500
            animator.addUpdateListener {
                updatePraiseAnim(binding, animator, context, body, it)
            }
            animator.start()
        } else {
            // TextUtils.isEmpty treats null and empty the same, so either displays as 0 instead of
            // blank text.
            binding.praiseText.text =
                if (TextUtils.isEmpty(lastPraiseCount)) {
                    "0"
                } else {
                    lastPraiseCount
                }
        }
    }

    private fun updatePraiseAnim(
        binding: ItemReplyPraiseAnimBinding,
        animator: ValueAnimator,
        context: Context,
        body: PraiseAnimBody,
        it: ValueAnimator
    ) {
        binding.praiseText.text = animator.animatedValue.toString()
        // The final update frame carries fraction 1, so the floating label runs only after the
        // count has stopped on allPraiseCount.
        if (animator.animatedFraction >= 1f) {
            val moneyUpAnimator = ObjectAnimator
                .ofFloat(binding.firstText, "translationY", 0f, -40f)
            val moneyAlphaAnimator =
                ObjectAnimator.ofFloat(binding.firstText, "alpha", 1f, 0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(moneyUpAnimator, moneyAlphaAnimator)
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.duration = 1000
            binding.firstText.text =
                context.getString(R.string.praise_change_count, body.changeNumb.toString())
            binding.firstText.visibility = View.VISIBLE
            animatorSet.start()
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Ending or cancelling hides the label again; INVISIBLE keeps its layout space, so
                // the row does not shift.
                override fun onAnimationEnd(animation: Animator) {
                    binding.firstText.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.firstText.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

    override fun getBindingClass(): Class<ItemReplyPraiseAnimBinding> {
        return ItemReplyPraiseAnimBinding::class.java
    }
}
