/*
 * Holds the single order-update manager shared by the media views, created on first use. Creating
 * it subscribes it to login-state changes and stores the push setting as it stands at that moment.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.media;

import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.base.orderUpdate.people.base.BaseUserOrderUpdateManager;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;

public class MediaOrderUpdateController extends BaseUserOrderUpdateManager {

    // singleton instance
    protected static volatile MediaOrderUpdateController instance;

    private MediaOrderUpdateController() {
        UserManager.addStateListener(this);
        pushEnabled = PushSettings.isPushEnabled();
    }

    /**
     * The second null check inside the lock stops two racing threads from both building an
     * instance.
     */
    public static MediaOrderUpdateController getInstance() {
        if (instance == null) {
            synchronized (MediaOrderUpdateController.class) {
                if (instance == null) {
                    instance = new MediaOrderUpdateController();
                }
            }
        }
        return instance;
    }
}
