/*
 * Declares a ViewModel with no state or methods of its own.
 */
package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.ViewModel

class VMHomeVideoFragment: ViewModel() {

}
