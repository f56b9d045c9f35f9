/*
 * Carries the follow-list response: attention and update counts, last request time and a paged
 * list of stream items, all defaulting to null.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody

@Keep
data class MyFollowBody(
    val attentionCount: Long? = null,
    val lastReqTime: Long? = null,
    val pageInfo: PageBody<ArrayList<StreamBody>>? = null,
    val updateCount: Long? = null,
) : Body()
