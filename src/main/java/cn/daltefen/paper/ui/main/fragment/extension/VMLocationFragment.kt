/*
 * Exposes one untyped location LiveData; the getter returns the mutable instance, so any caller
 * can post to it.
 */
package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VMLocationFragment : ViewModel() {
    private val _location = MutableLiveData<Any>()
    val location: MutableLiveData<Any> get() = _location
}
