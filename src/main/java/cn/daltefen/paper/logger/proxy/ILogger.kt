/*
 * Lists what page loggers expose on top of lifecycle observation: event code, request id, list
 * position, record creation and a one-time pending report.
 */
package cn.daltefen.paper.logger.proxy

import androidx.lifecycle.LifecycleEventObserver
import cn.daltefen.paper.bean.newlog.NewLogObject

interface ILogger : LifecycleEventObserver {

    fun getEventCode(): String

    fun setRequestId(requestId: String?)

    @Throws(CloneNotSupportedException::class)
    fun reportIfPending(requestId: String?)

    fun setPosition(position: Int)

    fun getPosition(): Int

    fun onCreate(): NewLogObject

    fun getRequestId(): String
}
