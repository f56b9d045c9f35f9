/*
 * Holds one MutableLiveData<Any> that is created on the first read of liveData; every later read
 * returns that same instance.
 */
package cn.daltefen.paper.ui.post.course.audio.content.catalog.extention

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CourseAudioCatalogViewModel : ViewModel() {
    private val lazyLiveData = lazy {
        createLiveData()
    }
    private fun createLiveData(): MutableLiveData<Any> {
        return MutableLiveData<Any>()
    }
    val liveData: MutableLiveData<Any> get() = lazyLiveData.value
}
