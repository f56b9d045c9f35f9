/*
 * Non-cancelable dialog that shows the redeem result text as HTML, with one button that closes it.
 * All three dismiss paths are overridden to post a "VoucherResultDialog" fragment result to the
 * fragment manager it was shown in. Whoever showed it therefore learns that it closed, whichever
 * path closed it.
 */
package cn.daltefen.paper.ui.post.subscribepurchase.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogVoucherResultBinding

class VoucherResultDialog : VBCompatDialog<DialogVoucherResultBinding>() {

    private var hint: String? = null

    companion object {
        fun newInstance(message : String) : VoucherResultDialog {
            val fragment = VoucherResultDialog()
            val bundle = Bundle()
            bundle.putString("key_hint",message)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingClass(): Class<*> {
        return DialogVoucherResultBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.H2
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With cancelable off, back presses and outside taps do not close it, so the button is the
        // user's way out.
        isCancelable = false
        // A missing hint becomes an empty string, so the text view shows nothing.
        hint = arguments?.getString("key_hint") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.e)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            imageView.visibility = View.INVISIBLE
            secondText.text = Html.fromHtml(hint)
            firstText.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The bundle only names this dialog under "key_object_type". VoucherConfirmDialog relays
        // it to its own parent as is.
        setFragmentResult("VoucherResultDialog", bundleOf("key_object_type" to "VoucherResultDialog"))
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        setFragmentResult("VoucherResultDialog", bundleOf("key_object_type" to "VoucherResultDialog"))
    }

    override fun dismissNow() {
        super.dismissNow()
        setFragmentResult("VoucherResultDialog", bundleOf("key_object_type" to "VoucherResultDialog"))
    }
}
