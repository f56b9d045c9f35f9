/*
 * Reports when a BaseData card becomes visible in a vertical RecyclerView and, when it leaves, how
 * long it stayed, through an ExposureLogger. Scroll state changes of the chosen enclosing
 * RecyclerView drive start and end, and onScrolled re-arms the one-shot flags once the card is no
 * longer vertically exposable. bindData can ask for the nearest RecyclerView ancestor to be
 * skipped so an outer list is watched instead. A post after attach starts the exposure when the
 * list is already at rest.
 */
package cn.daltefen.paper.custom.view.exposure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.newlog.BaseData;

import cn.daltefen.paper.config.AppConfig;


import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class BaseDataCardExposureVerticalLayout extends LinearLayout {

    private boolean startEnabled = true;

    private boolean endEnabled = true;

    private long exposeStartTime = 0;

    private BaseData exposureData;

    private RecyclerView recyclerView;

    /**
     * Set by a bind; it makes findRecyclerView pass over the first RecyclerView ancestor once,
     * then clears itself.
     */
    private boolean skipNextRecycler = false;

    /**
     * Starts as a TrackerExposureLogger. A bind without a logger leaves whatever logger was last
     * set.
     */
    ExposureLogger<BaseData> exposureLogger = new TrackerExposureLogger<>();

    /**
     * -1 after a bind or reset, so a drag only ends an exposure once an idle state has been
     * recorded.
     */
    private int scrollState = -1;

    public BaseDataCardExposureVerticalLayout(Context context) {
        super(context);
    }

    public BaseDataCardExposureVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDataCardExposureVerticalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                startExposure();
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                endExposure();
            }
            scrollState = newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            resetExposure();
        }
    };

    private void startExposure() {
        // Once consumed, startEnabled blocks further starts until a reset or bind, even when no
        // data is bound.
        if (startEnabled && isExposable()) {
            startEnabled = false;
            if (exposureData != null && exposureLogger != null) {
                exposeStartTime = System.currentTimeMillis();
                exposureLogger.onExposureStart(exposureData);
            }
        }
    }

    private void endExposure() {
        // Example: a start at 2000 and a drag at 2500 give a duration of 500, logged only if the
        // minimum is below 500, no end was sent yet, and the card is still exposable.
        if (exposeStartTime != 0) {
            long duration = System.currentTimeMillis() - exposeStartTime;
            if (duration > AppConfig.getMinExposureDuration() && endEnabled && isExposable()) {
                endEnabled = false;
                if (exposureData != null && exposureLogger != null) {
                    exposureLogger.onExposureEnd(exposureData, duration);
                }
            }
        }
    }


    public RecyclerView findRecyclerView(View child) {
        ViewParent parent = child.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                // When requested, the nearest enclosing RecyclerView is skipped once
                if (skipNextRecycler) {
                    skipNextRecycler = false;
                } else {
                    return (RecyclerView) parent;
                }
            }
            parent = parent.getParent();
        }
        return null;
    }

    public boolean isExposable() {
        // Visibility is decided by SettingsNavigator.
        return SettingsNavigator.isVerticallyExposed(this);
    }

    /**
     * Re-arms only while the card is not exposable, so scrolling within view does not restart a
     * running exposure.
     */
    public void resetExposure() {
        if (!isExposable()) {
            startEnabled = true;
            endEnabled = true;
            scrollState = -1;
            exposeStartTime = 0;
        }
    }

    public void bindData(BaseData node, boolean skipNext) {
        bindDataWithLogger(node, skipNext, null);
    }

    /**
     * Clears all tracking state; skipNext affects only a RecyclerView lookup not yet done, since
     * attach searches only when none is cached.
     */
    public void bindDataWithLogger(BaseData node, boolean skipNext, ExposureLogger<BaseData> logger) {
        exposureData = node;
        skipNextRecycler = skipNext;
        startEnabled = true;
        endEnabled = true;
        scrollState = -1;
        exposeStartTime = 0;
        if (logger != null) {
            exposureLogger = logger;
        }
    }

    /**
     * Rechecks the state when the posted call runs. Setting 0, the idle value, lets the next drag
     * end the exposure.
     */
    private void onScrollIdle() {
        int state = recyclerView.getScrollState();
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            scrollState = 0;
            startExposure();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // Runs on a later UI-thread turn, after attach has completed.
                post(this::onScrollIdle);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // If the list is still scrolling at detach, no end is reported.
                endExposure();
            }
        }
    }

    public void setData(BaseData data) {
        bindData(data, false);
    }
}
