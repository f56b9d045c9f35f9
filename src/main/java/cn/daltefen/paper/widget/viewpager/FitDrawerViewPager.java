/*
 * Horizontal pager that chooses, for each gesture, whether its parent may take a horizontal drag,
 * with each edge released separately. After DOWN blocks ancestors, a MOVE past the touch slop
 * hands the drag to the parent only at the first page dragging right while fitLeft is set, or at
 * the last page dragging left while fitRight is set, and only when canScroll finds no view under
 * the finger able to scroll that way. Otherwise dragging locks the parent out until UP or CANCEL.
 * setFitDirection turns either edge on.
 */
package cn.daltefen.paper.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.widget.smartrefresh.layout.FloorSmartRefreshLayout;

public class FitDrawerViewPager extends HackyViewPager {
    /**
     * touch时的x坐标
     */
    private float lastX;
    /**
     * 滑动判断的最小距离
     */
    private int touchSlop;

    /**
     * 是否正在拖拽中
     */
    private boolean dragging;

    /**
     * 按下时的x坐标
     */
    private float downX;
    /**
     * 按下时的y坐标
     */
    private float downY;

    /**
     * 是否消费左拖拽
     */
    private boolean fitLeft = true;
    /**
     * 是否消费右托拽
     */
    private boolean fitRight;

    public FitDrawerViewPager(Context context) {
        super(context);
        initTouchSlop();
    }

    public FitDrawerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    /**
     * 判断是不是一个空的VIewPager
     */
    private boolean isEmptyPage() {
        // True only for item 0 with no child views; both onInterceptTouchEvent and onTouchEvent
        // then return false.
        return getCurrentItem() == 0 && getChildCount() == 0;
    }

    /**
     * 移动距离界限
     */
    private void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    /**
     * 只要当前ViewPager滚到了第一页
     */
    protected static boolean isAtFirstPage(ViewPager viewPager) {
        return viewPager.getCurrentItem() == 0;
    }

    /**
     * 只要当前ViewPager滚到了最后一页
     */
    protected static boolean isAtLastPage(ViewPager viewPager) {
        final PagerAdapter adapter = viewPager.getAdapter();
        final int currentItem = viewPager.getCurrentItem();
        if (adapter == null) {
            // With no adapter only item 0 is last. With an adapter of 3 pages item 2 is last, and
            // an empty adapter yields false because count-1 is -1.
            return currentItem == 0;
        }
        // 判断是否是最后一页
        return currentItem == adapter.getCount() - 1;
    }

    @Override
    protected boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        // 看不到的不组织事件
        if (!view.isShown()) {
            return false;
        }
        // A FloorSmartRefreshLayout with its spinner fully open is treated as unable to scroll and
        // never holds the drag.
        if (view instanceof FloorSmartRefreshLayout && ((FloorSmartRefreshLayout) view).isSpinnerFullyOpen()) {
            return false;
        }
        // 根据加载页面的情况来控制滚动业务
        if (view != this && view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            if (pager.getAdapter() == null) {
                return false;
            }
            return !(
                    isAtFirstPage(pager) && dx > 0
                            || (isAtLastPage(pager) && dx < 0));
        }
        return super.canScroll(view, checkV, dx, x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Propagates up the parent chain, keeping ancestors from intercepting until a MOVE
                // below releases them.
                requestDisallowInterceptTouchEvent(true);
                downX = ev.getX();
                lastX = downX;
                downY = ev.getY();
                break;
            }
            // 拖拽的时候拦截父视图的事件，这样ViewPager内容滚动的时候可以滚
            case MotionEvent.ACTION_MOVE: {
                float curX = ev.getX();
                float curY = ev.getY();
                final float totalOffsetX = curX - downX;
                final float totalOffsetY = curY - downY;

                // 点击或者判断手势方向
                if (Math.abs(totalOffsetX) >= touchSlop || Math.abs(totalOffsetY) >= touchSlop) {
                    // 横向方向手势
                    if (Math.abs(totalOffsetX) > Math.abs(totalOffsetY) && !dragging) {
                        // 手指向左或者向右
                        final float dx = curX - lastX;
                        // dx is the movement since the last MOVE. checkV false skips this pager
                        // and asks only the views under the finger, with coordinates truncated to
                        // int.
                        final boolean dragByOrientation = canScroll(this, false, (int) dx, (int) curX, (int) curY);
                        // fitLeft (on by default) gates the first-page release for a rightward
                        // drag; fitRight (off by default) gates the last-page release for a
                        // leftward one. With fitRight false, a leftward drag on the last page
                        // locks the parent out like any other drag.
                        if (fitLeft && isAtFirstPage(this) && totalOffsetX > 0 && !dragByOrientation) {
                            // 在第一页向右拖拽并且内部View不能左右滚动的时候允许父View接管
                            requestParentDisallowInterceptTouchEvent(false);
                        } else if (fitRight && isAtLastPage(this) && totalOffsetX < 0 && !dragByOrientation) {
                            // 在最后一页向左拖拽并且内部View不能左右滚动的时候允许父View接管
                            requestParentDisallowInterceptTouchEvent(false);
                        } else {
                            // 其余情况父View不能接管左右滑动
                            dragging = true;
                            requestParentDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        // 否则是垂直方向手势，不允许父View接管
                        dragging = true;
                        // Covers vertical-dominant gestures and every MOVE after dragging is set,
                        // because the horizontal branch needs !dragging. The lock lasts until UP
                        // or CANCEL.
                        requestParentDisallowInterceptTouchEvent(true);
                    }
                }

                // Updated on every MOVE, even inside the slop, so the next dx spans exactly one
                // event.
                lastX = curX;
                break;
            }
            // 手指离开
            case MotionEvent.ACTION_UP: {
                dragging = false;
                break;
            }
            // 事件取消
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
            }
        }
        // Inherited dispatch still runs for every event; the code above only affects parent
        // interception.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 空页不处理任何事件
        return !isEmptyPage() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !isEmptyPage() && super.onTouchEvent(ev);
    }

    /**
     * Sends the request to the direct parent only, if one exists. A ViewGroup forwards it up its
     * own chain.
     */
    protected void requestParentDisallowInterceptTouchEvent(boolean disable) {
        final ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disable);
        }
    }

    /**
     * Bit 0x80 turns fitLeft on and bit 0x40 turns fitRight on. A clear bit leaves its flag
     * unchanged, so 0xC0 enables both and 0 changes nothing.
     */
    public void setFitDirection(int direction) {
        if ((direction & 0x80) == 0x80) {
            fitLeft = true;
        }
        if ((direction & 0x40) == 0x40) {
            fitRight = true;
        }
    }
}
