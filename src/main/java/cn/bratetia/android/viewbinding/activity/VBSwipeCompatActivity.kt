/*
 * Swipe-enabled activity base that inflates a ViewBinding of type T from the class a subclass
 * returns. It nests the binding's root inside the parent's mSwipe container and returns that
 * container as content.
 */
package cn.bratetia.android.viewbinding.activity

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import cn.bratetia.android.compat.activity.SwipeCompatActivity

import cn.bratetia.android.viewbinding.ViewBindingInflater

/**
 * [ViewBinding]兼容的:支持[ViewBinding]的[SwipeCompatActivity]
 *
 * @constructor Create empty V b swipe compat activity
 */
abstract class VBSwipeCompatActivity<T : ViewBinding> : SwipeCompatActivity() {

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

    @LayoutRes
    abstract override fun getLayoutResId(): Int

    /**
     * A null inflate result throws IllegalArgumentException, so binding!! cannot throw here.
     */
    override fun setCompatContentView(): View {

        // 根据泛型字节码创建ViewBinding
        binding = ViewBindingInflater.inflate(layoutInflater, getGenericClass())
            ?: throw IllegalArgumentException("binding create failed")

        // ViewBinding用rootView做为contentView
        mSwipe.addView(binding!!.root)
        // The container is returned instead of the binding root, so the root sits one level down,
        // inside mSwipe.
        return mSwipe
    }

    abstract override fun onAfterCreated(savedInstanceState: Bundle?)

}
