/*
 * A plain mutable holder for one related-content entry, with every field defaulting to 0 or an
 * empty string and no parcel support.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep

@Keep
class RelateContentBody {
    var contId: Int = 0
    var forwardType: String = ""
    var link: String = ""
    var name: String = ""
    var nodeId: Int = 0
    var publishTime: String = ""
    var commentNum: String = ""
    var contNodeName: String = ""
}
