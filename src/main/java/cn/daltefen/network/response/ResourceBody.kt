/*
 * Holds one response payload with its status code, message, timestamp and a map of extra values.
 */
package cn.daltefen.network.response

import androidx.annotation.Keep
import androidx.collection.ArrayMap

/**
 *  description : 通用数据结构包装对象
 */
@Keep
open class ResourceBody<T> {
    var data: T? = null
    /**
     * Starts at -1, so isSuccess stays false until a code of 200 is set.
     */
    var code = -1
    var desc = ""
    var time: Long = -1

    val obj: ArrayMap<String, Any> = ArrayMap()
    fun isSuccess(): Boolean {
        return code == 200
    }
}
