/*
 * Shows a guide dialog that closes when either of its two tappable views is pressed or when Back
 * is pressed. bindView stores the binding and wires the taps. setupDialogListeners sets the second
 * text and the key handling. Its binding use goes through safe calls, so the text is set only if
 * bindView has already run.
 */
package cn.daltefen.paper.ui.dialog.widget

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import cn.daltefen.paper.widget.dialog.BaseDialogFragment
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogPaperWidgetGuideBinding

class PaperWidgetGuideDialog : BaseDialogFragment() {

    /**
     * Null until bindView runs, so every use goes through safe calls.
     */
    private var binding: DialogPaperWidgetGuideBinding? = null

    companion object{
        /**
         * The attached Bundle carries no values.
         */
        fun newInstance():PaperWidgetGuideDialog{
            val bundle = Bundle()
            val dialog = PaperWidgetGuideDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.e)
    }

    override fun getFragmentLayout(): Int = com.calnolor.paper.R.layout.c2

    override fun bindView(bindSource: View) {
        super.bindView(bindSource)
        binding = DialogPaperWidgetGuideBinding.bind(bindSource)
        binding?.firstText?.setOnClickListener {
            handleCloseClick()
        }
        binding?.imageView?.setOnClickListener {
            handleConfirmClick()
        }
    }

    private fun handleCloseClick(){
        dismiss()
    }

    private fun handleConfirmClick() {
        dismiss()
    }

    override fun setupDialogListeners(savedInstanceState: Bundle?) {
        super.setupDialogListeners(savedInstanceState)
        binding?.secondText?.setText(R.string.W6)
        // Back dismisses the dialog, and returning false still hands the event on to default
        // handling. Other keys pass through unchanged.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog?.dismiss()
            }
            false
        }
    }
}
