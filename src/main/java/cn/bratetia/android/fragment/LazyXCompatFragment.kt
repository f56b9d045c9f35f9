/*
 * Splits onResume into a one-time onFirstVisible call and later onVisibleResume calls, tracked by
 * lazyLoaded. onDestroyView resets that flag, so a recreated view starts over.
 */
package cn.bratetia.android.fragment

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import cn.daltefen.paper.lib.log.Logger

/**
 * 懒加载 Fragment: 首次可见时回调 [onFirstVisible], 之后再次可见时回调 [onVisibleResume]
 *
 * **执行 onDestroyView 之时会将 lazyLoaded 设置为 false
 */
abstract class LazyXCompatFragment<T : ViewBinding> : CompatFragment<T>() {

    private var lazyLoaded = false

    @CallSuper
    open fun onFirstVisible() {
        Logger.log("TAG", "${this::class.java.simpleName}, onResumeExt")
    }

    @CallSuper
    open fun onVisibleResume() {
        Logger.log("TAG", "${this::class.java.simpleName}, onResumeExt")
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // A first resume while hidden calls neither hook and leaves lazyLoaded false, so the next
        // resume while shown still calls onFirstVisible. After that, onVisibleResume fires only
        // when isVisible is true.
        when {
            lazyLoaded || isHidden -> if (isVisible) onVisibleResume()
            else -> {
                onFirstVisible()
                lazyLoaded = true
            }
        }
    }
}
