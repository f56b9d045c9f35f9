package cn.daltefen.paper.logger.component

/** A view whose time on screen can be listened to. */
interface Exposable {

    fun addExposureListener(listener: ExposureListener)
}
