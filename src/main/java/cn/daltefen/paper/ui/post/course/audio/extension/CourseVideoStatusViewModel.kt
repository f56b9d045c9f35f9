/*
 * Holds one LiveData of type Any for status. It is built on the first read of getStatusLiveData
 * and that same instance is returned on every later read.
 */
package cn.daltefen.paper.ui.post.course.audio.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CourseVideoStatusViewModel : ViewModel() {

    private val statusLiveData: Lazy<MutableLiveData<Any>> = lazy { createStatusLiveData() }

    private fun createStatusLiveData() = MutableLiveData<Any>()

    val getStatusLiveData: MutableLiveData<Any>
        get() = statusLiveData.value
}
