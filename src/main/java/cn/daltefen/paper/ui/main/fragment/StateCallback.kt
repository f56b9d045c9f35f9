package cn.daltefen.paper.ui.main.fragment

import android.view.ViewGroup
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.bratetia.android.widget.state.StateListener

class StateCallback : StateListener {
    override fun onShow(
        decorView: StateFrameLayout,
        root: ViewGroup,
        state: Int
    ) {
        // Each time a state is shown, the root background is cleared; onHide does not restore
        // it.
        root.background = null
    }

    override fun onHide(
        decorView: StateFrameLayout,
        root: ViewGroup,
        state: Int
    ) {
    }
}
