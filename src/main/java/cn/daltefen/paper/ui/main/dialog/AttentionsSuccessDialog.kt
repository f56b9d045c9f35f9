/*
 * A dialog confirming a successful follow; tapping its text closes it and, only when the checkbox
 * is ticked, first calls the listener set through setOnConfirmListener.
 */
package cn.daltefen.paper.ui.main.dialog

import android.os.Bundle
import android.view.View
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogAttentionSuccessBinding

class AttentionsSuccessDialog : VBCompatDialog<DialogAttentionSuccessBinding>() {

    private var onConfirmListener: (() -> Unit)? = null

    override fun getBindingClass(): Class<DialogAttentionSuccessBinding> {
        return DialogAttentionSuccessBinding::class.java
    }

    /**
     * Passing null clears the callback, so a ticked checkbox then just closes the dialog.
     */
    fun setOnConfirmListener(listener: (() -> Unit)?) {
        onConfirmListener = listener
    }

    override fun layoutId(): Int {
        return R.layout.dialog_attention_success
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            textView.setOnClickListener {
                onConfirmClick(this)
            }
        }
    }

    private fun onConfirmClick(binding: DialogAttentionSuccessBinding) {
        // The checkbox state is read at tap time, so unticking it just before the tap skips the
        // callback.
        if (binding.checkBox.isChecked) {
            onConfirmListener?.invoke()
        }
        // The state-loss variant lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(): AttentionsSuccessDialog {
            return AttentionsSuccessDialog()
        }
    }
}
