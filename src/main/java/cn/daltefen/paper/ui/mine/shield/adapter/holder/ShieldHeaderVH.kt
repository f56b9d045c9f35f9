/*
 * Drives the shield on/off switch row. A user toggle detaches the listener and passes the new
 * state to ShieldController.changeSwitch. The controller then calls onSuccess or onError, and each
 * of them puts the listener back. On a false result or an error, the switch is flipped back while
 * still detached, so the revert never sends another request. setBody also detaches the listener
 * while it copies the state from the body, so binding a row never triggers a request.
 */
package cn.daltefen.paper.ui.mine.shield.adapter.holder

import android.view.ViewGroup
import android.widget.CompoundButton

import cn.daltefen.paper.lib.toast.ToastUtil

import cn.daltefen.paper.controller.ShieldController

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemShieldHeaderBinding

/**
 * ----屏蔽开关区----
 */
class ShieldHeaderVH(layoutId: Int, parent: ViewGroup, private val mController: ShieldController) :
    ViewBindingWrapperVH<ItemShieldHeaderBinding, Boolean?>(layoutId, parent) {

    /**
     * Receives the switch state after a successful request, which is the reverted state when the
     * result was false. onError does not call it.
     */
    var checkedCallback: ((Boolean) -> Unit)? = null

    // 切换时先移除监听，请求结果回来后再恢复
    private val checkListener = lazy {
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            buttonView?.setOnCheckedChangeListener(null)
            // onSuccess and onError are read only when a toggle happens. By then the property
            // initializers below init have run, even though init already built this listener.
            mController.changeSwitch(isChecked, onSuccess, onError)
        }
    }

    init {
        binding?.switchButton?.setOnCheckedChangeListener(checkListener.value)
    }

    private val onSuccess: (Boolean) -> Unit = { success ->
        binding?.switchButton?.let { switch ->
            if (!success) {
                switch.isChecked = !switch.isChecked
                ToastUtil.showToast(R.string.kc)
            }
            switch.setOnCheckedChangeListener(checkListener.value)
            checkedCallback?.invoke(switch.isChecked)
        }
        Unit
    }

    private val onError: (Throwable?) -> Unit = { throwable ->
        val message = throwable?.message
            ?: itemView.resources.getString(R.string.kc)
        ToastUtil.showMessage(message)
        binding?.switchButton?.let { switch ->
            switch.isChecked = !switch.isChecked
            switch.setOnCheckedChangeListener(checkListener.value)
        }
    }

    override fun setBody(body: Boolean?) {
        super.setBody(body)
        binding?.switchButton?.let { switch ->
            switch.setOnCheckedChangeListener(null)
            // A null body shows the switch as off.
            switch.isChecked = body ?: false
            switch.setOnCheckedChangeListener(checkListener.value)
        }
    }

    override fun getBindingClass() = ItemShieldHeaderBinding::class.java
}
