/*
 * Holds one page of comments, split into top, hot and new lists, together with share data and
 * paging fields. The numeric fields start at -1 and hasNext starts at false until they are
 * assigned.
 */
package cn.daltefen.paper.ui.main.base.comment.version2

import androidx.annotation.Keep
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.ShareBody
import com.google.common.collect.Lists

/**
 * 评论集合对象
 *
 */

@Keep
class CommentSet {

    var shareBody: ShareBody? = null
    /**
     * The list references never change; callers fill these lists in place.
     */
    val topComments = Lists.newArrayList<CommentBody>()
    val hotComments = Lists.newArrayList<CommentBody>()
    val newComments = Lists.newArrayList<CommentBody>()
    var hasNext: Boolean? = false //是否有下一页
    var pageSize: Int? = -1//分页大小
    var pageNum: Int? = -1//当前页码
    var prevPageNum: Int? = -1
    var nextPageNum: Int? = -1
    var total: Int? = -1
    var pages: Int? = -1//总页数
    var startTime: Long? = -1L
    var filterIds: String? = ""//需要过滤的评论id
}
