package cn.daltefen.paper.advertise.widget

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

// Emits the remaining time from this value down to 0, waiting one second after each value.
internal fun Long.asFlow() = flow {
    // 5000 emits 5000, 4000, …, 0, six values one second apart. 500 steps by 1.
    val step = if (this@asFlow >= 1_000) 1_000L else 1L
    for (i in this@asFlow downTo 0 step step) {
        emit(i)
        delay(1_000)
    }
    if (this@asFlow % step != 0L && this@asFlow > 0) {
        emit(0L)
        delay(1_000)
    }
}
