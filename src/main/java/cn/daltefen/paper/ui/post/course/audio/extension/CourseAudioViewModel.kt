/*
 * Holds two LiveData values of type Any, one for player data and one for info. Each is built on
 * the first read of its getter and the same instance is reused afterwards.
 */
package cn.daltefen.paper.ui.post.course.audio.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CourseAudioViewModel : ViewModel() {

    private val playerLiveData: Lazy<MutableLiveData<Any>> = lazy { createPlayerLiveData() }

    private val infoLiveData: Lazy<MutableLiveData<Any>> = lazy { createInfoLiveData() }

    private fun createInfoLiveData() = MutableLiveData<Any>()

    private fun createPlayerLiveData() = MutableLiveData<Any>()

    val getInfoLiveData: MutableLiveData<Any>
        get() = infoLiveData.value

    val getPlayerLiveData: MutableLiveData<Any>
        get() = playerLiveData.value
}
