/*
 * Picks the child whose decorated start lies nearest to a target line, which is the padded start
 * edge plus a fixed offset. It then gives the scroll distance on each axis that moves that child
 * onto the line. findSnapView chooses the view, and calculateDistanceToFinalSnap turns it into
 * pixels.
 */
package androidx.recyclerview.widget;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Snaps the item nearest the list's start edge to that edge, moved in by a fixed offset in pixels.
 */
public class LinearSnapStartHelper extends LinearSnapHelper {

    private final int startOffset;

    public LinearSnapStartHelper(int startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // An axis the layout manager cannot scroll keeps a distance of 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
            // The result is positive when the view lies past the target line. For example, start
            // 120, padding 16 and offset 24 give a scroll of 80.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - startOffset;
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - startOffset;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = linear.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(linear)
                : OrientationHelper.createVerticalHelper(linear);
        // At the end of the list the last item is not pulled back to the start.
        if (linear.findLastCompletelyVisibleItemPosition() == linear.getItemCount() - 1) {
            return null;
        }
        // Scans the laid-out children one by one. A tie keeps the earlier child, because only a
        // strictly smaller distance replaces the current best. With no children the result is
        // null.
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < linear.getChildCount(); i++) {
            View child = linear.getChildAt(i);
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding() - startOffset);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
