package cn.daltefen.paper.video

/** Told of a long press at a video's edge that plays it faster, while the finger moves, and when it lifts. */
interface OnTouchSpeedListener {
    fun onSpeedStart(x: Float, y: Float)

    fun onSpeedChange(x: Float, y: Float)

    fun onSpeedEnd()
}
