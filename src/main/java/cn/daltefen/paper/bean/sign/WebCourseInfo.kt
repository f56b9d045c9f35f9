/*
 * Wraps a single CourseInfo in an immutable holder with no other behaviour.
 */
package cn.daltefen.paper.bean.sign

import cn.daltefen.paper.bean.CourseInfo

class WebCourseInfo(
    val courseInfo: CourseInfo
) {
}
