/*
 * A LinearLayout that tracks exposure of its bound StreamBody inside a RecyclerView. It starts a
 * report when the list is idle, and ends it when a drag begins from idle or when the view detaches
 * while the list is idle. setListContObjectWithFlag can make it skip the nearest RecyclerView
 * ancestor and use the next one up. On attach with an idle list, it posts an idle check and, 600
 * ms later, one extra end report if the view is still visible. canExpose and canReport keep start
 * and end to one report each, until resetExposure finds the view off screen or a new card is
 * bound.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.StreamBody;

import cn.daltefen.paper.lib.tracker.ChannelTracker;


import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class HotSellCardExposureVerticalLayout extends LinearLayout {
    private RecyclerView recyclerView;

    private StreamBody listContObject;

    private boolean canExpose = true;

    private boolean canReport = true;

    private int lastScrollState = -1;

    private long exposeStartTime = 0;

    private boolean skipFirstParent = false;

    public HotSellCardExposureVerticalLayout(Context context) {
        super(context);
    }

    public HotSellCardExposureVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotSellCardExposureVerticalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == 0) {
                onExposeStart();
            } else if (newState == 1) {
                // newState 1 is SCROLL_STATE_DRAGGING. Because the end is reported only from idle,
                // a drag that begins during a fling (state 2) does not end the exposure.
                if (lastScrollState == 0) {
                    onExposeEnd();
                }
            }
            lastScrollState = newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            resetExposure();
        }
    };

    /**
     * 曝光开始处理
     */
    private void onExposeStart() {
        if (canExpose && isVisibleOnScreen()) {
            canExpose = false;
            if (listContObject != null) {
                exposeStartTime = System.currentTimeMillis();
                ChannelTracker.onCardExposed(listContObject);
                ChannelTracker.trackExposureStart(listContObject);
            }
        }
    }

    /**
     * 曝光结束处理
     */
    private void onExposeEnd() {
        if (exposeStartTime == 0) {
            return;
        }

        // Elapsed time must strictly exceed the configured minimum. For a start at 5000 ms and a
        // drag at 5400 ms, the 400 ms are reported only if the minimum is below 400.
        if ((System.currentTimeMillis() - exposeStartTime) > AppConfig.getMinExposureDuration() && canReport && isVisibleOnScreen()) {
            canReport = false;
            if (listContObject != null) {
                ChannelTracker.onCardExposureEnd(listContObject);
                ChannelTracker.trackExposureEnd(listContObject);
            }
        }
    }

    private void checkScrollIdle() {
        if (recyclerView.getScrollState() == 0) {
            lastScrollState = 0;
            onExposeStart();
        }
    }

    /**
     * This is independent of canReport and exposeStartTime; it needs only a visible view and a
     * bound card when it runs, and it calls trackExposureEnd alone.
     */
    private void onDelayedExpose() {
        if (isVisibleOnScreen()) {
            if (listContObject != null) {
                ChannelTracker.trackExposureEnd(listContObject);
            }
        }
    }

    /**
     * When skipFirstParent is set, the first RecyclerView ancestor is passed over and the flag is
     * cleared, so the next RecyclerView up is returned. If there is no second one, the result is
     * null.
     */
    public RecyclerView findRecyclerParent(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                if (!skipFirstParent) {
                    return (RecyclerView) parent;
                }
                skipFirstParent = false;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = findRecyclerParent(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            if (recyclerView.getScrollState() == 0) {
                post(this::checkScrollIdle); // 初始调用曝光开始
                // 额外延迟一次曝光
                postDelayed(this::onDelayedExpose, 600L);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            // The end is reported on detach only if the list is idle; detaching mid-scroll sends
            // no end report.
            int scrollState = recyclerView.getScrollState();
            if (scrollState == 0) {
                onExposeEnd(); // 移除监听时调用曝光结束
            }
        }
    }

    public boolean isVisibleOnScreen() {
        return SettingsNavigator.isViewVisible(this);
    }

    /**
     * 重置曝光状态（让view重新可以被曝光）
     */
    public void resetExposure() {
        if (!isVisibleOnScreen()) {
            canExpose = true;
            canReport = true;
            lastScrollState = -1;
            exposeStartTime = 0;
        }
    }

    public void setListContObject(StreamBody listContObject) {
        setListContObjectWithFlag(listContObject, false);
    }

    /**
     * The ancestor is cached after the first successful search, so skipFirstParent changes which
     * list is used only if it is set before that search.
     */
    public void setListContObjectWithFlag(StreamBody listContObject, boolean skipFirstParent) {
        this.listContObject = listContObject;
        this.skipFirstParent = skipFirstParent;
        canExpose = true;
        canReport = true;
        lastScrollState = -1;
        exposeStartTime = 0;
    }
}
