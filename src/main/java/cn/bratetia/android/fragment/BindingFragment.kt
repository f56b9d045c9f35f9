package cn.bratetia.android.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

/** A fragment or dialog whose view is a layout bound to the [ViewBinding] class [T]. */
interface BindingFragment<T : ViewBinding> {

    @LayoutRes
    fun layoutId(): Int

    /** The generated binding class of [layoutId]. */
    fun bindingClass(): Class<T>

    /** Sets up the bound views, before the base setup of onViewCreated. */
    fun bindView(view: View, savedInstanceState: Bundle?) {}

    /** Runs after the base setup of onViewCreated. */
    fun onBindingCreated(view: View, savedInstanceState: Bundle?) {}
}
