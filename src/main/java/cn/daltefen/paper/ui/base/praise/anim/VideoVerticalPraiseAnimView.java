/*
 * One icon of a praise burst: it moves from its laid-out position to an offset given beforehand,
 * rescales slightly and fades. setOffset must be called before playAnimation, because the
 * animation reads the stored offsets when it is built. Each playAnimation builds and starts a new
 * AnimatorSet, and that set's events go to the one listener stored through setAnimatorListener.
 */
package cn.daltefen.paper.ui.base.praise.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class VideoVerticalPraiseAnimView extends AppCompatImageView {
   final String tag;
   final int duration;
   /**
    * Target translation in pixels, relative to the laid-out position; it stays zero until
    * setOffset is called.
    */
   private float translateX;
   private float translateY;
   /**
    * Only one listener is kept: each call replaces the last one, and with null the forwarding does
    * nothing.
    */
   private Animator.AnimatorListener animatorListener;

   public VideoVerticalPraiseAnimView(@NonNull Context context) {
      super(context);
      this.tag = "VideoVerticalPraiseAnimView";
      this.duration = 400;
   }

   public void setOffset(float translateX, float translateY) {
      this.translateX = translateX;
      this.translateY = translateY;
   }

   public void playAnimation() {
      // Horizontal motion is linear while vertical motion decelerates, so the path bends instead
      // of running straight.
      PropertyValuesHolder pvhTX = PropertyValuesHolder.ofFloat("translationX", 0.0F, this.translateX);
      ObjectAnimator objectAnimatorTX = ObjectAnimator.ofPropertyValuesHolder(this, pvhTX);
      objectAnimatorTX.setInterpolator(new LinearInterpolator());
      objectAnimatorTX.setDuration(400L);
      PropertyValuesHolder pvhTY = PropertyValuesHolder.ofFloat("translationY", 0.0F, this.translateY);
      ObjectAnimator objectAnimatorTY = ObjectAnimator.ofPropertyValuesHolder(this, pvhTY);
      objectAnimatorTY.setInterpolator(new DecelerateInterpolator());
      objectAnimatorTY.setDuration(400L);
      // A scale factor from 0.8 up to just under 1.2, picked once per play.
      float random = (float)(0.8F + Math.random() * 0.4000000059604645);
      // Seven evenly spaced keyframes: the scale moves from 1 to the random value over the first
      // sixth of the animation and then holds.
      PropertyValuesHolder pvhSX = PropertyValuesHolder.ofFloat("scaleX", 1.0F, random, random, random, random, random, random);
      PropertyValuesHolder pvhSY = PropertyValuesHolder.ofFloat("scaleY", 1.0F, random, random, random, random, random, random);
      ObjectAnimator objectAnimatorS = ObjectAnimator.ofPropertyValuesHolder(this, pvhSX, pvhSY);
      objectAnimatorS.setDuration(80L);
      // Six keyframes over 400 ms, one every 80 ms: opacity holds at 1 for the first 80 ms, then
      // falls to 0.4 by the end, so the icon never becomes fully transparent.
      ObjectAnimator objectAnimatorA = ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0F, 1.0F, 0.8F, 0.7F, 0.6F, 0.4F});
      objectAnimatorA.setDuration(400L);
      // All four animators run together as one 400 ms set, so a single end event marks when the
      // icon is done.
      AnimatorSet animatorSet = new AnimatorSet();
      AnimatorSet.Builder builder = animatorSet.play(objectAnimatorTX);
      builder.with(objectAnimatorTY);
      builder.with(objectAnimatorS);
      builder.with(objectAnimatorA);
      animatorSet.setDuration(400L);
      animatorSet.start();
      // Each callback checks for a null listener, so the view can be played without one.
      animatorSet.addListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationStart(Animator animation) {
            if (VideoVerticalPraiseAnimView.this.animatorListener != null) {
               VideoVerticalPraiseAnimView.this.animatorListener.onAnimationStart(animation);
            }

         }

         @Override
         public void onAnimationEnd(Animator animation) {
            if (VideoVerticalPraiseAnimView.this.animatorListener != null) {
               VideoVerticalPraiseAnimView.this.animatorListener.onAnimationEnd(animation);
            }

         }

         @Override
         public void onAnimationCancel(Animator animation) {
            if (VideoVerticalPraiseAnimView.this.animatorListener != null) {
               VideoVerticalPraiseAnimView.this.animatorListener.onAnimationCancel(animation);
            }

         }

         @Override
         public void onAnimationRepeat(Animator animation) {
            if (VideoVerticalPraiseAnimView.this.animatorListener != null) {
               VideoVerticalPraiseAnimView.this.animatorListener.onAnimationRepeat(animation);
            }

         }
      });
   }

   public void setAnimatorListener(Animator.AnimatorListener listener) {
      this.animatorListener = listener;
   }

   public VideoVerticalPraiseAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.tag = "VideoVerticalPraiseAnimView";
      this.duration = 400;
   }

   public VideoVerticalPraiseAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.tag = "VideoVerticalPraiseAnimView";
      this.duration = 400;
   }
}
