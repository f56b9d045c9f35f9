package cn.daltefen.paper.logger.component

/**
 * A view that reports the exposure of the item bound to it.
 */
interface ExposureContainer {

    fun bindExposureItem(item: ExposureItem)
}
