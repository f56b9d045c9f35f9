/*
 * Tracks how long a StreamBody card stays on screen inside a RecyclerView and reports the start
 * and end of that exposure to ChannelTracker. On attach it finds the enclosing RecyclerView and
 * adds an item-touch listener whose gesture handling calls startExposure and endExposure. A post
 * after attach starts the exposure when the list is already idle. The flags startEnabled and
 * endEnabled allow one start and one end report per bound card, and resetExposure re-arms them
 * once the card is no longer exposable. Registered ExposureListener objects are told of every
 * start and end attempt, so descendant views can follow the same gestures.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.StreamBody;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.settings.SettingsNavigator;


import cn.daltefen.paper.config.AppConfig;

public class PkCardExposureVerticalLayout extends LinearLayout {

    /**
     * Cleared by the first accepted start. Only bindData, or resetExposure while the card is not
     * exposable, sets it again.
     */
    private boolean startEnabled = true;

    /**
     * Follows the same one-shot rule for the end report.
     */
    private boolean endEnabled = true;

    /**
     * Zero means no start was recorded since the last bind or reset, and endExposure then reports
     * nothing.
     */
    private long exposeStartTime = 0;

    private StreamBody streamBody;

    private RecyclerView recyclerView;

    /**
     * When true, findRecyclerView passes over the first RecyclerView ancestor once and then clears
     * this flag.
     */
    private boolean skipNextRecycler = false;

    /**
     * Set to -1 after a bind or reset, 1 while moves arrive, and 0 after an up, a cancel or the
     * idle check; a move seen in state 0 is the first move of a new gesture and ends the exposure.
     */
    private int touchState = -1;

    /**
     * Created on the first add; stays null while nobody registers.
     */
    private List<ExposureListener> listeners;

    public interface ExposureListener {
        void onExpose();

        void onUnexpose();
    }

    public PkCardExposureVerticalLayout(Context context) {
        super(context);
    }

    public PkCardExposureVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PkCardExposureVerticalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only observes gestures: it always returns false, so the RecyclerView handles every touch
     * itself.
     */
    protected RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startExposure();
                    break;
                // Trace: the idle post starts at t0 and leaves touchState 0. On the next drag's
                // first move, reset does nothing while the card is still exposable and start is a
                // no-op because startEnabled is false. endExposure then reports if more than the
                // minimum has passed since t0. Later moves in the same drag see state 1 and skip
                // the end.
                case MotionEvent.ACTION_MOVE:
                    resetExposure();
                    startExposure();
                    if (touchState == 0) {
                        endExposure();
                    }
                    touchState = 1;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    touchState = 0;
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    /**
     * Duplicates are kept, so a listener added twice is called twice per event.
     */
    public void addExposureListener(ExposureListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    private void startExposure() {
        if (listeners != null) {
            // Walking from the end lets a listener remove itself inside its callback without
            // another listener being skipped.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onExpose();
            }
        }
        // Listeners were already notified above, whether or not this start gets reported.
        if (startEnabled && isExposable()) {
            startEnabled = false;
            if (streamBody != null) {
                // The start time is set only when there is data, so with a null streamBody the
                // start flag is used up but endExposure can never report.
                exposeStartTime = System.currentTimeMillis();
                ChannelTracker.onExposureStart(streamBody);
                ChannelTracker.trackExposureStart(streamBody);
            }
        }
    }

    private void endExposure() {
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onUnexpose();
            }
        }
        // No visibility check here: an end is reported when a start exists, more than the
        // configured minimum has passed, and no end was sent yet. For example, a start at 10000
        // and an end at 10300 report only if the minimum is below 300 ms.
        if (exposeStartTime != 0 && (System.currentTimeMillis() - exposeStartTime) > AppConfig.getMinExposureDuration()
                && endEnabled) {
            endEnabled = false;
            if (streamBody != null) {
                ChannelTracker.onExposureEnd(streamBody);
                ChannelTracker.trackExposureEnd(streamBody);
            }
        }
    }


    /**
     * Walks up the parent chain and returns the nearest RecyclerView, or null when none encloses
     * the view.
     */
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
        return SettingsNavigator.isExposedWithRatio(this, 4);
    }

    /**
     * Re-arms only while the card is not exposable, so movement within the visible area does not
     * restart a running exposure.
     */
    public void resetExposure() {
        if (!isExposable()) {
            startEnabled = true;
            endEnabled = true;
            touchState = -1;
            exposeStartTime = 0;
        }
    }

    public void removeExposureListener(ExposureListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Clears all exposure state for a rebound view. skipNext only matters while no RecyclerView is
     * cached, because onAttachedToWindow searches only when recyclerView is null.
     */
    public void bindData(StreamBody node, boolean skipNext) {
        streamBody = node;
        skipNextRecycler = skipNext;
        startEnabled = true;
        endEnabled = true;
        touchState = -1;
        exposeStartTime = 0;
    }

    /**
     * Checks the state again when the posted call runs, in case scrolling began meanwhile;
     * touchState 0 lets the next drag end the exposure.
     */
    private void onScrollIdle() {
        int state = recyclerView.getScrollState();
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            touchState = 0;
            startExposure();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The RecyclerView found here is cached and reused on later attaches.
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnItemTouchListener(touchListener);
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // Posted, so the idle check runs on a later UI-thread turn after attach has
                // finished.
                post(this::onScrollIdle);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(touchListener);
            // If the list is moving at detach, no end is reported here.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                endExposure();
            }
        }
    }

    /**
     * Same as bindData with no RecyclerView skipped.
     */
    public void setListContObject(StreamBody node) {
        bindData(node, false);
    }
}
