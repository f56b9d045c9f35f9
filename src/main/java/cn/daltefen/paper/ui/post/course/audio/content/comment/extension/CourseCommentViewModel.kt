/*
 * Holds two LiveData channels of type Any, one for comments and one for replies. Each is created
 * only when its getter is first read, and the same instance is returned after that.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CourseCommentViewModel : ViewModel() {

    private val commentLiveData: Lazy<MutableLiveData<Any>> = lazy { createCommentLiveData() }

    private val replyLiveData: Lazy<MutableLiveData<Any>> = lazy { createReplyLiveData() }

    private fun createCommentLiveData() = MutableLiveData<Any>()

    private fun createReplyLiveData() = MutableLiveData<Any>()

    val getCommentLiveData: MutableLiveData<Any>
        get() = commentLiveData.value

    val getReplyLiveData: MutableLiveData<Any>
        get() = replyLiveData.value
}
