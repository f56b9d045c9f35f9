/*
 * Uses the order-update prompt's checks with a course layout, and additionally dismisses itself in
 * onStart when the recommend push setting is already enabled.
 */
package cn.daltefen.paper.ui.dialog.push;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;

public class CourseNotificationPermissionDialog extends OrderUpdateNotificationPermissionDialog {

    @Override
    public void onStart() {
        super.onStart();
        if (PushSettings.isRecommendPushEnabled()) {
            //弹框的时候如果权限已开启，关闭弹框
            dismiss();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_course_alter_permission_notification;
    }
}
