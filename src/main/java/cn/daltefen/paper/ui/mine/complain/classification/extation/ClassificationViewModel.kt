package cn.daltefen.paper.ui.mine.complain.classification.extation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Keeps one lazily created LiveData of any type that observers of this ViewModel share.
 */
class ClassificationViewModel : ViewModel() {

    val liveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

}
