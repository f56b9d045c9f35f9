/*
 * A skin-aware LinearLayout that listens to scrolling of its nearest ancestor RecyclerView. It
 * posts a ScrollEvent on the default EventBus on each scroll step during which its bottom edge is
 * on screen. No state is kept between steps, so a run of steps with the bottom showing posts a run
 * of events. The listener is added on attach and removed on detach.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.event.ScrollEvent;

import org.greenrobot.eventbus.EventBus;

import skin.support.widget.SkinCompatLinearLayout;

public class SubjectDetailMoreSubjectLayout extends SkinCompatLinearLayout {

    public static final String TAG = SubjectDetailMoreSubjectLayout.class.getSimpleName();

    public SubjectDetailMoreSubjectLayout(Context context) {
        super(context);
    }

    public SubjectDetailMoreSubjectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubjectDetailMoreSubjectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Looked up on the first attach and cached; if there is none, no listener is registered.
     */
    private RecyclerView recyclerView;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (isVisibleOnScreen()) {
                // Posted on every qualifying onScrolled call, not once per arrival at the bottom.
                EventBus.getDefault().post(new ScrollEvent());
            }
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 当前view在屏幕上是否可见，且 bottom 刚好等于高度
     */
    public boolean isVisibleOnScreen() {
        Rect currentViewRect = new Rect();
        // 当前 view 可见的 rect
        getLocalVisibleRect(currentViewRect);
        // 判断 view 是否可见
        boolean visible = isShown() && currentViewRect.bottom > 0;
        // 判断是否滑到底部了
        boolean alreadyToBottom = currentViewRect.bottom == getHeight();

        // getLocalVisibleRect gives bounds in the view's own coordinates, so bottom equals the
        // height only when the lower edge is not clipped: for height 300, a visible bottom of 300
        // gives true and 250 gives false.
        return visible && alreadyToBottom;
    }

    /**
     * 向上查找最近的父 RecyclerView
     */
    public static RecyclerView findRecyclerView(View view) {
        // Returns the nearest RecyclerView ancestor, or null when the parent chain ends first.
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

}
