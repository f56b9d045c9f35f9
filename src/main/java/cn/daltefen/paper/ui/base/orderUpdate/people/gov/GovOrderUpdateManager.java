/*
 * Lazily created singleton of the shared user order-update manager used by the gov views.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.gov;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.BaseUserOrderUpdateManager;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;

public class GovOrderUpdateManager extends BaseUserOrderUpdateManager {

    protected static volatile GovOrderUpdateManager instance;

    /**
     * Private so that getInstance is the only way in; it registers with UserManager and reads the
     * push setting once, at creation.
     */
    private GovOrderUpdateManager() {
        UserManager.addStateListener(this);
        pushEnabled = PushSettings.isPushEnabled();
    }

    /**
     * Double-checked locking; volatile on instance ensures the second thread sees a fully built
     * object.
     */
    public static GovOrderUpdateManager getInstance() {
        if (instance == null) {
            synchronized (GovOrderUpdateManager.class) {
                if (instance == null) {
                    instance = new GovOrderUpdateManager();
                }
            }
        }
        return instance;
    }
}
