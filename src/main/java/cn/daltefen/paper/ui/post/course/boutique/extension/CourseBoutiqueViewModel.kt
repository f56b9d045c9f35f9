/*
 * Holds two lazily created, untyped LiveData holders: one for a boutique list and one for boutique
 * data.
 */
package cn.daltefen.paper.ui.post.course.boutique.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CourseBoutiqueViewModel : ViewModel() {
    val boutiqueListData by lazy { MutableLiveData<Any>() }

    val boutiqueData by lazy { MutableLiveData<Any>() }
}
