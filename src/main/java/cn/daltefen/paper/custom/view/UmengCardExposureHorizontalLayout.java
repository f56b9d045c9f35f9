/*
 * Reports a one-time exposure through HorizontalExposureCallback when the view's visible area
 * comes to contain its horizontal midline. It re-arms once the visible area lies wholly on one
 * side of that midline. canExpose is the shared gate: triggerExposure clears it, and leaving the
 * midline while scrolling or a detach sets it again. Bounds are refreshed on each scroll step and
 * 500 ms after attach. The exposure check itself runs at that delayed point and whenever the
 * ancestor RecyclerView comes to rest.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.CallGuard;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 友盟卡片曝光的横向布局
 * 可见区域从不包含中线到包含 view 的中线时回调一次曝光，离开后重新允许曝光
 */

public class UmengCardExposureHorizontalLayout extends SkinCompatLinearLayout {

    public static final String TAG = UmengCardExposureHorizontalLayout.class.getSimpleName();
    // 当前是否可以触发曝光
    private boolean canExpose = true;
    // 横向滑动控件可见区域的矩形
    private Rect visibleRect = new Rect();
    // view 的宽度
    private int containerWidth;
    // 可见区域的左边界
    private int visibleLeft;
    // 可见区域的右边界
    private int visibleRight;

    public UmengCardExposureHorizontalLayout(Context context) {
        super(context);
    }

    public UmengCardExposureHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UmengCardExposureHorizontalLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private HorizontalExposureCallback callback;

    private void triggerExposure() {
        // 可以曝光 && 可见区域越过 view 中线 && isShown
        if (canExpose && coversCenter() && isShown()) {
            canExpose = false;
            if (callback != null) {
                // canExpose is cleared even when no callback is set, so an exposure that happens
                // before setCallback is not reported until the view re-arms.
                callback.onExposure();
            }
        }
    }

    public void setCallback(HorizontalExposureCallback callback) {
        this.callback = callback;
    }

    private RecyclerView recyclerView;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            // 500ms 后检测是否符合埋点要求
            postDelayed(this::refreshAndExpose, 500);
        }
    }

    /**
     * 刷新可见区域，满足条件则曝光
     */
    private void refreshAndExpose() {
        updateVisibleRect();
        triggerExposure();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        // Re-arms only when CallGuard.isRepeatedCall(this) returns false.
        if (!CallGuard.isRepeatedCall(this)) {
            canExpose = true;
        }
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // 刷新数值看看有没有离开屏幕了
            refreshExposure();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 静止时在下一个消息循环中检查是否曝光
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Deferred to the next message-loop turn; it uses the bounds from the last
                // onScrolled refresh rather than fresh ones.
                post(new Runnable() {
                    @Override
                    public void run() {
                        triggerExposure();
                    }
                });
            }
        }
    };

    /**
     * 看看 view 有没有离开屏幕，如果离开了重新允许曝光
     */
    public void refreshExposure() {
        updateVisibleRect();
        // "Away" means the visible part ends before the midline or starts after it.
        if (isScrolledAway()) {
            canExpose = true;
        }
    }

    /**
     * 更新矩形信息
     */
    private void updateVisibleRect() {
        // 把rect恢复成0
        visibleRect.setEmpty();
        // 当前 view 可见的 rect
        getLocalVisibleRect(visibleRect);
        // 这个 view 宽度
        containerWidth = getWidth();
        visibleLeft = visibleRect.left;
        visibleRight = visibleRect.right;
    }

    /**
     * 看看 view 有没有离开屏幕
     */
    public boolean isScrolledAway() {
        // 可见右边界没有到 view 的中线 ||
        // 可见左边界超过了 view 的中线
        return visibleRight < containerWidth / 2
                || visibleLeft > containerWidth / 2;
    }

    /**
     * 可见区域包含 view 的中线
     */
    public boolean coversCenter() {
        // Example with width 400, so the midline is 200 (integer division, and 401 also gives
        // 200): visible 150..400 covers it, while 250..400 is away. A visible right edge of
        // exactly 200 is neither, so the gate is left as it was.
        return visibleLeft < containerWidth / 2
                && visibleRight > containerWidth / 2;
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


    public interface HorizontalExposureCallback {
        void onExposure();
    }
}
