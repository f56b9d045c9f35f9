/*
 * Extends NestedScrollView with a list of listeners that get both raw scroll changes and a scroll
 * state. Each position change sends onScrollChange to every listener and then state 1.
 * computeScroll passes that do not move the view, and stopNestedScroll, send state 0. Listeners
 * are called from the most recently added to the first.
 */
package cn.daltefen.paper.widget.nestedscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class PaperNestedScrollView extends NestedScrollView {
    /**
     * Created on the first add; null means no listeners, and every use checks for that.
     */
    private List scrollListeners;

    public PaperNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public PaperNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollListener(OnScrollListener listener) {
        if (scrollListeners == null) {
            scrollListeners = new ArrayList();
        }
        // Duplicates are allowed, and a listener added twice is called twice per event.
        scrollListeners.add(listener);
    }

    void notifyScrollListeners(int state) {
        if (scrollListeners != null) {
            // Walking backwards calls the newest listener first; a listener that removes itself
            // during its callback does not cause the rest to be skipped.
            for (int i = scrollListeners.size() - 1; i >= 0; i--) {
                ((OnScrollListener) scrollListeners.get(i)).onScrollState(this, state);
            }
        }
    }

    public void removeScrollListener(OnScrollListener listener) {
        if (scrollListeners != null) scrollListeners.remove(listener);
    }

    @Override
    public void computeScroll() {
        // Recorded before super.computeScroll, which may move a running fling or smooth scroll.
        int oldScrollY = getScrollY();
        super.computeScroll();
        // computeScroll runs on every draw, so state 0 is sent on each pass that does not move the
        // view, not only when scrolling ends.
        if (getScrollY() != oldScrollY) {
            // One more pass follows, so state 0 comes once the position stops changing.
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            notifyScrollListeners(0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListeners != null) {
            for (int i = scrollListeners.size() - 1; i >= 0; i--) {
                ((OnScrollListener) scrollListeners.get(i)).onScrollChange(this, l, t, oldl, oldt);
            }
        }
        // State 1 follows the onScrollChange calls for each position change.
        notifyScrollListeners(1);
    }

    @Override
    public void stopNestedScroll() {
        super.stopNestedScroll();
        notifyScrollListeners(0);
    }

    /**
     * Extends OnScrollChangeListener, so one object gets both the raw offsets and the state value.
     */
    public interface OnScrollListener extends NestedScrollView.OnScrollChangeListener {
        // state is 1 after a scroll position change, 0 from computeScroll and stopNestedScroll
        void onScrollState(PaperNestedScrollView v, int state);
    }
}
