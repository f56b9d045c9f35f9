/*
 * Holds one MutableLiveData of Any for this ViewModel's observers.
 */
package cn.daltefen.paper.ui.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
    /**
     * 监听
     */
    val liveData = MutableLiveData<Any>()
}
