package cn.daltefen.paper.layout.data

import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.StreamBody

@Keep
class Card143 : Body() {
    val contList: List<StreamBody>? = null
    /**
     * This overrides Body's cardMode and userInfo with empty and null defaults.
     */
    override val cardMode: String = ""
    override val userInfo: UserBody? = null
}
