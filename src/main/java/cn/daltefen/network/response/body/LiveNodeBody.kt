/*
 * Plain mutable holder of two int ids and four strings, all with non-null defaults.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep

@Keep
class LiveNodeBody{
        var nodeId: Int = 0
        var topicId: Int = 0
        var title: String = ""
        var pic: String = ""
        var name: String = ""
        var pubTime: String = ""
}
