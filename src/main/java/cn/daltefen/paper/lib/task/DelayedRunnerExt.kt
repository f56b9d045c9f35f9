package cn.daltefen.paper.lib.task

/** Runs [block] on the main thread after [delayMillis], if this owner is still alive then (see [DelayedRunner]). */
fun Any.runDelayed(delayMillis: Long, block: () -> Unit) = DelayedRunner.postDelayed(this, delayMillis, block)

fun Any.launchDelayed(delayMillis: Long, block: () -> Unit) = DelayedRunner.postDelayed(this, delayMillis, block)
