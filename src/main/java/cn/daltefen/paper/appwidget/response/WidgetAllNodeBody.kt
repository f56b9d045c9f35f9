/*
 * Wraps a nullable list of NodeBody entries that is null by default.
 */
package cn.daltefen.paper.appwidget.response

import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.NodeBody
import java.util.ArrayList

@Keep
data class WidgetAllNodeBody(
    val nodeList: ArrayList<NodeBody>? = null
)
