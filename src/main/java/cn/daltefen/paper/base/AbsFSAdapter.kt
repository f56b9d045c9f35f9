/*
 * Extends FragmentStateAdapter with emptiness checks derived from itemCount; isNotEmpty negates
 * isEmpty, so overriding isEmpty alone changes both results.
 */
package cn.daltefen.paper.base

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class AbsFSAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    open fun isEmpty(): Boolean = itemCount == 0

    open fun isNotEmpty(): Boolean = !isEmpty()
}
