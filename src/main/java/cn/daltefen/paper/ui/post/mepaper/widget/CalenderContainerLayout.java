/*
 * A vertical panel the user can drag up to hide and drag down to show. Its translationY runs from
 * 0 (fully shown) to -height (fully hidden). onTouchEvent decides between a tap and a vertical
 * drag. On release, a drag flings or snaps to the nearer end, and a tap with no movement hides the
 * panel. Every position change goes through applyTranslation, which sets translation, alpha and
 * visibility and reports a dim fraction. One animator field is shared by show and hide, so
 * starting either one cancels the running animation.
 */
package cn.daltefen.paper.ui.post.mepaper.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalenderContainerLayout extends LinearLayout {

  private DimListener dimCallback;

  private ToggleCallback toggleCallback;

  /**
   * Vertical movement must exceed touchSlop before a drag starts; the fling limits come from the
   * same ViewConfiguration.
   */
  private int touchSlop;
  private final int minFlingVelocity;
  private final int maxFlingVelocity;

  private VelocityTracker velocityTracker;

  private boolean dragging = false;

  /**
   * tapCandidate stays true from ACTION_DOWN until any movement. lastX and lastY hold the raw
   * screen coordinates of the previous event.
   */
  boolean tapCandidate;
  int lastX;
  int lastY;
  /**
   * -1 means no pointer is being tracked.
   */
  private int activePointerId = -1;

  private ValueAnimator animator;

  public CalenderContainerLayout(Context context) {
    this(context, null);
  }

  public CalenderContainerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CalenderContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    final ViewConfiguration vc = ViewConfiguration.get(context);
    touchSlop = vc.getScaledTouchSlop();
    minFlingVelocity = vc.getScaledMinimumFlingVelocity();
    maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
  }

  public void setToggleCallback( ToggleCallback toggleCallback) {
    this.toggleCallback = toggleCallback;
  }

  public void setDimBackGroundCallback(DimListener dimCallback) {
    this.dimCallback = dimCallback;
  }

  public void clearToggleCallback() {
    this.toggleCallback = null;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Raw screen coordinates are used so the deltas are not changed by this view's own translation
    // as it moves.
    final int x = (int) ev.getRawX();
    final int y = (int) ev.getRawY();

    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(ev);

    // Once the panel is past fully hidden, events are refused, though each one has already been
    // added to the tracker.
    if (Math.abs(getTranslationY()) > getHeight()) {
      return false;
    }

    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        lastX = x;
        lastY = y;
        tapCandidate = true;
        activePointerId = ev.getPointerId(0);
        break;
      }
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP: {
        if (dragging) {
          final VelocityTracker velocity = velocityTracker;
          // Units of 1000 give pixels per second, capped at maxFlingVelocity.
          velocity.computeCurrentVelocity(1000, maxFlingVelocity);
          float yv = (int) velocity.getYVelocity(activePointerId);
          if (Math.abs(yv) > minFlingVelocity) {
            // Positive velocity means a downward fling, which shows the panel; an upward fling
            // hides it.
            if (yv > 0) {
              animateShow(true);
            } else {
              animateHide(true);
            }
          } else {
            // A slow release snaps to the nearer end. With height 400, a translation of -150 gives
            // 150 < 200, so the panel shows; -250 hides it.
            if (Math.abs(getTranslationY()) < getHeight() / 2) {
              animateShow(true);
            } else {
              animateHide(true);
            }
          }
        }

        // 重置状态
        activePointerId = -1;
        dragging = false;
        velocityTracker.clear();

        // 未移动的点击隐藏该view
        if (tapCandidate) {
          animateHide(true);
        }
        break;
      }

      case MotionEvent.ACTION_MOVE: {
        final int dx = x - lastX;
        final int dy = y - lastY;
        // Any movement, even below touchSlop, stops the gesture from counting as a tap.
        if (dx != 0 || dy != 0) {
          tapCandidate = false;
        }
        // Once dragging starts it lasts until up or cancel. To start, the step must be mostly
        // vertical and larger than touchSlop.
        if (
            dragging ||
                (Math.abs(dy) > touchSlop && Math.abs(dx) < Math.abs(dy))
        ) {
          dragging = true;
          // The new position is clamped to [-height, 0]. With height 400, translation -380 and dy
          // -50, the sum -430 is clamped to -400 and onExpanded fires. Each further move at a
          // limit fires the callback again.
          float yDistance = getTranslationY() + dy;
          if (yDistance < -getHeight()) {
            yDistance = -getHeight();
            applyTranslation(Math.abs(yDistance));
            if (toggleCallback != null) {
              toggleCallback.onExpanded();
            }
          } else if (yDistance > 0) {
            yDistance = 0;
            applyTranslation(Math.abs(yDistance));
            if (toggleCallback != null) {
              toggleCallback.onCollapsed();
            }
          } else {
            applyTranslation(Math.abs(yDistance));
          }
        }
        // Updated on every move even when not dragging, so touchSlop is compared with the step
        // since the last event, not with the total distance from ACTION_DOWN.
        lastX = x;
        lastY = y;
        break;
      }
    }
    // Every event is consumed, except those refused by the check above.
    return true;
  }

  public void hideImmediately() {
    // applyTranslation takes the hidden distance as a positive value, so passing the height hides
    // the panel fully.
    applyTranslation(getHeight());
  }


  public void hideWithListener(Animator.AnimatorListener listener) {
    if (listener != null) {
      animateHideWithListener(true, listener);
    } else {
      hideImmediately();
    }
  }


  public void animateHide(boolean enabled) {
    animateHideWithListener(enabled, null);
  }


  public void animateHideWithListener(boolean enabled, Animator.AnimatorListener listener) {
    if (!enabled) {
      hideImmediately();
      return;
    }
    if (animator != null && animator.isRunning()) {
      animator.cancel();
    }
    // Animates the hidden distance from its current value up to the full height.
    animator = ValueAnimator.ofFloat(Math.abs(getTranslationY()), (float) getHeight());
    // Duration scales with the distance left: with height 400 and 100 hidden, 300 / 400 * 500 =
    // 375 ms. A height of 0 gives NaN, which casts to 0.
    animator.setDuration((long)((getHeight() - Math.abs(getTranslationY())) / getHeight() * 500));
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        applyTranslation(value);
      }
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A finished hide reports onExpanded. ValueAnimator also calls onAnimationEnd after a
        // cancel, so a cancelled hide reports it too.
        if (toggleCallback != null) {
          toggleCallback.onExpanded();
        }
      }
    });
    if (listener != null) {
      animator.addListener(listener);
    }
    animator.start();
  }


  public void showImmediately() {
    applyTranslation(0f);
  }

  public void showWithListener(Animator.AnimatorListener listener) {
    if (listener != null) {
      animateShowWithListener(true, listener);
    } else {
      showImmediately();
    }
  }


  public void animateShow(boolean enabled) {
    animateShowWithListener(enabled, null);
  }


  public void animateShowWithListener(boolean enabled, Animator.AnimatorListener listener) {
    if (!enabled) {
      showImmediately();
      return;
    }
    if (animator != null && animator.isRunning()) {
      animator.cancel();
    }
    animator = ValueAnimator.ofFloat(Math.abs(getTranslationY()), 0f);
    // With height 400 and 100 hidden, the duration is 100 / 400 * 500 = 125 ms.
    animator.setDuration((long)(Math.abs(getTranslationY()) / getHeight() * 500));
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        applyTranslation(value);
      }
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (toggleCallback != null) {
          // A finished or cancelled show reports onCollapsed.
          toggleCallback.onCollapsed();
        }
      }
    });
    if (listener != null) {
      animator.addListener(listener);
    }
    animator.start();
  }


  private void applyTranslation(float translationY) {
    final int height = getHeight();
    if (dimCallback != null) {
      // The fraction is 1 when fully shown and 0 when fully hidden; the same value sets the alpha
      // below.
      dimCallback.dimBackGround((height - translationY) * 1f / (float) height);
    }
    // The sign is flipped so a positive hidden distance moves the panel up.
    setTranslationY(-translationY);
    setAlpha((height - translationY) * 1f / (float) height);
    // The panel turns INVISIBLE only at exactly the full height, which the hide animation reaches
    // as its end value.
    setVisibility(translationY == (float) height ? INVISIBLE : VISIBLE);
  }
  public interface DimListener {
    void dimBackGround(float percent);
  }

  public interface ToggleCallback {
    void onExpanded();
    void onCollapsed();
  }


  /**
   * A no-op ToggleCallback.
   */
  public static class EmptyToggleCallback implements ToggleCallback {
    @Override
    public void onExpanded() {
    }

    @Override
    public void onCollapsed() {
    }
  }

}
