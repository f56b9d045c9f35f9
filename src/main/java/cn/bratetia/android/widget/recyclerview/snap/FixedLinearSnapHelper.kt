package cn.bratetia.android.widget.recyclerview.snap

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A [LinearSnapHelper] that snaps an item to the start edge ([Gravity.START] or [Gravity.LEFT])
 * or to the end edge ([Gravity.END] or [Gravity.RIGHT]) instead of centring it. With
 * [snapLastItem] false, nothing snaps once the last item is wholly shown, so the list can rest at
 * its end. [setSnapEnabled] turns snapping off and on.
 */
class FixedLinearSnapHelper(
    gravity: Int,
    private val snapLastItem: Boolean
) : LinearSnapHelper() {

    private val snapToEnd = gravity == Gravity.END || gravity == Gravity.RIGHT
    private var snapEnabled = true
    private var recyclerView: RecyclerView? = null

    fun setSnapEnabled(enabled: Boolean) {
        snapEnabled = enabled
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    /** Scrolls so that [position] sits at the snap edge at once. */
    fun scrollToPosition(position: Int) {
        val view = recyclerView ?: return
        val manager = view.layoutManager as? LinearLayoutManager
        if (manager == null || snapToEnd) {
            view.scrollToPosition(position)
        } else {
            manager.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (!snapEnabled) return out
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToEdge(targetView, OrientationHelper.createHorizontalHelper(layoutManager))
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToEdge(targetView, OrientationHelper.createVerticalHelper(layoutManager))
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!snapEnabled) return null
        val manager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val helper = if (manager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(manager)
        } else {
            OrientationHelper.createVerticalHelper(manager)
        }
        return if (snapToEnd) findEndView(manager, helper) else findStartView(manager, helper)
    }

    private fun distanceToEdge(view: View, helper: OrientationHelper): Int = if (snapToEnd) {
        helper.getDecoratedEnd(view) - helper.endAfterPadding
    } else {
        helper.getDecoratedStart(view) - helper.startAfterPadding
    }

    /** The first item, or the one after it when less than half of the first still shows. */
    private fun findStartView(manager: LinearLayoutManager, helper: OrientationHelper): View? {
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        if (!snapLastItem && manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) {
            return null
        }
        val child = manager.findViewByPosition(first) ?: return null
        val shown = helper.getDecoratedEnd(child)
        return if (shown >= helper.getDecoratedMeasurement(child) / 2 && shown > 0) {
            child
        } else {
            manager.findViewByPosition(first + 1) ?: child
        }
    }

    /** The last item, or the one before it when less than half of the last still shows. */
    private fun findEndView(manager: LinearLayoutManager, helper: OrientationHelper): View? {
        val last = manager.findLastVisibleItemPosition()
        if (last == RecyclerView.NO_POSITION) return null
        if (!snapLastItem && manager.findFirstCompletelyVisibleItemPosition() == 0) {
            return null
        }
        val child = manager.findViewByPosition(last) ?: return null
        val shown = helper.endAfterPadding - helper.getDecoratedStart(child)
        return if (shown >= helper.getDecoratedMeasurement(child) / 2 && shown > 0) {
            child
        } else {
            manager.findViewByPosition(last - 1) ?: child
        }
    }
}
