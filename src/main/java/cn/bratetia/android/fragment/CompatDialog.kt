/*
 * AppCompat dialog fragment base with the same binding flow: inflate layoutId(), bind the root to
 * bindingClass(), and keep the binding until onDestroyView. Subclasses get bindView before the
 * superclass onViewCreated and onBindingCreated after it.
 */
package cn.bratetia.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import cn.bratetia.android.viewbinding.ViewBindingInflater

/**
 * 基于 [androidx.viewbinding.ViewBinding] 的对话框基类,
 * 在 [onCreateView] 中完成 ViewBinding 的初始化
 */
abstract class CompatDialog<T : ViewBinding> : AppCompatDialogFragment(), BindingFragment<T> {

    private var binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the binding root returned below becomes the dialog's content
        // view.
        val root = inflater.inflate(layoutId(), container, false)
        val resolveBinding = ViewBindingInflater.bind(root, bindingClass())
            ?: throw RuntimeException(
                "ViewBinding initialization failure, class name: ${this::class.java.simpleName}"
            )
        @Suppress("UNCHECKED_CAST")
        binding = resolveBinding as T
        return resolveBinding.root
    }

    @CallSuper
    override fun onDestroyView() {
        // Dropping the reference here lets the view tree be collected while the dialog fragment
        // object lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException if binding is unset, and only onCreateView sets it.
        require(binding != null) {
            "ViewBinding initialization failure, class name: ${this::class.java.simpleName}"
        }
        bindView(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(view, savedInstanceState)
    }
}
