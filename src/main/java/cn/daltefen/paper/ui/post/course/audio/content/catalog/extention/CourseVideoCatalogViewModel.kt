/*
 * Exposes a single MutableLiveData<Any> that is only created when liveData is first read, then
 * returned unchanged on every later read.
 */
package cn.daltefen.paper.ui.post.course.audio.content.catalog.extention

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * @Description 视频课程目录ViewModel
 */
class CourseVideoCatalogViewModel : ViewModel() {
    private val lazyLiveData = lazy {
        createLiveData()
    }
    private fun createLiveData(): MutableLiveData<Any> {
        return MutableLiveData<Any>()
    }
    val liveData: MutableLiveData<Any> get() = lazyLiveData.value
}
