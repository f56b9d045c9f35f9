/*
 * Confirmation dialog that redeems a voucher for the object type passed to newInstance, showing
 * the hint as HTML with a cancel and a confirm action. Tapping confirm shows a loading fragment
 * and calls RedeemPresenter with two callbacks, each of which first closes the loading view. On
 * success it opens VoucherResultDialog as a child and relays that dialog's "VoucherResultDialog"
 * result to its own parent once it has closed. On failure or error it closes and shows a toast.
 */
package cn.daltefen.paper.ui.post.subscribepurchase.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import cn.daltefen.network.response.ApiResult
import cn.daltefen.paper.bean.ActiveRedeemBody
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogVoucherConfirmBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.post.subscribepurchase.RedeemPresenter
import cn.daltefen.paper.lib.toast.ToastUtil

class VoucherConfirmDialog : VBCompatDialog<DialogVoucherConfirmBinding>() {

    private var hint: String? = null
    private var objectType: String? = null

    /**
     * Lazy because viewLifecycleOwner exists only once the view is created. The first access comes
     * from the confirm tap, after initView.
     */
    private val redeemViewModel : RedeemPresenter by lazy {
        RedeemPresenter(viewLifecycleOwner)
    }

    /**
     * One instance for the dialog's whole life, so the isAdded check in the tap handler and the
     * isVisible check in dismissLoading refer to the same fragment.
     */
    private val loadingFragment : LoadingFragment by lazy {
        LoadingFragment.newInstance(false)
    }

    companion object {
        /**
         * Arguments go into a Bundle so they survive recreation. onAttach reads them back, turning
         * missing keys into empty strings.
         */
        fun newInstance(message : String, voucher: String) : VoucherConfirmDialog {
            val fragment = VoucherConfirmDialog()
            val bundle = Bundle()
            bundle.putString("key_hint",message)
            bundle.putString("key_object_type",voucher)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingClass(): Class<*> {
        return DialogVoucherConfirmBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.G2
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hint = arguments?.getString("key_hint") ?: ""
        objectType = arguments?.getString("key_object_type") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.e)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Makes the window fill the available width while its height follows the content.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            imageView.visibility = View.INVISIBLE
            firstText.setOnClickListener {
                dismiss()
            }
            songYaText.setOnClickListener {
                // Repeated taps reuse the one loading instance and do nothing while it is added.
                if (loadingFragment.isAdded) return@setOnClickListener
                loadingFragment.show(childFragmentManager, "loading")
                redeemViewModel.redeem(objectType ?: "",redeemCallback,errorCallback)
            }
            secondText.text = Html.fromHtml(hint)
        }
    }

    /**
     * Receives the response body, a result code and a message from the presenter.
     * ApiResult.isSuccessCode on the code alone picks the branch.
     */
    private val redeemCallback: (ActiveRedeemBody?, Int, String) -> Unit = {
        data, code, message ->
            dismissLoading()
            if (ApiResult.isSuccessCode(code)) {//成功
                val resultDialog = VoucherResultDialog.newInstance(data?.desc.orEmpty())
                // Registered on childFragmentManager before the result dialog is shown there,
                // because that dialog posts its result to the manager that holds it whenever it is
                // dismissed.
                childFragmentManager.setFragmentResultListener(
                    "VoucherResultDialog",
                    viewLifecycleOwner,
                ) { _, result ->
                    dismissNow()
                    // Passes the result dialog's bundle on unchanged to this dialog's parent under
                    // the same key, after this dialog has already closed.
                    setFragmentResult("VoucherResultDialog",result)
                }

                resultDialog.show(
                    childFragmentManager,
                    "VoucherResultDialog",
                )
            } else {//失败
                dismissNow()
                // A blank failure message closes the dialog without showing a toast.
                if (message.isNotBlank()) ToastUtil.showMessage(message)
            }
    }
    private val errorCallback: (ApiException) -> Unit = { throwable ->
        dismissLoading()
        dismissNow()
        ToastUtil.showError(throwable.message)
    }

    private fun dismissLoading() {
        // Only a visible loading fragment is closed. dismissNow removes it synchronously, so a
        // later tap sees isAdded as false again.
        if (loadingFragment.isVisible) loadingFragment.dismissNow()
    }
}
