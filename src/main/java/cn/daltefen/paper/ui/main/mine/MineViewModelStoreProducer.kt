/*
 * Yields the activity's ViewModelStore, reading it on each call rather than capturing it at
 * construction.
 */
package cn.daltefen.paper.ui.main.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MineViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
