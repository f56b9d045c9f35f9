/*
 * Floating video window added straight to the WindowManager as an overlay. The constructor caches
 * screen size, touch slop and a 264dp base size, then builds layout params anchored at top-start
 * and placed against the right edge. onInterceptTouchEvent takes over a gesture only once it moves
 * past the touch slop. onTouchEvent then drags the window, and on release snapToEdge animates it
 * back inside the margins using the shared edgeAnimator. addToWindow sizes the window from the
 * video dimensions before adding it, and removeFromWindow resets the position and removes it.
 */
package cn.daltefen.paper.lib.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.android.core.VideoDimensions;

import cn.daltefen.android.ui.BaseVideoView;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.lib.pip.NewWindowController;

import com.calnolor.paper.R;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class NewWindowVideoView extends BaseVideoView {

  private final String windowTag = " WindowVideoView";
  private final int touchSlop;
  private final int screenWidth;
  private final int screenHeight;
  /**
   * 264dp in pixels; this is the width for landscape or unknown sizes and, through windowHeight,
   * the fixed height for portrait videos.
   */
  private final int windowSize;
  private final int windowHeight;
  private final int margin;
  private final Context context;
  private final int baseSize = 264;
  private WindowManager windowManager;
  private WindowManager.LayoutParams layoutParams;
  /**
   * Recorded on ACTION_DOWN; downX and downY are view-local and keep the grab offset while
   * dragging, and the raw values measure the slop.
   */
  private float downX;
  private float downY;
  private float downRawX;
  private float downRawY;
  /**
   * Window width currently in use, kept so x can be worked out as right-aligned with the margin.
   */
  private int currentWidth;
  /**
   * Shared snap animator; a new touch, a new snap and removal each cancel it first.
   */
  ValueAnimator edgeAnimator = new ValueAnimator();

  public NewWindowVideoView(@NonNull Context context) {
    this(context, null);
  }

  public NewWindowVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NewWindowVideoView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    int[] screens = ScreenUtils.getScreenSize(context.getApplicationContext());
    screenWidth = screens[0];
    screenHeight = screens[1];
    windowSize = AutoSizeUtils.dp2px(context, baseSize);
    windowHeight = windowSize;
    currentWidth = windowSize;
    margin = AutoSizeUtils.dp2px(context, 10);
    initLayoutParams();
  }

  @Override
  public int getLayoutId() {
    return R.layout.wm;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Only drags past the slop are intercepted, so plain taps still reach the child controls.
    boolean intercept = false;
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        downX = ev.getX();
        downY = ev.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        float floatX = Math.abs(ev.getRawX() - downRawX);
        float floatY = Math.abs(ev.getRawY() - downRawY);
        if (floatX > touchSlop || floatY > touchSlop) {
          intercept = true;
        }
        break;
      case MotionEvent.ACTION_UP:
      default:
        break;
    }
    return intercept;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (edgeAnimator.isRunning()) {
          edgeAnimator.cancel();
        }
        break;
      case MotionEvent.ACTION_MOVE:
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // The window's top-left follows the finger minus the grab offset. Example: grabbed at (50,
        // 30) inside the view with the finger at raw (400, 600) gives x = 350, y = 570.
        int x = (int) (rawX - downX);
        int y = (int) (rawY - downY);
        // An unchanged position skips the window update.
        if (layoutParams.x == x && layoutParams.y == y) {
          return true;
        }
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        snapToEdge();
        break;
    }
    // The event is always consumed so the rest of the gesture keeps arriving here.
    return true;
  }

  private void snapToEdge() {
    if (edgeAnimator.isRunning()) {
      edgeAnimator.cancel();
    }
    int currentX = layoutParams.x;
    int currentY = layoutParams.y;
    // The allowed x range is margin to maxX and the allowed y range is 0 to maxY; the animation
    // runs only when the window lies outside one of them.
    int maxX = screenWidth - getMeasuredWidth() - margin;
    int maxY = screenHeight - getMeasuredHeight();

    if (currentX > maxX || currentX < margin
        || currentY > maxY || currentY < 0) {
      // f runs from 1 to 0, and each position is bound + (start - bound) * f. Example: margin 30
      // and currentX -100 give x = -35 at f = 0.5 and x = 30 at the end.
      edgeAnimator.setFloatValues(1, 0);
      // Listeners from earlier snaps are removed so they do not pile up and fight over the layout.
      edgeAnimator.removeAllUpdateListeners();
      edgeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        int targetX;
        int targetY;

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          float f = (float) animation.getAnimatedValue();
          if (currentX < margin) {
            targetX = (int) (margin + (currentX - margin) * f);
            layoutParams.x = targetX;
          } else if (currentX > maxX) {
            targetX = (int) (maxX + (currentX - maxX) * f);
            layoutParams.x = targetX;
          }

          if (currentY < 0) {
            targetY = (int) (currentY * f);
            layoutParams.y = targetY;
          } else if (currentY > maxY) {
            targetY = (int) (maxY + (currentY - maxY) * f);
            layoutParams.y = targetY;
          }
          windowManager.updateViewLayout(NewWindowVideoView.this, layoutParams);
        }
      });
      edgeAnimator.setDuration(200);
      edgeAnimator.start();
    }
  }

  private void initLayoutParams() {
    //noinspection ConstantConditions
    windowManager = (WindowManager) context.getApplicationContext()
        .getSystemService(Context.WINDOW_SERVICE);
    layoutParams = new WindowManager.LayoutParams();
    // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY; earlier versions use
    // TYPE_SYSTEM_ALERT.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    } else {
      layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }
    layoutParams.windowAnimations = R.style.b;
    // Not focusable, so key input stays with the app underneath; no-limits lets a drag carry the
    // window off screen until snapToEdge brings it back.
    layoutParams.flags =
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    layoutParams.format = PixelFormat.TRANSLUCENT;
    layoutParams.gravity = Gravity.START | Gravity.TOP;
    layoutParams.width = windowSize;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.x = screenWidth - currentWidth - margin;
  }

  /**
   * 添加到窗口
   */
  public boolean addToWindow(VideoDimensions info) {
    // The view is detached from any parent first; if it is still attached to a window afterwards,
    // nothing is added and false is returned.
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
    if (isAttachedToWindow()) {
      return false;
    }

    int width = info.getWidth();
    int height = info.getHeight();
    // Portrait video keeps the fixed height and scales the width. Example: 1080x1920 with
    // windowHeight 792 px gives a width of 792 * 1080 / 1920 = 445.
    if (width > 0 && height > 0 && height > width) {
      currentWidth = windowHeight * width / height;
      layoutParams.height = windowHeight;
      layoutParams.width = currentWidth;
    } else {
      layoutParams.width = windowSize;
      int playState = getCurrentState();
      // Otherwise the width is windowSize, and the height follows the aspect only when the state
      // is 0 and the width is known. Example: 1920x1080 with 792 px gives 445; any other case
      // wraps its content.
      if (playState == 0 && width > 0) {
        layoutParams.height = windowSize * height / width;
      } else {
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      }
      currentWidth = windowSize;
    }

    // x is recomputed from the new width so the right edge stays one margin from the screen edge.
    layoutParams.x = screenWidth - currentWidth - margin;
    windowManager.addView(this, layoutParams);
    return true;
  }

  public void removeFromWindow() {
    if (isAttachedToWindow()) {
      if (edgeAnimator.isRunning()) {
        edgeAnimator.cancel();
      }
      // The position is reset so the next addToWindow starts at the top right.
      layoutParams.x = screenWidth - currentWidth - margin;
      layoutParams.y = 0;
      windowManager.removeView(this);
    }
  }

  @Override
  public void initView() {
    super.initView();
    // The controller is given the URL that is set when initView runs.
    setMediaController(new NewWindowController(getContext(), null, getUrl()));
  }

  public void setListContObject(StreamBody videoCont) {
    // The play URL is taken from the stream body's videos object.
    setUrl(videoCont.getVideos().getUrl());
  }

}
