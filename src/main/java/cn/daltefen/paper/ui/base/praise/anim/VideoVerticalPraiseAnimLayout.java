/*
 * Draws a burst of small icons and a Lottie number animation over the window content when a praise
 * button is held. playBurst takes the button's position, pulls six icon views from a pool, gives
 * each a random offset and starts them, and each view hands itself back to the pool when its
 * animation ends. The Lottie view is built on the first burst after construction or after
 * release() and then kept. getCurrentProgress reads how far the Lottie view has played and pauses
 * it, and the press handler sends that number with the praise request.
 */
package cn.daltefen.paper.ui.base.praise.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseAnimationView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.config.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoVerticalPraiseAnimLayout extends FrameLayout implements PraiseAnimLayout {
   public final String tag;
   final int animDuration;
   /**
    * Single Lottie overlay; null means the next burst creates and plays a new one.
    */
   private LottieAnimationView lottieView;
   String animFileName;
   String nightAnimFileName;
   int praiseViewSize;
   /**
    * Holds up to 50 idle icon views for reuse across bursts; obtainView takes from it and
    * recycleView returns to it.
    */
   Pools.SynchronizedPool viewPool;
   int lottieSize;
   /**
    * Icons of the current burst, filled before any is started and emptied again as each one
    * starts.
    */
   private final List activeViews;

   public VideoVerticalPraiseAnimLayout(@NonNull Context context) {
      this(context, null);
   }

   @Override
   public View getView() {
      return this;
   }

   @Override
   public void playBurst(BasePostPraiseAnimationView postPraiseView) {
      // The button's window coordinates; its centre is both the start point of every icon and the
      // anchor of the Lottie view.
      int[] position = new int[2];
      postPraiseView.getLocationInWindow(position);
      int startX = position[0];
      int startY = position[1];
      float centerX = startX + postPraiseView.getWidth() / 2.0F;
      float centerY = startY + postPraiseView.getHeight() / 2.0F;
      this.activeViews.clear();
      // Scatter six views, one in each 60-degree sector around the button centre
      for(int i = 0; i < 6; ++i) {
         // Angle in degrees inside sector i: for i = 2 it falls between 120 and 180.
         float angle = (float)((float)(60 * i) + Math.random() * 60.0);
         // The horizontal and vertical radii are drawn separately, each 200 to 300 px, so the
         // paths spread unevenly instead of along a circle.
         double distanceX = (200.0 + Math.random() * 100.0);
         double rad = (double)angle * Math.PI / 180.0;
         // Both offsets are negated: an angle of 30° with radii 200 and 250 gives targetX ≈ -173
         // and targetY = -125, which moves the icon left and up.
         float targetX = -(float)(distanceX * Math.cos(rad));
         float targetY = -(float)((200.0 + Math.random() * 100.0) * Math.sin(rad));
         VideoVerticalPraiseAnimView view = this.obtainView();
         view.setOffset(targetX, targetY);
         LayoutParams layoutParams = (LayoutParams)view.getLayoutParams();
         // The top-left margin puts the icon's centre on the button centre, and the translation
         // then moves it out from there.
         layoutParams.setMargins((int)(centerX - layoutParams.width / 2), (int)(centerY - layoutParams.height / 2), 0, 0);
         // The pooled view is handed back once its animation ends, which also removes it from this
         // layout.
         view.setAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
               VideoVerticalPraiseAnimLayout.this.recycleView(view);
            }
         });
         this.addView(view);
         this.activeViews.add(view);
      }

      // Every icon is added before any starts, so they launch together; the loop's update step
      // removes each entry after it starts, which leaves the list empty.
      for(Iterator iterator = this.activeViews.iterator(); iterator.hasNext(); iterator.remove()) {
         VideoVerticalPraiseAnimView view = (VideoVerticalPraiseAnimView)iterator.next();
         view.playAnimation();
      }

      this.showLottieAt(centerX, centerY);
   }

   protected void showLottieAt(float x, float y) {
      // Does nothing while a Lottie view exists, so repeated bursts during one press keep one
      // animation running instead of stacking new ones.
      if (this.lottieView == null) {
         this.lottieView = new LottieAnimationView(this.getContext());
         LayoutParams layoutParams = new LayoutParams(this.lottieSize, this.lottieSize);
         this.lottieView.setLayoutParams(layoutParams);
         this.lottieView.setLayoutParams(layoutParams);
         // The day or night file is picked when the view is created and is not changed afterwards.
         if (AppConfig.isNightMode()) {
            this.lottieView.setAnimation(this.nightAnimFileName);
         } else {
            this.lottieView.setAnimation(this.animFileName);
         }

         // Playback stops at frame 100, the same cap that getCurrentProgress applies before
         // calling setFrame.
         this.lottieView.setMaxFrame(100);
         int size = this.lottieSize;
         // Puts the view's right edge on x and centres it vertically on y: with lottieSize 450 px
         // and centre (540, 900), the margins are left 90 and top 675.
         layoutParams.setMargins((int)(x - (float)size), (int)(y - (float)(size / 2)), 0, 0);
         this.addView(this.lottieView);
         this.lottieView.playAnimation();
      }

   }

   protected VideoVerticalPraiseAnimView obtainView() {
      // Layout params and the image are set on every call because recycleView cleared the image
      // and removeView detached the view.
      VideoVerticalPraiseAnimView view = (VideoVerticalPraiseAnimView)this.viewPool.acquire();
      if (view == null) {
         view = new VideoVerticalPraiseAnimView(this.getContext());
      }

      view.setLayoutParams(new LayoutParams(this.praiseViewSize, this.praiseViewSize));
      view.setImageResource(AppConfig.isNightMode() ? R.drawable.j0 : R.drawable.i0);
      return view;
   }

   protected void recycleView(VideoVerticalPraiseAnimView praiseAnimView) {
      this.removeView(praiseAnimView);
      praiseAnimView.clearAnimation();
      praiseAnimView.setImageResource(0);
      // SynchronizedPool.release throws if the same view is already pooled, and it keeps no more
      // than 50 views.
      this.viewPool.release(praiseAnimView);
   }

   @Override
   public int getCurrentProgress() {
      // Returns 1 when no Lottie view exists.
      int frame = 1;
      if (this.lottieView != null) {
         // Turns the 0 to 1 progress into a rounded percentage: 0.374 gives 37.4 + 0.5 = 37.9, and
         // the cast makes it 37.
         int progress = (int)(this.lottieView.getProgress() * 100.0F + 0.5);
         // Pausing freezes the number on screen while it is sent; a zero result is raised to 1
         // below.
         this.lottieView.pauseAnimation();
         frame = progress;
         if (progress <= 0) {
            frame = 1;
         }

         if (frame <= 100) {
            this.lottieView.setFrame(frame);
         }
      }

      return frame;
   }

   @Override
   public void release() {
      if (this.lottieView != null) {
         // The field is cleared at once so the next burst builds a fresh view, while the old one
         // stays on screen for 400 ms before it is removed.
         final LottieAnimationView releasedView = this.lottieView;
         this.lottieView = null;
         this.postDelayed(() -> this.removeView(releasedView), 400L);
      }
   }

   public VideoVerticalPraiseAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public VideoVerticalPraiseAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.tag = this.getClass().getSimpleName();
      this.animDuration = 400;
      this.animFileName = "numberandtext.json";
      this.nightAnimFileName = "numberandtext_n.json";
      this.viewPool = new Pools.SynchronizedPool(50);
      this.activeViews = new ArrayList();
      // Both sizes are converted from dp to pixels once, at construction.
      this.praiseViewSize = DensityUtils.dp2px(24.0F, context);
      this.lottieSize = DensityUtils.dp2px(150.0F, context);
   }
}
