/*
 * Notification prompt that dismisses itself in onStart whenever the recommend push setting already
 * reports enabled.
 */
package cn.daltefen.paper.ui.dialog.push;

import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;

public class RecNotificationPermissionDialog extends BaseNotificationPermissionDialog {

    @Override
    public void onStart() {
        super.onStart();
        if (PushSettings.isRecommendPushEnabled()) {
            //弹框的时候如果权限已开启，关闭弹框
            dismiss();
        }
    }

}
