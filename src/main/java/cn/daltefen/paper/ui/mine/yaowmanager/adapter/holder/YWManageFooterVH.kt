/*
 * Drives the footer row of a management list: a tap on its top border jumps elsewhere and is
 * logged, and its switch sends an update through YaoWenRequestManager. On a toggle the listener is
 * detached, a loading dialog is shown and the request is sent. Either callback dismisses the
 * dialog, reverts the switch when the change did not take, and reattaches the listener.
 * dataProvider is set from outside and supplies the object whose log data goes with each tap and
 * toggle.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.YaoWenManagerObject
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemYWManagerFooterBinding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.yaowen.YaoWenRequestManager

class YWManageFooterVH(
    layoutId: Int,
    parent: ViewGroup,
    private val fragmentManager: FragmentManager,
    private val mController: YaoWenRequestManager,
) : ViewBindingWrapperVH<ItemYWManagerFooterBinding, Boolean>(layoutId, parent) {

    /**
     * When this is null, taps and toggles still act but nothing is logged.
     */
    private var dataProvider: (() -> YaoWenManagerObject?)? = null

    private var loadingFragment: LoadingFragment? = null

    /**
     * Built once, so each updateSwitch call receives the same callback instances.
     */
    private val successCallback: (Boolean) -> Unit = { success -> onSwitchSuccess(success) }

    private val failureCallback: (Throwable, Boolean, BaseInfo) -> Unit = { err, source, info ->
        onSwitchFailure(err, source, info)
    }

    /**
     * One listener instance is shared by init, bindData and both callbacks, so reattaching
     * restores exactly the same handler.
     */
    private val checkedListener by lazy { createCheckedListener() }

    init {
        binding?.run {
            topBorder.setOnClickListener(::onFooterClick)
            wvManage.setOnCheckedChangeListener(checkedListener)
        }
    }

    private fun onFooterClick(view: View) {
        if (ClickUtil.isFastClick(view)) {
            return
        }

        ContentJumper.jumpFromManageFooter()
        dataProvider?.let { provider ->
            ChannelTracker.logFooterClick(provider.invoke()?.newLogObject)
        }
    }

    private fun createCheckedListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener(::onCheckedChanged)

    private fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Ignore further changes until the request has answered
        button.setOnCheckedChangeListener(null)

        loadingFragment = LoadingFragment.newInstance(false)
        loadingFragment?.show(fragmentManager, "LOADING_TAG")
        // The switch already shows the new state while the request runs; for example, turning it
        // on passes checked = true.
        mController.updateSwitch(checked, successCallback, failureCallback)
        dataProvider?.invoke()?.newLogObject?.run {
            ChannelTracker.logSwitchChange(this, if (checked) "open" else "close")
        }
    }

    private fun onSwitchSuccess(success: Boolean) {
        loadingFragment?.dismissAllowingStateLoss()

        val binding = this.binding ?: return
        if (!success) {
            // The change was not applied, so put the switch back
            binding.wvManage.isChecked = !binding.wvManage.isChecked
            ToastUtil.showToast(R.string.operation_failed)
        }
        // The listener is reattached only after any revert, so the revert itself sends no new
        // request.
        binding.wvManage.setOnCheckedChangeListener(checkedListener)
    }

    private fun onSwitchFailure(err: Throwable, source: Boolean, info: BaseInfo) {
        loadingFragment?.dismissAllowingStateLoss()

        val binding = this.binding ?: return
        // Failure always reverts the switch; err, source and info are not read.
        binding.wvManage.isChecked = !binding.wvManage.isChecked
        ToastUtil.showToast(R.string.operation_failed)
        binding.wvManage.setOnCheckedChangeListener(checkedListener)
    }

    fun bindData(body: Boolean?) {
        setBody(body)
        val data = body ?: return

        with(binding ?: return) {
            // Detaching the listener around the assignment keeps a rebind from calling
            // onCheckedChanged and sending a request.
            wvManage.setOnCheckedChangeListener(null)
            wvManage.isChecked = data
            wvManage.setOnCheckedChangeListener(checkedListener)
        }
    }

    /**
     * Reports false when there is no binding.
     */
    fun isSwitchOn() = binding?.wvManage?.isChecked ?: false

    fun setDataProvider(provider: (() -> YaoWenManagerObject?)?) {
        dataProvider = provider
    }

    override fun getBindingClass() = ItemYWManagerFooterBinding::class.java
}
