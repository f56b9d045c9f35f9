/*
 * Creates a single MutableLiveData for the home config on the first homeConfigLiveData call, and
 * every later call returns that same instance, so all callers observe one shared value.
 */
package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.network.response.body.HomeConfigBody

class HomeChildViewModel : ViewModel() {

    private val lazyLiveData = lazy {
        createLiveData()
    }

    private fun createLiveData(): MutableLiveData<HomeConfigBody> {
        return MutableLiveData()
    }

    fun homeConfigLiveData(): MutableLiveData<HomeConfigBody> {
        return lazyLiveData.value
    }
}
