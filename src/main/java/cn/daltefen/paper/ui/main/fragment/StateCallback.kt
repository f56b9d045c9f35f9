package cn.daltefen.paper.ui.main.fragment

import android.view.ViewGroup
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.bratetia.android.widget.state.StateListener

class StateCallback : StateListener {
    override fun onAttach(
        decorView: StateFrameLayout,
        root: ViewGroup,
        state: Int
    ) {
        // Each time a state is attached, the root background is cleared; onDetach does not restore
        // it.
        root.background = null
    }

    override fun onDetach(
        decorView: StateFrameLayout,
        root: ViewGroup,
        state: Int
    ) {
    }
}
