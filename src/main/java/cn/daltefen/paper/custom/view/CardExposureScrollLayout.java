/*
 * A LinearLayout that reports exposure of the StreamBody bound to it while it sits inside a
 * PaperNestedScrollView. On attach it finds the nearest such scroll ancestor, registers a listener
 * and tries to start an exposure. Scroll state 0 starts one, a change to state 1 straight from
 * state 0 ends it, and detaching also ends it. The canExpose and canReport flags keep each start
 * and end report to one, until the view leaves the screen during a scroll or a new card is bound.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.widget.nestedscroll.PaperNestedScrollView;

import cn.daltefen.paper.lib.tracker.ChannelTracker;


import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class CardExposureScrollLayout extends LinearLayout {
    private PaperNestedScrollView scrollView;

    private StreamBody listContObject;

    private boolean canExpose = true;

    private boolean canReport = true;

    private long exposeStartTime = 0;

    private int lastScrollState = -1;

    private int initialScrollState = 0;

    public CardExposureScrollLayout(Context context) {
        super(context);
    }

    public CardExposureScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardExposureScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected PaperNestedScrollView.OnScrollListener scrollListener = new PaperNestedScrollView.OnScrollListener() {
        @Override
        public void onScrollState(PaperNestedScrollView view, int scrollState) {
            if (scrollState == 0) {
                onExposeStart();
            } else if (scrollState == 1) {
                // An end is reported only on a move from state 0 to state 1, not when state 1
                // follows any other state.
                if (lastScrollState == 0) {
                    onExposeEnd();
                }
            }
            lastScrollState = scrollState;
        }

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Every scroll step rechecks visibility, so a card scrolled off screen becomes
            // eligible for a new start and end report.
            resetExposure();
        }
    };

    /**
     * 曝光开始处理
     */
    private void onExposeStart() {
        // canExpose is cleared even when no card is bound; in that case only setListContObject or
        // an off-screen reset reopens it.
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

        // The start must be strictly older than the configured minimum. For example, a start at
        // 10000 ms and a drag at 10800 ms gives 800 ms, which is reported only if the minimum is
        // below 800.
        if (System.currentTimeMillis() - exposeStartTime > AppConfig.getMinExposureDuration() && canReport && isVisibleOnScreen()) {
            canReport = false;
            if (listContObject != null) {
                ChannelTracker.onCardExposureEnd(listContObject);
                ChannelTracker.trackExposureEnd(listContObject);
            }
        }
    }

    public PaperNestedScrollView findScrollParent(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof PaperNestedScrollView) {
                return (PaperNestedScrollView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The ancestor is searched only while none is cached, so later attaches reuse the first
        // one found.
        if (scrollView == null) {
            scrollView = findScrollParent(this);
        }
        if (scrollView != null) {
            scrollView.addScrollListener(scrollListener);
            onExposeStart(); // 初始调用曝光开始
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollView != null) {
            scrollView.removeScrollListener(scrollListener);
            onExposeEnd(); // 移除监听时调用曝光结束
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
            exposeStartTime = 0;
        }
    }

    public void setListContObject(StreamBody listContObject) {
        this.listContObject = listContObject;
        canExpose = true;
        canReport = true;
        exposeStartTime = 0;
    }
}
