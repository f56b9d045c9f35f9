package cn.daltefen.paper.logger.component

/** Told when a view comes into sight on screen and when it leaves it. */
interface ExposureListener {

    fun onExposureStart()

    fun onExposureEnd()
}
