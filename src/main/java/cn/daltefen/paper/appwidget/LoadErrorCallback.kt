/*
 * Sets the error text of a state layout's error view from a failed load's exception.
 */
package cn.daltefen.paper.appwidget

import android.view.ViewGroup
import android.widget.TextView
import cn.bratetia.android.widget.state.StateFrameLayout
import com.bribetec.stateswitchlayout.R
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

class LoadErrorCallback(private val exception: ApiException) : StateListener {
    override fun onHide(decorView: StateFrameLayout, root: ViewGroup, baseState: Int) {
    }

    override fun onShow(decorView: StateFrameLayout, root: ViewGroup, baseState: Int) {
        // Shows a fixed retry prompt, then the exception message on a new line; nothing happens if
        // error_text is absent.
        decorView.findViewById<TextView>(R.id.error_text)?.text = "加载失败，点击重试\n${exception.message}"
    }
}
