/*
 * Yields the activity's default ViewModelProvider factory, reading it on each call rather than
 * capturing it at construction.
 */
package cn.daltefen.paper.ui.main.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MineDefaultFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
