/*
 * Shows the outcome of a payment as a dialog whose single layout is rewritten into one of three
 * states: success, failure or pending. newInstance stores a PayBody in the arguments, onCreate
 * reads it back, and the amount and payType getters format it into the status text. The binding
 * exists only after bindView, so each show method does nothing until then. setupDialogListeners
 * queues showPaySuccess as the starting state, and a caller switches state by calling
 * showPayFailure or showPayPending. The pay and retry buttons hand the same PayBody to the
 * presenter, which the caller assigns after creating the fragment.
 */
package cn.daltefen.paper.ui.base.pay.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.bean.PayBody
import cn.daltefen.paper.widget.dialog.BaseDialogFragment
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogPayStateBinding
import cn.daltefen.paper.ui.base.pay.PayPresenter
import cn.daltefen.paper.event.PayLaterEvent
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.analytics.Analytics
import org.greenrobot.eventbus.EventBus

/**
 * @Description 支付成功失败页
 */
class PayStateFragment : BaseDialogFragment() {
    /**
     * Null until bindView runs; every show method goes through binding?.run, so calls made before
     * that are silently skipped.
     */
    private var binding: DialogPayStateBinding? = null

    /**
     * Filled only from the arguments in onCreate, so a fragment not built through newInstance
     * keeps it null and its pay buttons do nothing.
     */
    private var payBody: PayBody? = null

    /**
     * Set by the owner after construction; if it is left null, the pay and retry buttons only
     * record the analytics event.
     */
    var presenter: PayPresenter? = null

    /**
     * Falls back to an empty string when there is no PayBody or its amount is null, so the
     * formatted text can still be built.
     */
    private val amount
        get() = payBody?.amount ?: ""

    /**
     * A payType of 1 picks one label; any other value, including a missing PayBody, picks the
     * other.
     */
    private val payType
        get() = if (payBody?.payType == 1) getString(R.string.d) else getString(R.string.De)

    override fun getFragmentLayout(): Int = R.layout.e2

    override fun setupDialogListeners(savedInstanceState: Bundle?) {
        super.setupDialogListeners(savedInstanceState)
        // Success is the first state requested; the other states replace it only when their
        // methods are called later.
        postNow {
            showPaySuccess()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog object exists by then; the user has to leave through a
        // button rather than by tapping outside.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun isExposureEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.e)
        // This key must match the one newInstance writes with.
        payBody = arguments?.getParcelable(KEY_PAY_MONEY)
    }

    override fun bindView(bindSource: View) {
        super.bindView(bindSource)
        binding = DialogPayStateBinding.bind(bindSource)
    }

    fun showIn(manager: FragmentManager) {
        super.show(manager, PayStateFragment::class.java.simpleName)
    }

    fun showPaySuccess() {
        // Each state method sets the visibility of every view it shows or hides and rebinds the
        // click listeners, so the states can be switched in any order.
        binding?.run {
            contentLayout.isVisible = true
            imageView.setImageResource(R.drawable.jb)
            fifthText.setText(R.string.d7)
            fifthText.setTextColor(
                SkinCompatResources.getColor(
                    root.context,
                    R.color.Z0
                )
            )

            fourthText.isVisible = true
            // Both placeholders come from the getters, e.g. a payType of 1 and an amount of "9.90"
            // fill R.string.j7 with the first label and "9.90".
            fourthText.text = getString(R.string.j7, payType, amount)
            fourthText.setTextColor(
                SkinCompatResources.getColor(
                    root.context,
                    R.color.p0
                )
            )

            thirdText.text = getString(R.string.e7, payType)
            thirdText.setTextColor(
                SkinCompatResources.getColor(
                    root.context,
                    R.color.p0
                )
            )

            divider.isVisible = true
            firstText.isVisible = true
            firstText.setText(R.string.a7)
            firstText.setOnClickListener {
                Analytics.trackEvent("288", "返回")
                dismiss()
            }
            secondText.isVisible = true
            secondText.setText(R.string.i7)
            secondText.setOnClickListener {
                Analytics.trackEvent("288", "去支付")
                // Sends the same PayBody again; nothing happens when either payBody or presenter
                // is null.
                payBody?.let { presenter?.pay(it) }
            }
        }
    }

    fun showPayFailure() {
        binding?.run {
            contentLayout.isVisible = true
            imageView.setImageResource(R.drawable.ib)
            fifthText.setText(R.string.f7)
            fifthText.setTextColor(
                SkinCompatResources.getColor(
                    root.context,
                    R.color.l1
                )
            )

            fourthText.isVisible = true
            fourthText.text = getString(R.string.j7, payType, amount)
            fourthText.setTextColor(
                SkinCompatResources.getColor(
                    root.context,
                    R.color.p0
                )
            )

            thirdText.setText(R.string.g7)
            thirdText.setTextColor(
                SkinCompatResources.getColor(
                    root.context,
                    R.color.p0
                )
            )

            divider.isVisible = true
            firstText.isVisible = true
            firstText.setText(R.string.a7)
            firstText.setOnClickListener {
                Analytics.trackEvent("289", "返回")
                dismiss()
            }
            secondText.isVisible = true
            secondText.setText(R.string.n7)
            secondText.setOnClickListener {
                Analytics.trackEvent("289", "重试")
                payBody?.let { presenter?.pay(it) }
            }
        }
    }

    fun showPayPending() {
        binding?.run {
            contentLayout.isVisible = true
            imageView.setImageResource(R.drawable.hb)
            fifthText.setText(R.string.o7)
            fifthText.setTextColor(
                SkinCompatResources.getColor(
                    root.context,
                    R.color.Z0
                )
            )

            // isInvisible keeps this line's space in the layout, whereas divider and secondText
            // below are set with isVisible = false, which removes their space.
            fourthText.isInvisible = true
            thirdText.setText(R.string.p7)
            thirdText.setTextColor(
                SkinCompatResources.getColor(
                    root.context,
                    R.color.p0
                )
            )

            divider.isVisible = false
            firstText.isVisible = true
            firstText.setText(R.string.c7)
            firstText.setOnClickListener {
                // The PayLaterEvent is posted to the default EventBus before the dialog is
                // dismissed.
                EventBus.getDefault().post(PayLaterEvent())
                dismiss()
            }
            // Only one button remains in this state; a listener set on secondText by an earlier
            // state stays attached but cannot be reached while the button is hidden.
            secondText.isVisible = false
        }
    }

    companion object Factory {
        /**
         * Shared by newInstance and onCreate as the argument key for the PayBody.
         */
        private const val KEY_PAY_MONEY = "key_pay_money"

        @JvmStatic
        fun newInstance(payBody: PayBody): PayStateFragment {
            val args = Bundle()
            args.putParcelable(KEY_PAY_MONEY, payBody)
            val fragment = PayStateFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
