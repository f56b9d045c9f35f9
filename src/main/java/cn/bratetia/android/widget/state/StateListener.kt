package cn.bratetia.android.widget.state

import android.view.ViewGroup

/**
 * Told when [StateFrameLayout] shows a state view (loading 0, empty 1, aborted 2) and when the
 * state view shown before is hidden again.
 */
interface StateListener {

    /** [root] is the state view just made visible; [state] is its state. */
    fun onShow(decorView: StateFrameLayout, root: ViewGroup, state: Int)

    /** [root] is the state view that was showing for [state] and is now hidden. */
    fun onHide(decorView: StateFrameLayout, root: ViewGroup, state: Int)
}
