/*
 * Base item holder that inflates the layoutId view under root, then builds binding during
 * construction by binding that view to the class that getBindingClass returns, cast to VB.
 */
package cn.bratetia.android.widget.recyclerview.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import cn.bratetia.android.viewbinding.ViewBindingInflater

/**
 * 使用 [ViewBinding]
 *
 * 由 [layoutId] 填充 itemView，再通过 [getBindingClass] 返回的类绑定出 [binding]
 */
abstract class ViewBindingWrapperVH<VB : ViewBinding, T : Any?>(
    @LayoutRes
    layoutId: Int,
    root: ViewGroup,
    lifecycleOwner: LifecycleOwner? = null,
    attachToRoot: Boolean = false
) : ViewHolderWrapper<T>(
    itemView = LayoutInflater.from(root.context)
        .inflate(layoutId, root, attachToRoot),
    owner = lifecycleOwner
) {

    val binding: VB?

    init {
        @Suppress("UNCHECKED_CAST")
        binding = ViewBindingInflater.bind(
            itemView,
            getBindingClass()
        ) as VB?
    }

    /**
     * This runs from the base init block, before subclass fields are initialized, so it must not
     * read subclass state.
     */
    abstract fun getBindingClass(): Class<*>
}
