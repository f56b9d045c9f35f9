/*
 * Keeps four untyped LiveData holders for user, feedback, collect and settings, all created with
 * the model; each getter returns the mutable instance, so observers and writers share the same
 * object.
 */
package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VMineFragment: ViewModel() {
    private val settingsLiveData = MutableLiveData<Any>()
    private val feedbackLiveData = MutableLiveData<Any>()
    private val collectLiveData = MutableLiveData<Any>()
    private val userLiveData = MutableLiveData<Any>()

    fun getUserLiveData() = userLiveData

    fun getFeedbackLiveData() = feedbackLiveData

    fun getCollectLiveData() = collectLiveData

    fun getSettingsLiveData() = settingsLiveData
}
