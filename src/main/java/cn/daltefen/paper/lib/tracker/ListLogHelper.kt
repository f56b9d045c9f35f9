package cn.daltefen.paper.lib.tracker

import cn.daltefen.network.response.body.Body
import cn.daltefen.paper.logger.proxy.AbsProxyLogger

/**
 * Turns a page id or page name into the key that log event codes are built from ("A_<key>_",
 * "C_<key>_"). A blank id gives an empty key.
 */
object ListLogHelper {

    @JvmStatic
    fun keyOf(pageId: String?): String = pageId?.trim().orEmpty()

    @JvmStatic
    fun toEventKey(pageName: String?): String = keyOf(pageName)

    /**
     * Gives every item of a list its own copy of the logger's page record, passed through the
     * logger's onCopyNewlog first.
     */
    @JvmStatic
    fun bindListLogger(list: List<Body?>?, logger: AbsProxyLogger) {
        list?.forEach { item ->
            item ?: return@forEach
            val copy = LogCopier.copy(logger.onCreate())
            logger.onCopyNewlog(copy)
            item.newLogObject = copy
        }
    }
}
