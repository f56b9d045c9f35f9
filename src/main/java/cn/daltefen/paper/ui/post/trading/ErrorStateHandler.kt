/*
 * A StateListener holding one ApiException: on each onShow it looks up a TextView by id inside the
 * decor view and sets its text to the exception message, while onHide does nothing.
 */
package cn.daltefen.paper.ui.post.trading

import android.view.ViewGroup
import android.widget.TextView
import cn.bratetia.android.widget.state.StateFrameLayout
import com.bribetec.stateswitchlayout.R
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.bratetia.android.widget.state.StateListener

/**
 * Puts the message of the load error into the error state view.
 */
class ErrorStateHandler(private val e: ApiException) : StateListener {
    override fun onShow(decorView: StateFrameLayout, root: ViewGroup, invokeTimes: Int) {
        // findViewById gives null when the decor view has no such TextView, and the write is then
        // skipped.
        decorView.findViewById<TextView>(R.id.b)?.text = e.message
    }

    override fun onHide(decorView: StateFrameLayout, root: ViewGroup, invokeTimes: Int) = Unit
}
