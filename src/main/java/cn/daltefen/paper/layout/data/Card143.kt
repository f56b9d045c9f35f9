package cn.daltefen.paper.layout.data

import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.StreamBody

@Keep
class Card143 : Body() {
    val contList: List<StreamBody>? = null
    /**
     * The card mode and its user, empty and null by default.
     */
    val cardMode: String = ""
    val userInfo: UserBody? = null
}
