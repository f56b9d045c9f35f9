/*
 * Holds one LiveData of type Any for the synopsis. It is created on the first read of
 * getSynopsisLiveData and shared by all later reads.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CourseAudioSynopsisViewModel : ViewModel() {

    private val synopsisLiveData: Lazy<MutableLiveData<Any>> = lazy { createSynopsisLiveData() }

    private fun createSynopsisLiveData() = MutableLiveData<Any>()

    val getSynopsisLiveData: MutableLiveData<Any>
        get() = synopsisLiveData.value
}
