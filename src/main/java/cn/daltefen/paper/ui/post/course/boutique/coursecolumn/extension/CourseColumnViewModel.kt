/*
 * Holds one lazily created, untyped LiveData that carries column data to whoever observes this
 * ViewModel.
 */
package cn.daltefen.paper.ui.post.course.boutique.coursecolumn.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Course column module.
 *
 * Column data.
 */
class CourseColumnViewModel : ViewModel() {

    val columnData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
}
