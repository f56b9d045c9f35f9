/*
 * Forwards to RefreshObservable's LiveData, so a registered observer is dropped automatically once
 * its owner is destroyed; unregister removes it earlier.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

// PengYouQuanRecommendFragment's hook on the friends-circle refresh signal.
object PyqRefreshBus {
    @JvmStatic
    fun register(owner: LifecycleOwner, observer: Observer<Any?>) = RefreshObservable.observe(owner, observer)

    @JvmStatic
    fun unregister(observer: Observer<Any?>) = RefreshObservable.removeObserver(observer)
}
