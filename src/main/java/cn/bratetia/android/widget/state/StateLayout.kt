/*
 * ShapeFrameLayout that declares a State enum and a StateResource marker interface for state
 * layouts, and gives itself a fixed view id when created.
 */
package cn.bratetia.android.widget.state

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import cn.bratetia.android.widget.R
import cn.bratetia.android.widget.shape.layout.ShapeFrameLayout

class StateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ShapeFrameLayout(context, attrs, defStyleAttr) {

    var stateResourceView: StateResource? = null


    init {
        // 初始状态
        val initialState = State.Nonth
        // Every instance gets this same id, so findViewById with it returns the first StateLayout
        // found.
        id = R.id.widget_state_layout
    }

    // 状态布局资源信息, 新增布局时 可实现该接口
    interface StateResource

    enum class State(private val value: Int) {
        Loading(0), Empty(1), Aborted(2), Nonth(3)
    }
}
