/*
 * Wraps a bottom-sheet dialog fragment so a subclass supplies only a layout and its view setup.
 * onCreateView inflates the resource returned by layoutId(). onViewCreated then runs
 * onPreViewCreated, the superclass step and initView, in that order. Override onPreViewCreated for
 * work that must happen before super.onViewCreated; the default only logs.
 */
package cn.bratetia.android.compat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.log.Logger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cn.bratetia.android.compat.CompatPage

/**
 * -------------------------------------------------
 * 描　　述：
 * <pre>
 *   BottomSheetDialogFragment 的简单封装
 * </pre>
 * -------------------------------------------------
 */
abstract class CompatBottomSheetDialog : BottomSheetDialogFragment(), CompatPage {


    open fun onPreViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.tag(javaClass.simpleName).log(
            "该方法默认是空实现，运行在生命周期onViewCreated方法的super.onViewCreated()调用之前"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself; passing
        // container still lets the root's layout params resolve against it.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.tag(javaClass.simpleName).log("onViewCreated")
        // Kept before the super call so a subclass can prepare the view before the base class
        // handles it, and before initView sees it.
        onPreViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}
