/*
 * Bottom sheet dialog base that attaches a binding of type T to the view built by the parent's
 * onCreateView, using the class from getBindingClass. The binding exists from onCreateView until
 * onDestroyView. onViewCreated checks that it is present before the parent's code runs.
 */
package cn.bratetia.android.viewbinding.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cn.bratetia.android.compat.dialog.CompatBottomSheetDialog

import cn.bratetia.android.viewbinding.BindingProvider

import cn.bratetia.android.viewbinding.ViewBindingInflater

/**
 * 支持[ViewBinding]
 */
abstract class VBCompatBottomSheetDialog<T : ViewBinding> : CompatBottomSheetDialog(), BindingProvider {

    var binding: T? = null
        private set

    /**
     * Both a null parent view and a null bind result throw RuntimeException naming the concrete
     * class. The method returns the binding's root rather than the parent's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
            ?: throw RuntimeException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")
        val bd = ViewBindingInflater.bind(view, getBindingClass())
            ?: throw RuntimeException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")
        // The cast is unchecked because T is erased at runtime, so a binding class that does not
        // match T fails only where a T is later used.
        @Suppress("UNCHECKED_CAST")
        binding = bd as T
        return bd.root
    }

    /**
     * Cleared before the parent's teardown, so code running inside super.onDestroyView already
     * sees null.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Relies on onCreateView running first; a subclass that overrides onCreateView without calling
     * this one leaves binding null and fails here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (binding == null) {
            throw IllegalArgumentException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
