/*
 * Adds long-press praising to a post praise button. Pressing down starts a timer. When it fires, a
 * 100 ms loop vibrates and plays a burst through a PraiseAnimLayout attached to the top activity's
 * content view. Releasing stops the loop, reads the layout's current progress and sends it with
 * the praise request. The reply is parsed into a PraiseResult and shown with a +N label, where N
 * is that progress after a long press or 1 otherwise.
 */
package cn.daltefen.paper.ui.base.praise.base;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.PraiseResultBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.anim.PraiseAnimLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.NetworkUtils;

import io.reactivex.schedulers.Schedulers;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

import cn.daltefen.paper.lib.analytics.Analytics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import cn.daltefen.paper.lib.task.TimerScheduler;

import io.reactivex.Observable;
import io.reactivex.Observer;

import cn.daltefen.paper.util.ui.IntegralToastUtils;

public abstract class BasePostPraiseAnimationView extends BasePostPraiseView {
   protected PraiseAnimLayout praiseAnimLayout;
   private ViewGroup contentView;
   /**
    * Set when the long-press timer fires and reset on the next press down.
    */
   private boolean longPressed;
   private LongPressRunnable longPressRunnable;
   private boolean enableLongPress;
   protected boolean longPressing;
   protected Vibrator vibrator;
   /**
    * Last progress read from the animation layout; it is reused for the +N label.
    */
   protected int progress;
   /**
    * Subscription of the repeating press loop, kept so it can be disposed on release.
    */
   Disposable disposable;

   public BasePostPraiseAnimationView(@NonNull Context context) {
      this(context, null);
   }

   /**
    * Only ApiResult replies are handled; any other value leaves longPressing set.
    */
   private void onPraiseWithTypeResponse(Object it) {
      PraiseResult praiseResult = new PraiseResult();
      if (it instanceof ApiResult) {
         ApiResult result = (ApiResult)it;
         if (result.isOk() && result.getData() != null) {
            Object data = result.getData();
            int praiseType = this.getPraiseType();
            // Type 1009 replies carry the vote count as a String, other types a PraiseResultBody
            // with like and dislike counts; data of any other class leaves the PraiseResult empty,
            // and it is still applied.
            if (praiseType == 1009) {
               if (data instanceof String) {
                  praiseResult.setVoteTimes((String)data);
               }
            } else if (data instanceof PraiseResultBody) {
               PraiseResultBody resultBody = (PraiseResultBody)data;
               praiseResult.setPraiseTimes(resultBody.getLike());
               praiseResult.setOpposeTimes(resultBody.getNoLike());
            }

            // applyPraiseResult reads longPressing to choose the label, so it must run before the
            // flag is cleared below.
            this.applyPraiseResult(praiseResult);
            this.onPraiseResultExtra(praiseResult);
            this.notifyPraiseChanged(praiseResult);
         } else {
            // A failed or empty reply takes the error path with the blank PraiseResult.
            this.showPraiseError(praiseResult);
         }

         this.longPressing = false;
      }
   }

   protected void attachAnimLayout() {
      // Built once, after which later calls return at once; with no top activity, or when
      // createAnimLayout gives null, nothing is kept and the next call tries again.
      if (this.praiseAnimLayout == null) {
         Activity activity = ActivityStackManager.getTopActivity();
         if (activity != null) {
            this.contentView = (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content);
            this.praiseAnimLayout = this.createAnimLayout();
            if (this.contentView != null && this.praiseAnimLayout != null && this.praiseAnimLayout.getView() != null) {
               View animView = this.praiseAnimLayout.getView();
               // Added full size (-1 is MATCH_PARENT) only when it has no parent, so the same view
               // is never added twice.
               if (animView.getParent() == null) {
                  ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                  this.contentView.addView(animView, params);
               }
            }
         }
      }
   }

   protected void startLongPressTimer(long delay) {
      // Clearing longPressed on every press down lets onTouchEvent pass the new gesture to super
      // until the timer fires.
      this.longPressed = false;
      // One runnable is reused so that cancelLongPress can remove it by identity.
      if (this.longPressRunnable == null) {
         this.longPressRunnable = new LongPressRunnable();
      }

      this.postDelayed(this.longPressRunnable, delay);
   }

   public boolean isDefaultStyle() {
      return this.praiseStyle == 1;
   }

   /**
    * Subclasses return the layout that draws the burst; with null, no burst is drawn.
    */
   protected PraiseAnimLayout createAnimLayout() {
      return null;
   }

   protected void cancelPressSubscription() {
      if (this.disposable != null) {
         // RxJava's dispose has no further effect on a subscription that is already disposed, so
         // repeated cancels are harmless.
         this.disposable.dispose();
      }

   }

   protected Observable requestPraise(int voteStatus) {
      // onPreRequest runs when the request is built, before anyone subscribes; doOnNext then
      // handles each reply ahead of the subscriber.
      this.onPreRequest();
      return this.requestPraiseWithType(this.contentId, this.defaultPraiseNum, voteStatus).doOnNext(this::onPraiseWithTypeResponse);
   }

   public boolean isLongPressEnabled() {
      return this.enableLongPress;
   }

   public boolean isLongPress() {
      return this.longPressing;
   }

   protected void playPraiseAnim() {
      this.attachAnimLayout();
      if (this.praiseAnimLayout != null) {
         this.praiseAnimLayout.playBurst(this);
      }

   }

