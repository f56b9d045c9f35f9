/*
 * Shows a dialog that asks the user to turn on notifications. Attaching the dialog records in
 * AppConfig that it has been shown. onCreate applies the dialog style. initView wires two text
 * views: the second opens the notification settings through ClipboardUtils, and both close the
 * dialog.
 */
package cn.daltefen.paper.push

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogAlterPermissionNotificationBinding
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.config.AppConfig

class NotificationPermissionSettingDialog : VBCompatDialog<DialogAlterPermissionNotificationBinding>() {

    companion object {
        fun create() = NotificationPermissionSettingDialog()

        /**
         * Alias for create(); both return a new instance with no arguments.
         */
        fun newInstance() = create()
    }

    override fun getBindingClass(): Class<DialogAlterPermissionNotificationBinding> {
        return DialogAlterPermissionNotificationBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.dialog_alter_permission_notification
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag is set on attach, so it is recorded even when no button is ever tapped.
        AppConfig.setNotificationDialogShown(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called here.
        setStyle(STYLE_NORMAL, R.style.NotificationPermissionDialog)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If binding is null, no click listeners are attached.
        binding?.apply {
            secondTextView.setOnClickListener {
                ClipboardUtils.openNotificationSetting(it.context)
                // Allowing state loss avoids an exception when state has already been saved.
                dismissAllowingStateLoss()
            }
            firstTextView.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
