/*
 * Keeps one order-update manager for the Paike views, built lazily and shared by all of them.
 * Construction registers it as a login-state listener and snapshots whether push is currently
 * enabled.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.paike;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.BaseUserOrderUpdateManager;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;

public class PaikeOrderUpdateController extends BaseUserOrderUpdateManager {

    // singleton instance
    protected static volatile PaikeOrderUpdateController instance;

    private PaikeOrderUpdateController() {
        UserManager.addStateListener(this);
        pushEnabled = PushSettings.isPushEnabled();
    }

    /**
     * The volatile field plus a locked re-check means only one instance is built, even under
     * concurrent first calls.
     */
    public static PaikeOrderUpdateController getInstance() {
        if (instance == null) {
            synchronized (PaikeOrderUpdateController.class) {
                if (instance == null) {
                    instance = new PaikeOrderUpdateController();
                }
            }
        }
        return instance;
    }
}
