/*
 * Holds a non-null list of StreamBody entries with no paging wrapper.
 */
package cn.daltefen.paper.appwidget.response

import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.StreamBody
import java.util.ArrayList

@Keep
data class WidgetHotListBody(
    val list: ArrayList<StreamBody>
)
