package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeNewsModel : ViewModel() {
    /**
     * The LiveData is created on the first read of liveData, not when the model is built.
     */
    private val liveDataLazy: Lazy<MutableLiveData<Any>> = lazy { createLiveData() }

    private fun createLiveData(): MutableLiveData<Any> {
        return MutableLiveData()
    }

    val liveData: MutableLiveData<Any>
        get() = liveDataLazy.value
}
