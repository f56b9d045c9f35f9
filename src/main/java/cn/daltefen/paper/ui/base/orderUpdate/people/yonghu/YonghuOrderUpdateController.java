/*
 * Supplies the lone order-update manager for the Yonghu views, constructed on first access. The
 * constructor subscribes it to login-state changes and copies the current push setting into the
 * inherited pushEnabled field.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.yonghu;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.BaseUserOrderUpdateManager;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;

public class YonghuOrderUpdateController extends BaseUserOrderUpdateManager {

    // singleton instance
    protected static volatile YonghuOrderUpdateController instance;

    private YonghuOrderUpdateController() {
        UserManager.addStateListener(this);
        pushEnabled = PushSettings.isPushEnabled();
    }

    /**
     * Reading the volatile field outside the lock lets later calls skip synchronization once the
     * instance exists.
     */
    public static YonghuOrderUpdateController getInstance() {
        if (instance == null) {
            synchronized (YonghuOrderUpdateController.class) {
                if (instance == null) {
                    instance = new YonghuOrderUpdateController();
                }
            }
        }
        return instance;
    }

}
