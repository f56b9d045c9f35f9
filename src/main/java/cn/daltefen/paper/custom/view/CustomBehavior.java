/*
 * AppBarLayout behavior that can stop its own fling once nested scrolling starts. The
 * attribute-set constructor places its own OverScroller into the inherited mScroller field by
 * reflection. onNestedPreScroll then aborts that scroller while it is still animating, before the
 * normal handling runs.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 重写Behavior,用于中止快速滚动
 */
public class CustomBehavior extends AppBarLayout.Behavior {

  private OverScroller scroller;

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent e) {
    return handleTouchEvent(parent, child, e);
  }

  public CustomBehavior() {
    // This constructor skips initScroller, so scroller stays null and no fling is aborted.
    super();
  }

  public CustomBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    //通过反射设置scroller对象,用于操作动画
    initScroller(context);
  }

  private void initScroller(Context context) {
    if (scroller != null) {
      return;
    }
    scroller = new OverScroller(context);
    try {
      //对scroller属性赋值
      Field declaredField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
      declaredField.setAccessible(true);
      declaredField.set(this, scroller);
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
      View target, int dx, int dy, int[] consumed, int type) {
    //中止掉Behavior自身的Fling动画
    if (scroller != null && scroller.computeScrollOffset()) {
      scroller.abortAnimation();
    }
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
  }

  public boolean handleTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
    ev.getActionMasked();
    return super.onTouchEvent(parent, child, ev);
  }

}
