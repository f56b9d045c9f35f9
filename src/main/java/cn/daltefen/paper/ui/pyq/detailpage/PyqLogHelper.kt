package cn.daltefen.paper.ui.pyq.detailpage

import cn.daltefen.paper.bean.log.LogObject
import java.util.concurrent.ConcurrentHashMap

// Keeps each post's page log object by content id, so a detail page shown again logs with the same object (PengyouquanDetailPageFragment).
object PyqLogHelper {

    private val logObjects = ConcurrentHashMap<String, LogObject>()

    @JvmStatic
    fun getLogObject(contId: String?): LogObject? = contId?.let { logObjects[it] }

    @JvmStatic
    fun putLogObject(contId: String?, logObject: LogObject?) {
        if (contId == null) return
        if (logObject == null) logObjects.remove(contId) else logObjects[contId] = logObject
    }
}
