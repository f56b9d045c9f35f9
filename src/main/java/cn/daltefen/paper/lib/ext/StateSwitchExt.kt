package cn.daltefen.paper.lib.ext

import com.bribetec.stateswitchlayout.StateSwitchLayout

fun StateSwitchLayout.showState(state: Int) = switchState(state)

/** An error state; state 5 (server message) shows the error's message. */
fun StateSwitchLayout.showErrorState(state: Int, error: Throwable?) {
    if (state == 5) {
        setSvrMsgContent(error?.message.orEmpty())
    }
    switchState(state)
}
