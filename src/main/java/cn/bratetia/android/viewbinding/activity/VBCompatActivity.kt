/*
 * Activity base that creates a ViewBinding of type T from the class a subclass returns and returns
 * its root view as the content view. The binding stays in a public field until onDestroy.
 */
package cn.bratetia.android.viewbinding.activity

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import cn.bratetia.android.compat.activity.CompatActivity

import cn.bratetia.android.viewbinding.ViewBindingInflater

/**
 * [ViewBinding]兼容的:支持[ViewBinding]的[Activity]
 *
 * @constructor Create empty V b compat activity
 */
abstract class VBCompatActivity<T : ViewBinding> : CompatActivity() {

    /**
     * [ViewBinding]示例子类实例
     */
    var binding: T? = null

    /**
     * ViewBinding 子类的范型[T]的字节码
     *
     * @return [Class]
     */
    abstract fun getGenericClass(): Class<T>

    /**
     * Redeclared abstract, so subclasses must still supply it, even though setCompatContentView
     * here inflates through the binding class and not this id.
     */
    @LayoutRes
    abstract override fun getLayoutResId(): Int

    /**
     * A null inflate result throws IllegalArgumentException, so binding is set afterwards and the
     * !! below cannot throw.
     */
    override fun setCompatContentView(): View {

        // 根据泛型字节码创建ViewBinding
        binding = ViewBindingInflater.inflate(layoutInflater, getGenericClass())
            ?: throw IllegalArgumentException("binding create failed")

        // ViewBinding用rootView做为contentView
        return binding!!.root
    }

    abstract override fun onAfterCreated(savedInstanceState: Bundle?)

    /**
     * The binding is dropped before super.onDestroy, so the activity no longer holds the view tree
     * once it is destroyed.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
