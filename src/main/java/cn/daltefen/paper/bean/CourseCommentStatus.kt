package cn.daltefen.paper.bean

/**
 * @Description 课程评论的状态，position = -1 表示没有
 */
class CourseCommentStatus(
    val position: Int = -1,
    val isDelete: Boolean = false,
    val isAdd: Boolean = false,
    val isReply: Boolean = false,
    val isReplyDelete: Boolean = false,
    var any: Any? = null
)
