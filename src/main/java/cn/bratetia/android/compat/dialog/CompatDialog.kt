/*
 * Gives an AppCompat dialog fragment the same page setup as the other base classes. The view is
 * inflated from layoutId(). onViewCreated then calls onPreViewCreated, super.onViewCreated and
 * initView, always in that order. onPreViewCreated is the hook for work that must precede the
 * superclass step.
 */
package cn.bratetia.android.compat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.compat.CompatPage

/**
 * 描　　述：
 * <pre>
 *   DialogFragment 的简单封装
 * </pre>
 */
abstract class CompatDialog : AppCompatDialogFragment(), CompatPage {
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
        // Not attached here (false); the dialog fragment places the returned view into its dialog.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.tag(javaClass.simpleName).log("onViewCreated")
        onPreViewCreated(view, savedInstanceState)
        // initView runs last, after the superclass step, so it sees a fully created view.
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}
