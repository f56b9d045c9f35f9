/*
 * Mobile-network confirmation dialog that performs no playback itself. It hands the user's choice,
 * and whether the checkbox was ticked, to a PlayMediaCallback. tryShow checks for a mobile
 * network, resolves a FragmentManager as the sibling dialogs do, attaches the callback, sets the
 * companion flag and shows the dialog. onDismiss clears the flag. tryShow itself never reads
 * isShowing, so it leaves duplicate prevention to its callers.
 */
package cn.daltefen.paper.ui.mine.autoplay.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.dialog.common.BaseCommonDialog

import com.calnolor.paper.R

import cn.daltefen.paper.lib.activity.ActivityUtils

import cn.bratetia.android.util.NetworkUtil

import cn.daltefen.paper.lib.activity.ActivityStackManager

import cn.daltefen.paper.lib.analytics.Analytics

class NetPlayVideoDialog : BaseCommonDialog() {
    companion object {
        /**
         * This flag belongs to this class alone. It is raised in tryShow and cleared in onDismiss
         * after super runs.
         */
        private var showing = false

        val isShowing get() = showing

        fun setShowing(showing: Boolean) {
            this.showing = showing
        }

        /**
         * 默认使用 [ActivityUtils.getFragmentActivity] 获取Activity的 FragmentManager
         * 如果为空使用 [ActivityStackManager.getTopActivity] 获取Activity的 FragmentManager
         * 如果结果不是 AppCompatActivity 则返回空
         * @param context 可能为任何上下文的参数
         * @return 可能返回空
         */
        private fun getFragmentManager(context: Context): FragmentManager? {
            var activity: Activity? = ActivityUtils.getFragmentActivity(context)
            // The top activity is used only when the context gives no activity and the top one is
            // an AppCompatActivity.
            val activityCaution = ActivityStackManager.getTopActivity().let {
                if (activity == null && it is AppCompatActivity) {
                    it
                } else {
                    null
                }
            }
            activity = activity ?: activityCaution
            return when (activity) {
                is FragmentActivity -> activity.supportFragmentManager
                else -> null
            }
        }

        fun create(): NetPlayVideoDialog {
            return NetPlayVideoDialog()
        }

        /**
         * When this returns false, the callback is never invoked, so the caller must go on by
         * itself.
         */
        fun tryShow(context: Context, callback: PlayMediaCallback): Boolean {
            if (NetworkUtil.isMobileNet(App.get())) {
                val fragment = create()
                val fragmentManager = getFragmentManager(context)
                if (fragmentManager != null) {
                    // The callback is stored only in this instance's field. A fragment rebuilt by
                    // the system starts with it null, and clicks then only dismiss.
                    fragment.callback = callback
                    setShowing(true)
                    fragment.show(
                        fragmentManager,
                        NetPlayVideoDialog::class.java.simpleName
                    )
                    return true
                }
            }
            return false
        }
    }

    /**
     * When null, both buttons just dismiss without reporting a choice.
     */
    private var callback: PlayMediaCallback? = null
    private var checkBox: CheckBox? = null

    override fun getFragmentLayout(): Int = R.layout.N1

    override fun bindView(bindSource: View?) {
        super.bindView(bindSource)
        bindSource?.let {
            checkBox = it.findViewById(R.id.S5)
            it.findViewById<View>(R.id.gs)?.setOnClickListener { v ->
                onCancelClick(v)
            }
            it.findViewById<View>(R.id.iv)?.setOnClickListener { v ->
                onConfirmClick(v)
            }
            it.findViewById<View>(R.id.Xr)?.setOnClickListener { v: View ->
                toggleCheckedByRow(v)
            }
            it.findViewById<View>(R.id.K5)?.setOnClickListener { v ->
                toggleCheckedByButton(v)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.e)
        // Only the show event is sent here. This dialog makes no ChannelTracker calls.
        Analytics.trackEvent("615")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val width = resources.getDimensionPixelOffset(R.dimen.b)
            window.setWindowAnimations(R.style.m)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setShowing(false)
    }

    /**
     * Both methods receive the checkbox state. Saving the choice is left to the implementer,
     * because this dialog writes no PlaySettings.
     */
    interface PlayMediaCallback {
        fun onPlay(always: Boolean)
        fun cancel(always: Boolean)
    }

    private fun onCancelClick(v: View) {
        // The callback runs before dismiss, so it still sees the dialog attached.
        callback?.cancel(checkBox?.isChecked == true)
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        callback?.onPlay(checkBox?.isChecked == true)
        dismiss()
    }

    private fun toggleCheckedByRow(v: View) {
        checkBox?.let {
            it.isChecked = !it.isChecked
        }
    }

    /**
     * Same flip as the row handler, so tapping either target changes the box.
     */
    private fun toggleCheckedByButton(v: View) {
        checkBox?.let {
            it.isChecked = !it.isChecked
        }
    }
}