   /**
    * The progress value is sent as the vote status. longPressing is set even when no request goes
    * out, because the button is already praised or has no contentId. Only a response or an error clears it.
    */
   protected void praise(int progress) {
      if (!NetworkUtils.isConnected()) {
         ToastUtil.showToast(R.string.X5);
      } else {
         this.progress = progress;
         this.longPressing = true;
         if (!this.hasPraised) {
            if (!TextUtils.isEmpty(this.contentId)) {
               // The success consumer is empty because doOnNext in requestPraise already handled
               // the reply; only an error clears longPressing here.
               Disposable subscribe = this.requestPraise(progress).compose(TimerScheduler.applySchedulers()).subscribe(it -> {
               }, throwable -> this.longPressing = false);
               this.subscriptions.add(subscribe);
            }
         }

      }
   }

   protected boolean isAlreadyPraised() {
      return this.hasPraised;
   }

   protected void onPressStart() {
   }

   // Repeats the praise animation with a short vibration every 100 ms while pressed
   public void startPressCountdown() {
      // Disposing any running loop first keeps a single interval active.
      this.cancelPressSubscription();
      // The first tick comes at once (0 ms delay), then one every 100 ms, delivered on the main
      // thread because playPraiseAnim touches views.
      Observable.interval(0L, 100L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
         @Override
         public void onSubscribe(Disposable d) {
            // Stored here so cancelPressSubscription can stop the loop.
            BasePostPraiseAnimationView.this.disposable = d;
         }

         public void onTick(Long num) {
            BasePostPraiseAnimationView.this.vibrator.vibrate(20L);
            BasePostPraiseAnimationView.this.playPraiseAnim();
         }

         @Override
         public void onComplete() {
         }

         @Override
         public void onError(Throwable throwable) {
         }

         @Override
         public void onNext(Object value) {
            this.onTick((Long)value);
         }
      });
   }

   public void cancelLongPress() {
      if (this.longPressRunnable != null) {
         this.removeCallbacks(this.longPressRunnable);
      }

   }

   @Override
   protected void onPreRequest() {
      super.onPreRequest();
      HashMap params = new HashMap(2);
      if (this.longPressing) {
         params.put("style", "默认");
         params.put("type", "长按");
      } else {
         params.put("type", "点击");
         int praiseStyle = this.praiseStyle;
         if (praiseStyle == 2) {
            params.put("style", "蜡烛");
         } else if (praiseStyle == 3) {
            params.put("style", "合手");
         } else {
            params.put("style", "默认");
         }
      }

      Analytics.onEvent("13", params);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // The long-press path runs only when it is enabled, the style is the default one, praise is
      // not closed and nothing is praised yet; otherwise pending long-press work is cancelled and
      // the base class handles the event.
      if (!this.closePraise && this.isLongPressEnabled() && this.isDefaultStyle() && !this.isAlreadyPraised()) {
         boolean handled = true;
         int action = event.getAction();
         switch (action) {
            case MotionEvent.ACTION_DOWN:
               // The system long-press timeout decides when the loop starts.
               this.startLongPressTimer((long)ViewConfiguration.getLongPressTimeout());
               break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
               this.cancelLongPress();
               // praiseAnimLayout is non-null only after a tick attached it or a layout was set,
               // so on a fresh button a release before the first tick sends nothing here.
               if (this.praiseAnimLayout != null) {
                  // Progress is read before release(), which drops the Lottie view; in the other
                  // order getCurrentProgress would return 1.
                  this.progress = this.praiseAnimLayout.getCurrentProgress();
                  this.praiseAnimLayout.release();
                  this.praise(this.progress);
               }

               this.cancelPressSubscription();
         }

         // After a long press the event is not passed to super, so the release does not also act
         // as a tap; before that, super's result is returned.
         if (!this.longPressed && !super.onTouchEvent(event)) {
            handled = false;
         }

         return handled;
      } else {
         this.cancelLongPress();
         this.cancelPressSubscription();
         return super.onTouchEvent(event);
      }
   }

   public void setEnableLongPress(boolean enableLongPress) {
      this.enableLongPress = enableLongPress;
   }

   public void setPraiseAnimLayout(PraiseAnimLayout layout) {
      this.praiseAnimLayout = layout;
   }

   @Override
   protected void applyPraiseResult(PraiseResult praiseResult) {
      // Only the first successful result updates the count and shows the label; later results
      // still show the integral toast and the tip.
      if (!this.hasPraised) {
         this.hasPraised = true;
         this.setNewPraiseNum(praiseResult);
         this.updatePraiseView(1, true);
         if (this.enablePraiseAnim) {
            if (this.longPressing) {
               // A long press released at progress 37 shows +37.
               this.praiseView.setText("+" + this.progress);
            } else {
               this.praiseView.setText("+1");
            }

            this.praiseView.showAsDropDownWithAnimation(this.praiseIcon);
         }
      }

      String integralDoc = praiseResult.getIntegralDoc();
      if (!TextUtils.isEmpty(integralDoc)) {
         IntegralToastUtils.showIntegralToast(integralDoc);
      }

      this.showDefaultTip();
   }

   public BasePostPraiseAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BasePostPraiseAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      if (this.isInEditMode()) {
         // No vibrator service is looked up in the layout editor.
         this.vibrator = null;
      } else {
         this.vibrator = (Vibrator)context.getSystemService("vibrator");
      }
   }

   class LongPressRunnable implements Runnable {
      @Override
      public void run() {
         // Runs on the main thread through postDelayed: it starts the loop, calls the hook, then
         // marks the press as long.
         BasePostPraiseAnimationView.this.startPressCountdown();
         BasePostPraiseAnimationView.this.onPressStart();
         BasePostPraiseAnimationView.this.longPressed = true;
      }
   }
}
