/*
 * Fragment base that inflates layoutId(), binds the root to bindingClass() and holds the binding
 * for the life of the view. It also logs hidden changes, resumes and view creation through Logger.
 * onViewCreated logs, checks the binding, then calls bindView, the superclass hook and
 * onBindingCreated in that order.
 */
package cn.bratetia.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.bratetia.android.viewbinding.ViewBindingInflater
import cn.daltefen.paper.lib.log.Logger

/**
 * 基于 [androidx.viewbinding.ViewBinding] 的 Fragment 基类,
 * 在 [onCreateView] 中完成 ViewBinding 的初始化
 */
abstract class CompatFragment<T : ViewBinding> : Fragment(), BindingFragment<T> {

    private var binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(layoutId(), container, false)
        // Null means binding failed, and that case throws a RuntimeException naming the concrete
        // subclass.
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
        binding = null
        super.onDestroyView()
    }

    /**
     * This hook only logs and changes no state. LazyXCompatFragment builds on onResume, not on
     * this hook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.log("${this::class.java.simpleName}, onHiddenChanged:$hidden")
    }

    override fun onResume() {
        super.onResume()
        Logger.log(
            this::class.java.simpleName, "${this::class.java.simpleName}, onResume"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log(
            this::class.java.simpleName, "${this::class.java.simpleName}, onViewCreated"
        )
        // Runs after the log call, so entry into onViewCreated is logged even when this check
        // throws.
        require(binding != null) {
            "ViewBinding initialization failure, class name: ${this::class.java.simpleName}"
        }
        bindView(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(view, savedInstanceState)
    }
}
