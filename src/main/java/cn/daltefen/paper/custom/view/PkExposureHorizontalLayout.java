/*
 * Horizontal card whose exposure follows both its own RecyclerView scrolling, through the base
 * class, and the gestures seen by the nearest enclosing PkCardExposureVerticalLayout. On attach it
 * looks up that ancestor and registers a listener that forwards onExpose to startExposure and
 * onUnexpose to endExposure; on detach it unregisters that listener. Forwarded calls still pass
 * the base class's one-shot flags and visibility checks.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import cn.daltefen.paper.custom.view.exposure.BaseCardExposureHorizontalLayout;

public class PkExposureHorizontalLayout extends BaseCardExposureHorizontalLayout {

    /**
     * Cached after the first successful lookup and reused on later attaches.
     */
    private PkCardExposureVerticalLayout verticalParent;

    private PkCardExposureVerticalLayout.ExposureListener verticalListener =
            new PkCardExposureVerticalLayout.ExposureListener() {
                @Override
                public void onExpose() {
                    startExposure();
                }

                @Override
                public void onUnexpose() {
                    endExposure();
                }
            };

    public PkExposureHorizontalLayout(Context context) {
        super(context);
    }

    public PkExposureHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PkExposureHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the nearest ancestor of that type, or null when there is none; exposure then follows
     * only scrolling.
     */
    public PkCardExposureVerticalLayout findVerticalParent(View child) {
        ViewParent parent = child.getParent();
        while (parent != null) {
            if (parent instanceof PkCardExposureVerticalLayout) {
                return (PkCardExposureVerticalLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (verticalParent == null) {
            verticalParent = findVerticalParent(this);
        }
        if (verticalParent != null) {
            verticalParent.addExposureListener(verticalListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (verticalParent != null) {
            verticalParent.removeExposureListener(verticalListener);
        }
    }
}
