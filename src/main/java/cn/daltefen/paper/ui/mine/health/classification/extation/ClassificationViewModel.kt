/*
 * ViewModel holding a private, lazily created MutableLiveData of any value type.
 */
package cn.daltefen.paper.ui.mine.health.classification.extation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ClassificationViewModel: ViewModel() {
    private val liveData by lazy {
        MutableLiveData<Any>()
    }
}
