/*
 * A full-screen confirmation dialog with a transparent background for cancelling a follow. The
 * confirm text runs the callback from setConfirmCallback and then dismisses. The other text and
 * the surrounding frame only dismiss. Style is set in onCreate and window size and animation in
 * onStart, after the window exists. Repeated fast taps are ignored.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogMineCancelTargetBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil

class CancelTargetDialog : VBCompatDialog<DialogMineCancelTargetBinding>() {

    /**
     * Stays null until setConfirmCallback is called; with null, confirming only dismisses.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun getBindingClass(): Class<*> {
        return DialogMineCancelTargetBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.a2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here
        // rather than in onStart.
        setStyle(STYLE_NO_TITLE, R.style.d)
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or its window is null, the window setup is skipped.
        dialog?.window?.run {
            setWindowAnimations(R.style.m)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Together with the transparent background, this makes the frame layout cover the
            // whole screen, so a tap outside the content reaches frameLayout and dismisses.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    fun setConfirmCallback(callback: (() -> Unit)?) {
        confirmCallback = callback
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            val immersionBar = ImmersionBar.with(this@CancelTargetDialog, false)
            immersionBar.fitsSystemWindows(true)
            // Dark status bar icons are used in day mode and light ones in night mode.
            immersionBar.statusBarDarkFont(!AppConfig.isNightMode())
            immersionBar.init()
            secondText.text = getString(R.string.p0)
            firstText.setOnClickListener {
                // The cancel text and the frame debounce by view id, while the confirm text uses
                // the view-based check.
                if (ClickUtil.isFastClickById(it.id)) {
                    return@setOnClickListener
                }
                dismissNow()
            }
            frameLayout.setOnClickListener {
                if (ClickUtil.isFastClickById(it.id)) {
                    return@setOnClickListener
                }
                dismissNow()
            }
            secondText.setOnClickListener {
                if (ClickUtil.isFastClick(it)) {
                    return@setOnClickListener
                }
                // The callback runs before dismissNow, while the dialog is still attached.
                confirmCallback?.invoke()
                dismissNow()
            }
        }
    }
}
