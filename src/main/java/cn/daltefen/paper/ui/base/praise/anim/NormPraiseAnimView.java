/*
 * Icon that flies to a target offset in two stages. The 600 ms up stage moves translation from 0
 * to the target, X at constant speed and Y slowing down, while scaling from 0.5 to a random size.
 * Its end starts a 150 ms stage that drifts further and fades. The listener given to
 * setAnimatorListener hears only the second stage, so its end marks the end of the whole flight.
 * setTarget must come before playPraiseAnimation, because both stages read the targets.
 */
package cn.daltefen.paper.ui.base.praise.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class NormPraiseAnimView extends AppCompatImageView {

    public NormPraiseAnimView(Context context) {
        super(context);
    }

    public NormPraiseAnimView(Context context,
                              @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NormPraiseAnimView(Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Length of the up stage in ms.
     */
    final int duration = 600;
    private float targetX;
    private float targetY;
    /**
     * Receives the second stage's callbacks; only one listener is held at a time.
     */
    private Animator.AnimatorListener animatorListener;

    public void setTarget(float targetX, float targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
    }

    public void playPraiseAnimation() {
        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat("translationX", 0, targetX);
        ObjectAnimator xObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, translationXHolder);
        xObjectAnimator.setInterpolator(new LinearInterpolator());
        xObjectAnimator.setDuration(duration);

        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("translationY", 0, targetY);
        ObjectAnimator yObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, translationYHolder);
        yObjectAnimator.setInterpolator(new DecelerateInterpolator());
        yObjectAnimator.setDuration(duration);

        // Random final scale in [0.8, 1.2).
        float scale = (float) (Math.random() * 0.4f + 0.8f);
        // Seven keyframes make six equal segments, and only the first segment changes the value.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat(
                "scaleX", 0.5f, scale, scale, scale, scale, scale, scale);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat(
                "scaleY", 0.5f, scale, scale, scale, scale, scale, scale);
        ObjectAnimator valueAnimator2 = ObjectAnimator.ofPropertyValuesHolder(this, scaleXHolder, scaleYHolder);
        // upAnimationSet.setDuration sets every child to 600 ms, so the scale also runs 600 ms and
        // reaches its size in the first segment, 100 ms in.
        valueAnimator2.setDuration(120);

        AnimatorSet upAnimationSet = new AnimatorSet();
        upAnimationSet.play(xObjectAnimator).with(yObjectAnimator).with(valueAnimator2);
        upAnimationSet.setDuration(duration);
        // Built before start, so it captures the current targets; it is started from the up set's
        // end callback.
        AnimatorSet downAnimationSet = getDownAnimationSet();
        upAnimationSet.start();
        upAnimationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                downAnimationSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    protected AnimatorSet getDownAnimationSet() {
        // Carries on past the target: X to 1.2 times and Y to 0.8 times. With target (-800, -600),
        // the icon ends at (-960, -480), moving further out while dropping 120 px.
        ObjectAnimator translationX2 = ObjectAnimator.ofFloat(this, "translationX", targetX, targetX * 1.2f);
        translationX2.setDuration(150);
        translationX2.setInterpolator(new LinearInterpolator());
        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(this, "translationY", targetY, targetY * 0.8f);
        translationY2.setDuration(150);
        translationY2.setInterpolator(new AccelerateInterpolator());
        // Alpha jumps to 0.8 when this stage starts and ends at 0.2; the layout resets it to 1 on
        // recycle.
        ObjectAnimator alphaValueAnimator2 = ObjectAnimator.ofFloat(this, "alpha", 0.8f, 0.2f);
        alphaValueAnimator2.setDuration(150);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(150);
        animatorSet.play(translationX2).with(translationY2).with(alphaValueAnimator2);
        // Forwards each callback to animatorListener when one is set.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                clearAnimation();
                if (animatorListener != null) {
                    animatorListener.onAnimationRepeat(animation);
                }
            }
        });
        return animatorSet;
    }

    /**
     * Replaces any earlier listener; the layouts set a new one on each burst, so a reused view
     * reports to the current burst's listener.
     */
    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }
}
