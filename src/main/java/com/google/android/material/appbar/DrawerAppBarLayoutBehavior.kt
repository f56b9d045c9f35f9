/*
 * Behavior that keeps an AppBarLayout child's bottom padding in step with a dependency
 * AppBarLayout's scroll position, and requests layout only when that padding changes. The first
 * dependency seen is cached and used for every later padding calculation.
 */
package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

class DrawerAppBarLayoutBehavior : AppBarLayout.Behavior {
	private var appBarLayout: AppBarLayout? = null

	constructor() : this(null, null)
	constructor(context: Context?) : this(context, null)
	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

	private fun calculateBottomPadding(dependency: AppBarLayout?): Int {
		if (dependency == null) {
			return 0
		}
		// Remaining scroll distance: with totalScrollRange 200 and top -50 (scrolled up 50), the
		// padding is 150; a null dependency gives 0.
		return dependency.totalScrollRange + dependency.top
	}

	override fun onDependentViewChanged(parent: CoordinatorLayout, child: AppBarLayout, dependency: View): Boolean {
		if (appBarLayout == null) {
			// Cached only once, so a different dependency seen later does not affect padding; the
			// cast throws if the dependency is not an AppBarLayout.
			appBarLayout = dependency as AppBarLayout
		}
		
		val wasChanged = super.onDependentViewChanged(parent, child, dependency)
		
		// Keep the bottom padding equal to the currently scrolled offset of the app bar
		val bottomPadding = calculateBottomPadding(appBarLayout)
		val needsUpdate = bottomPadding != child.paddingBottom
		
		if (needsUpdate) {
			child.setPadding(
				child.paddingLeft,
				child.paddingTop,
				child.paddingRight,
				bottomPadding
			)
			child.requestLayout()
		}
		
		// Reports a change when either the padding or the base behavior changed.
		return needsUpdate || wasChanged
	}
}
