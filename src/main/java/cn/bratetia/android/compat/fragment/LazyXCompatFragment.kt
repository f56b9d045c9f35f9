/*
 * Runs one-time setup on the first resume where the fragment is not hidden. onLazyInit runs once
 * per view; later resumes while visible go to onResumeExt. The flag resets in onDestroyView, so a
 * recreated view gets onLazyInit again.
 */
package cn.bratetia.android.compat.fragment

import cn.daltefen.paper.lib.log.Logger

abstract class LazyXCompatFragment : CompatFragment() {

    private var mLazyInited: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so the next view built for this fragment runs onLazyInit again.
        mLazyInited = false
    }

    override fun onResume() {
        super.onResume()
        // Example: if the first resume happens while hidden, the first test fails, and isVisible
        // is false too, so neither hook runs; init waits for a later resume that is not hidden.
        if (!mLazyInited && !isHidden) {
            onLazyInit()
            mLazyInited = true
        } else if (isVisible) {
            onResumeExt()
        }
    }

    /**
     *
     * 懒初始化, 该方法被调用时保证 onResume 已经被执行.
     */
    open fun onLazyInit() {
        Logger.log("onLazyInit")
    }

    /*
    * 该方法被调用时保证 onResume 已经被执行,Lazy被调用之后的.
    * */
    open fun onResumeExt() {
        Logger.log("onResumeExt")
    }

}
