/*
 * Reports a one-time exposure through VerticalExposureCallback when the view's visible area comes
 * to contain its vertical midline. It re-arms once the visible area lies wholly above or below
 * that midline. canExpose is the shared gate: triggerExposure clears it, and scrolling off the
 * midline or a detach sets it again. Bounds are refreshed on each scroll step and 500 ms after
 * attach. The exposure check runs at that delayed point and whenever the RecyclerView comes to
 * rest. The RecyclerView to follow can be the nearest ancestor or, if requested beforehand, the
 * next one up.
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
 * 友盟卡片曝光的上下布局
 * 可见区域从不包含中线到包含 view 的中线时回调一次曝光，离开后重新允许曝光
 */

public class UmengCardExposureVerticalLayout extends SkinCompatLinearLayout {

    public static final String TAG = UmengCardExposureVerticalLayout.class.getSimpleName();
    // 当前是否可以触发曝光
    private boolean canExpose = true;
    // 竖向滑动控件可见区域的矩形
    private Rect visibleRect = new Rect();
    // view 的高度
    private int containerHeight;
    // 可见区域的上边界
    private int visibleTop;
    // 可见区域的下边界
    private int visibleBottom;
    // 查找时跳过第一个父 RecyclerView
    private boolean useSecondParent = false;

    public UmengCardExposureVerticalLayout(Context context) {
        super(context);
    }

    public UmengCardExposureVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UmengCardExposureVerticalLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private VerticalExposureCallback callback;

    private void triggerExposure() {
        // 可以曝光 && 可见区域越过 view 中线 && isShown
        if (canExpose && coversCenter() && isShown()) {
            canExpose = false;
            if (callback != null) {
                // canExpose is cleared even when no callback is set, so an exposure that happens
                // before setCallback is not reported until the view re-arms.
                callback.exposure();
            }
        }
    }

    public void setCallback(VerticalExposureCallback callback) {
        this.callback = callback;
    }

    private RecyclerView recyclerView;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        // Unlike listener registration, the delayed first check below is scheduled even when no
        // RecyclerView ancestor was found.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        // 500ms 后检测是否符合埋点要求
        postDelayed(this::refreshAndExpose, 500);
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
        // "Away" means the visible part ends above the midline or starts below it.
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
        // 这个 view 高度
        containerHeight = getHeight();
        visibleTop = visibleRect.top;
        visibleBottom = visibleRect.bottom;
    }

    /**
     * 看看 view 有没有离开屏幕
     */
    public boolean isScrolledAway() {
        // 可见底部没有到 view 的中线 ||
        // 可见顶部超过了 view 的中线
        return visibleBottom < containerHeight / 2
                || visibleTop > containerHeight / 2;
    }

    /**
     * 可见区域包含 view 的中线
     */
    public boolean coversCenter() {
        // Example with height 600, so the midline is 300 (integer division, and 601 also gives
        // 300): visible 100..600 covers it, while 350..600 is away. A visible bottom of exactly
        // 300 is neither, so the gate is left as it was.
        return visibleTop < containerHeight / 2
                && visibleBottom > containerHeight / 2;
    }


    /**
     * 向上查找父 RecyclerView，设置了 useSecondParent 时跳过第一个
     */
    public RecyclerView findRecyclerView(View view) {
        // With useSecondParent set, the first RecyclerView found is passed over and the flag is
        // cleared, so the next one up is returned. If there is only one RecyclerView ancestor, the
        // result is null and no listener is added.
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                if (useSecondParent) {
                    useSecondParent = false;
                    // This moves one level up from the skipped RecyclerView, without the step at
                    // the end of the loop.
                    parent = parent.getParent();
                    continue;
                } else {
                    return (RecyclerView) parent;
                }
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Takes effect only if called before the first attach, because the RecyclerView is looked up
     * once and then cached.
     */
    public void setSecondParentRecyclerView(boolean secondParent) {
        useSecondParent = secondParent;
    }

    public interface VerticalExposureCallback {
        void exposure();
    }
}
