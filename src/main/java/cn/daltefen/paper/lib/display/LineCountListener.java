package cn.daltefen.paper.lib.display;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs a pre-draw callback once, at the first pre-draw after layout (when a TextView's line
 * count is known), then removes itself from the view's tree observer. The callback's result
 * decides whether that frame is drawn.
 */
public class LineCountListener implements ViewTreeObserver.OnPreDrawListener {

    private final View view;
    private final ViewTreeObserver.OnPreDrawListener callback;

    public LineCountListener(View view, ViewTreeObserver.OnPreDrawListener callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return callback == null || callback.onPreDraw();
    }
}
