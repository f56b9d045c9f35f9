/*
 * Holds one home-config LiveData that is created on the first read of homeConfigLiveData; every
 * later read returns that same instance for the model's lifetime.
 */
package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.network.response.body.HomeConfigBody

class HomeNewsModel : ViewModel() {
    private val liveDataLazy: Lazy<MutableLiveData<HomeConfigBody>> = lazy { createLiveData() }

    private fun createLiveData(): MutableLiveData<HomeConfigBody> {
        return MutableLiveData()
    }

    val homeConfigLiveData: MutableLiveData<HomeConfigBody>
        get() = liveDataLazy.value
}
