/*
 * Exposes five lazily created, untyped LiveData holders for a voice list, play state, errors,
 * progress and a single voice; no value is set on them in this class.
 */
package cn.daltefen.paper.ui.post.course.voice.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Course voice module.
 */
class CourseVoiceViewModel : ViewModel() {

    val voiceListData by lazy { MutableLiveData<Any>() }
    val voiceStateData by lazy { MutableLiveData<Any>() }
    val voiceErrorData by lazy { MutableLiveData<Any>() }
    val voiceProgressData by lazy { MutableLiveData<Any>() }
    val voiceData by lazy { MutableLiveData<Any>() }

}
