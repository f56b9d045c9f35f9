/*
 * Bottom sheet dialog base that inflates layoutId(), binds the inflated root to bindingClass()
 * through ViewBindingInflater, and keeps that binding only from onCreateView until onDestroyView.
 * onViewCreated then calls bindView, the superclass hook and onBindingCreated, in that order.
 */
package cn.bratetia.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cn.bratetia.android.viewbinding.ViewBindingInflater

/**
 * 基于 [androidx.viewbinding.ViewBinding] 的 BottomSheet 对话框基类,
 * 在 [onCreateView] 中完成 ViewBinding 的初始化
 */
abstract class CompatBottomSheetDialog<T : ViewBinding> : BottomSheetDialogFragment(),
    BindingFragment<T> {

    private var binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(layoutId(), container, false)
        // A null bind result throws at once, so onCreateView never returns without storing a
        // binding.
        val resolveBinding = ViewBindingInflater.bind(root, bindingClass())
            ?: throw RuntimeException(
                "ViewBinding initialization failure, class name: ${this::class.java.simpleName}"
            )
        // T is erased at runtime, so this cast does no check, and a binding of some other class is
        // not caught here.
        @Suppress("UNCHECKED_CAST")
        binding = resolveBinding as T
        return resolveBinding.root
    }

    @CallSuper
    override fun onDestroyView() {
        // Cleared before super so the binding stops holding views once the fragment's view is
        // gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        require(binding != null) {
            "ViewBinding initialization failure, class name: ${this::class.java.simpleName}"
        }
        bindView(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(view, savedInstanceState)
    }
}
