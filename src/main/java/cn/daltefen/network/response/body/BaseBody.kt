/*
 * Open base for response bodies holding object info, a request id and a log object, all null until
 * assigned.
 */
package cn.daltefen.network.response.body

import cn.daltefen.paper.lib.tracker.NewLogObjectProvider

import androidx.annotation.Keep

import cn.daltefen.paper.bean.log.ObjectInfo
import cn.daltefen.paper.bean.newlog.NewLogObject

@Keep
open class BaseBody: NewLogObjectProvider {
    var objectInfo: ObjectInfo? = null

    var reqId: String? = null

    /**
     * Overrides the provider interface's property with a settable backing field.
     */
    override var newLogObject: NewLogObject? = null
}
