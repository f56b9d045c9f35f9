/*
 * Dialog base that attaches a binding of type T to the view produced by the parent's onCreateView,
 * using the class from getBindingClass. The binding lives from onCreateView until onDestroyView.
 * onViewCreated refuses to continue if the binding is missing.
 */
package cn.bratetia.android.viewbinding.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cn.bratetia.android.compat.dialog.CompatDialog

import cn.bratetia.android.viewbinding.BindingProvider

import cn.bratetia.android.viewbinding.ViewBindingInflater

/**
 * 支持[ViewBinding]
 *
 * @param T 对应当前View生成的[ViewBinding]实例
 * @constructor Create empty V b compat dialog
 */
abstract class VBCompatDialog<T : ViewBinding> : CompatDialog(), BindingProvider {

    var binding: T? = null
        private set

    /**
     * A null view from the parent or a null bind result both throw RuntimeException naming the
     * concrete class. The binding's root, not the parent's view, is returned to the framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
            ?: throw RuntimeException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")
        val bd = ViewBindingInflater.bind(view, getBindingClass())
            ?: throw RuntimeException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")
        // The cast is unchecked because T is erased; a getBindingClass that does not match T only
        // fails where a T is expected.
        @Suppress("UNCHECKED_CAST")
        binding = bd as T
        return bd.root
    }

    /**
     * Set to null before super.onDestroyView, so anything running during the parent's teardown
     * already sees no binding.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Throws when onCreateView was overridden without calling this class's version, because
     * binding is only assigned there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (binding == null) {
            throw IllegalArgumentException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
