/*
 * Adds to NestedScrollView a list of listeners that receive both scroll offsets and a scroll state
 * with two values. Every offset change reports DRAGGING, flings included. IDLE is reported when a
 * computeScroll pass leaves the offset unchanged and when a nested scroll stops. The list is
 * created on the first add and is walked from its last entry.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持滚动状态监听的NestedScrollView
 */
public class PaperNestedScrollView extends NestedScrollView {

    /**
     * 未在滚动
     */
    public static final int SCROLL_STATE_IDLE = 0;

    /**
     * 正在滚动
     */
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * Null until the first addOnScrollListener, so each dispatch checks for null. A listener added
     * twice is called twice.
     */
    private List<OnScrollListener> mScrollListeners;

    public PaperNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public PaperNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnScrollListener(@NonNull OnScrollListener listener) {
        if (mScrollListeners == null) {
            mScrollListeners = new ArrayList<>();
        }
        mScrollListeners.add(listener);
    }

    public void clearOnScrollListeners() {
        if (mScrollListeners != null) {
            mScrollListeners.clear();
        }
    }

    @Override
    public void computeScroll() {
        // This runs on every compute pass, so IDLE is sent on each pass that does not move the view,
        // not only on changes. Listeners must accept repeated states.
        int oldScrollY = getScrollY();
        super.computeScroll();
        if (getScrollY() != oldScrollY) {
            // Request one more pass so IDLE follows once the position stops changing.
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dispatchOnScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    void dispatchOnScrollStateChanged(int newState) {
        if (mScrollListeners != null) {
            // Walking from the last index lets a listener remove itself during its callback
            // without the loop skipping the next one.
            for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
                mScrollListeners.get(i).onScrollStateChanged(this, newState);
            }
        }
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (mScrollListeners != null) {
            for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
                mScrollListeners.get(i).onScrollChange(this, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        }
        // Sent after the offset callbacks on every scroll change, programmatic scrolls and flings
        // included, so DRAGGING means the view is moving and not only that a finger is on it.
        dispatchOnScrollStateChanged(SCROLL_STATE_DRAGGING);
    }

    public void removeOnScrollListener(@NonNull OnScrollListener listener) {
        if (mScrollListeners != null) {
            mScrollListeners.remove(listener);
        }
    }

    /**
     * 嵌套滚动结束时通知为空闲状态
     */
    @Override
    public void stopNestedScroll() {
        super.stopNestedScroll();
        dispatchOnScrollStateChanged(SCROLL_STATE_IDLE);
    }

    /**
     * Listeners added here also get NestedScrollView's onScrollChange callback, passed on from
     * onScrollChanged and not through setOnScrollChangeListener.
     */
    public interface OnScrollListener extends OnScrollChangeListener {
        void onScrollStateChanged(PaperNestedScrollView v, int scrollState);
    }
}
