/*
 * Holds one PageBody whose content is a list of StreamBody entries; this field is non-null.
 */
package cn.daltefen.paper.appwidget.response

import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody
import java.util.ArrayList

@Keep
data class WidgetContListBody(
    val pageInfo: PageBody<ArrayList<StreamBody>>
)
