/*
 * Fragment base that adds lazy hooks to the ViewBinding fragment. onLazyInit runs on the first
 * resume of each view while the fragment is not hidden, and onLazyResume runs on later resumes
 * while it is visible.
 */
package cn.bratetia.android.viewbinding.fragment

import androidx.viewbinding.ViewBinding

import cn.daltefen.paper.lib.log.Logger

/**
 * 懒加载的[Fragment]
 *
 * ```
 * 加载过一次: 只在第一次调用[onLazyInit]
 * 每次Resume: 调用[onLazyResume]重载此方法实现业务逻辑
 * ```
 */
abstract class VBLazyXCompatFragment<T : ViewBinding> : VBCompatFragment<T>() {

    private var lazyInitDone = false

    /**
     * 第1次[onResume]且当前没有隐藏时调用
     */
    open fun onLazyInit() {
        Logger.log("onLazyInit")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset after the view is destroyed, so a recreated view gets onLazyInit again.
        lazyInitDone = false
    }

    override fun onResume() {
        super.onResume()
        // When the fragment is hidden on its first resume, neither hook runs, because isVisible is
        // also false. The resume that calls onLazyInit skips onLazyResume.
        if (lazyInitDone.not() && isHidden.not()) {
            onLazyInit()
            lazyInitDone = true
        } else if (isVisible) {
            onLazyResume()
        }
    }

    /**
     * 之后每次[onResume]且当前可见时调用
     */
    open fun onLazyResume() {
        Logger.log("onResumeExt")
    }
}
