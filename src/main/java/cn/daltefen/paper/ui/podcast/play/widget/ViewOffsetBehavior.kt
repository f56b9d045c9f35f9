/*
 * Lays out a CoordinatorLayout child through the parent's normal layout, then shifts it by offsets
 * held in a ViewOffsetHelper that is created on the first layout. An offset requested before that
 * layout is stored and applied on the next layout pass.
 */
package cn.daltefen.paper.ui.podcast.play.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class ViewOffsetBehavior<V : View> : androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V> {

  private var viewOffsetHelper: ViewOffsetHelper? = null
  private var tempTopBottomOffset = 0
  private var tempLeftRightOffset = 0

  constructor() : super()

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

  val topAndBottomOffset: Int
    get() {
      return viewOffsetHelper?.getTopAndBottomOffset() ?: 0
    }

  protected fun layoutChild(parent: androidx.coordinatorlayout.widget.CoordinatorLayout, child: View, layoutDirection: Int) {
    parent.onLayoutChild(child, layoutDirection)
  }

  override fun onLayoutChild(parent: androidx.coordinatorlayout.widget.CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
    layoutChild(parent, child, layoutDirection)

    // Now offset the child as appropriate
    var vOh = viewOffsetHelper
    if (vOh === null) {
      vOh = ViewOffsetHelper(child as View)
      viewOffsetHelper = vOh
    }
    // The helper records the fresh layout position first, so the offsets applied next are relative
    // to it.
    vOh.onViewLayout()
    vOh.applyOffsets()
    // A stored offset is consumed once and then reset, so it does not overwrite later changes.
    if (tempTopBottomOffset != 0) {
      vOh.setTopAndBottomOffset(tempTopBottomOffset)
      tempTopBottomOffset = 0
    }
    if (tempLeftRightOffset != 0) {
      vOh.setLeftAndRightOffset(tempLeftRightOffset)
      tempLeftRightOffset = 0
    }

    return true
  }

  fun setTopAndBottomOffset(offset: Int): Boolean {
    // Returns false and stores the offset when no layout has happened yet.
    return if (viewOffsetHelper != null) {
      viewOffsetHelper!!.setTopAndBottomOffset(offset)
    } else {
      tempTopBottomOffset = offset
      false
    }
  }
}
