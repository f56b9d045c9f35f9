/*
 * Holds four string fields, each empty by default, on top of BaseInfo.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep

@Keep
class CreateTopicInfo : BaseInfo() {
    var code = ""
    var desc = ""
    var time = ""
    var data = ""
}
