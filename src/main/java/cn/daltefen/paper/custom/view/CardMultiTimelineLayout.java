/*
 * A LinearLayout in a RecyclerView that reports when the StreamBody bound to it starts being
 * exposed. It adds a scroll listener to the nearest RecyclerView ancestor and tries a start
 * whenever the list is idle, which is RecyclerView state 0, SCROLL_STATE_IDLE. It removes the
 * listener on detach. Only start reports are made here; canExpose keeps them to one per visibility
 * cycle, and resetExposure or setListContObject reopens it.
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


import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class CardMultiTimelineLayout extends LinearLayout {
    private RecyclerView recyclerView;

    private StreamBody listContObject;

    private boolean canExpose = true;

    private boolean canReport = true;

    private long exposeStartTime = 0;

    private int lastScrollState = -1;

    public CardMultiTimelineLayout(Context context) {
        super(context);
    }

    public CardMultiTimelineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardMultiTimelineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // A start is attempted each time the list comes to rest; repeated idles do nothing
            // while canExpose is false.
            if (newState == 0) {
                onExposeStart();
            } else if (newState == 1) {
                if (lastScrollState == 0) {
                }
            }
            lastScrollState = newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Any scroll movement rechecks the view and re-arms the card only once it is no longer
            // counted as exposed.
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
     * This runs later from the view's message queue, so the scroll state is read again in case the
     * list started moving after attach.
     */
    private void checkScrollIdle() {
        if (recyclerView.getScrollState() == 0) {
            lastScrollState = 0;
            onExposeStart();
        }
    }

    public RecyclerView findRecyclerParent(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The ancestor is searched only while none is cached, so later attaches reuse it.
        if (recyclerView == null) {
            recyclerView = findRecyclerParent(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            if (recyclerView.getScrollState() == 0) {
                post(this::checkScrollIdle); // 初始调用曝光开始
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.getScrollState();
        }
    }

    /**
     * Both the start check and the off-screen reset go through this one method.
     */
    public boolean isVisibleOnScreen() {
        return SettingsNavigator.isViewExposed(this);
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
        this.listContObject = listContObject;
        canExpose = true;
        canReport = true;
        lastScrollState = -1;
        exposeStartTime = 0;
    }
}
