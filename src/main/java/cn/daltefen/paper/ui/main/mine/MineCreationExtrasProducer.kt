/*
 * Supplies ViewModel creation extras from the caller's producer, or the activity's default extras
 * when there is no producer or it returns null.
 */
package cn.daltefen.paper.ui.main.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MineCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
