/*
 * Builds the prompt asking the user to turn notifications on. The ok view opens the notification
 * settings through ClipboardUtils.openNotificationSettings, and the cancel view dismisses the
 * dialog. Touching outside the dialog does not close it. Subclasses add a check in onStart and may
 * swap the layout through getLayoutRes.
 */
package cn.daltefen.paper.ui.dialog.push;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.common.BaseCommonDialog;
import cn.daltefen.paper.util.ClipboardUtils;

/**
 * @description 提示用户手动开启通知权限对话框
 */
public class BaseNotificationPermissionDialog extends BaseCommonDialog {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PaperDialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(getLayoutRes());
        dialog.setCanceledOnTouchOutside(false);
        //确定
        View tOk = dialog.findViewById(R.id.ok);
        // Both views are looked up by id and may be absent; a layout without one of them just
        // leaves that action unwired.
        if (tOk != null) {
            tOk.setOnClickListener(this::onOkClicked);
        }
        View tCancel = dialog.findViewById(R.id.cancel);
        if (tCancel != null) {
            tCancel.setOnClickListener(v -> onCancelClicked(dialog, v));
        }
        dialog.show();
        return dialog;
    }

    private void onOkClicked(View view) {
        ClipboardUtils.openNotificationSettings(context);
    }

    private static void onCancelClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Overridden to reuse the same button wiring with another layout, which must keep the ok and
     * cancel ids for the clicks to work.
     */
    protected int getLayoutRes() {
        return R.layout.dialog_alter_permission_notification;
    }
}
