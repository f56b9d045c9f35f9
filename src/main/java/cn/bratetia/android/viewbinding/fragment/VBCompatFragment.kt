/*
 * Fragment base that binds a ViewBinding of type T to the view the parent's onCreateView produces,
 * using the class from getBindingClass. The framework calls onCreateView first, which stores the
 * binding and returns its root; onViewCreated then checks the binding exists before the parent
 * runs. onDestroyView clears it, so binding is non-null only while the view exists.
 */
package cn.bratetia.android.viewbinding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cn.bratetia.android.compat.fragment.CompatFragment

import cn.bratetia.android.viewbinding.BindingProvider

import cn.bratetia.android.viewbinding.ViewBindingInflater

/**
 * [ViewBinding]兼容的:支持[ViewBinding]的[Fragment]
 *
 * ## binding在[onCreateView]时创建, [onDestroyView]重置为null,
 * 使其生命周期和[Fragment]界面保持一致
 */
abstract class VBCompatFragment<T : ViewBinding> : CompatFragment(), BindingProvider {

    /**
     * Typed as T, so callers reach the generated fields directly.
     */
    var binding: T? = null
        /**
         * Only this class assigns the field, so subclasses cannot replace the binding that the
         * lifecycle methods manage.
         */
        private set

    /**
     * Xml布局跟进[BindingProvider]的实现.
     *
     * @param inflater [LayoutInflater]
     * @param container [ViewGroup]
     * @param savedInstanceState [Bundle]
     * @return [View]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null view from the parent or a null bind result both throw RuntimeException with the
        // concrete class name, so the method never returns without a binding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
            ?: throw RuntimeException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")
        val bd = ViewBindingInflater.bind(view, getBindingClass())
            ?: throw RuntimeException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")
        // The cast is unchecked since T is erased, so a binding class that does not match T
        // surfaces later where a T is used.
        @Suppress("UNCHECKED_CAST")
        binding = bd as T
        return bd.root
    }

    /**
     * Cleared before the parent's teardown runs, so code inside super.onDestroyView already sees
     * null.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Catches subclasses that override onCreateView without calling this one, since that leaves
     * binding unassigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (binding == null) {
            throw IllegalArgumentException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
