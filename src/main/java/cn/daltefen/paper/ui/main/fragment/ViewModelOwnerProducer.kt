/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, which throws if the type
 * differs.
 */
package cn.daltefen.paper.ui.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
