/*
 * A proxy logger that reports the fixed event code N_dkc and always returns an empty refer source,
 * whatever refer is passed.
 */
package cn.daltefen.paper.ui.post.course.audio.content.catalog.newbigdata

import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener

class CourseAudioCatalogLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {

    override fun getEventCode(): String {
        return  "N_dkc"
    }

    override fun getReferSource(refer: String?) = ""
}
