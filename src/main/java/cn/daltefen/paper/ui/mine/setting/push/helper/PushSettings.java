package cn.daltefen.paper.ui.mine.setting.push.helper;

import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PushSwitchBean;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * The push switches: the system notification permission plus the user's news ("newsOpen") and
 * interaction ("interactionOpen") switches kept on the server and cached in {@link PaperApp}.
 * Order updates and subscriptions are pushed through the interaction switch.
 */
public final class PushSettings {

    private static final String NEWS_SWITCH = "newsOpen";
    private static final String INTERACTION_SWITCH = "interactionOpen";

    /** Result of {@link #requestNotification(Callback)}. */
    public interface Callback {
        void onGranted();

        void onDenied();
    }

    private PushSettings() {
    }

    /** Records the notification permission as last seen. */
    public static void init() {
        PaperApp.setOldPushNotification(isNotificationEnabled());
    }

    /** Whether the system lets the app show notifications. */
    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(PaperApp.appContext).areNotificationsEnabled();
    }

    /** Whether order updates can reach the user. */
    public static boolean isPushEnabled() {
        return isOrderUpdatePushEnabled();
    }

    public static boolean isOrderUpdatePushEnabled() {
        return isInteractionPushEnabled();
    }

    public static boolean isInteractionPushEnabled() {
        return isNotificationEnabled() && PaperApp.getIntPushNotification();
    }

    public static boolean isRecommendPushEnabled() {
        return isNotificationEnabled() && PaperApp.getRecPushNotification();
    }

    /** The local state sent with the switch query: "1" when notifications are allowed. */
    public static String getSwitchParams() {
        return isNotificationEnabled() ? "1" : "0";
    }

    /** A switch shows on only when the server has it open and notifications are allowed. */
    public static boolean isSwitchOn(PushSwitchBean bean) {
        return isNotificationEnabled() && PaperCheckUtils.isPushOpenFlag(bean);
    }

    /** Caches the server state of the switch, then runs onSynced. */
    public static void syncSwitchState(PushSwitchBean bean, Runnable onSynced) {
        cacheSwitch(bean.getName(), PaperCheckUtils.isPushOpenFlag(bean));
        if (onSynced != null) {
            onSynced.run();
        }
    }

    /** Turns the interaction switch on at the server. */
    public static void requestNotification(Callback callback) {
        ApiClient.getInstance().userPushSwitch(INTERACTION_SWITCH, "1")
                .compose(RxCacheUtils.<BaseInfo>applySchedulers())
                .subscribe(info -> {
                    if (PaperCheckUtils.isResultSuccess(info)) {
                        cacheSwitch(INTERACTION_SWITCH, true);
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                }, error -> callback.onDenied());
    }

    /**
     * Sends each change of the button to the server. Turning a switch on while notifications are
     * blocked opens the system setting instead. The hint shows while any switch is on.
     */
    public static void bindSwitchListener(SwitchButton button, PushSwitchBean bean, View failedHint, View space) {
        button.setOnCheckedChangeListener((view, checked) -> {
            if (checked && !isNotificationEnabled()) {
                button.setCheckedImmediatelyNoEvent(false);
                ClipboardUtils.openNotificationSetting(button.getContext());
                return;
            }
            String name = bean.getName();
            ApiClient.getInstance().userPushSwitch(name, checked ? "1" : "0")
                    .compose(RxCacheUtils.<BaseInfo>applySchedulers())
                    .subscribe(info -> {
                        if (PaperCheckUtils.isResultSuccess(info)) {
                            cacheSwitch(name, checked);
                            boolean anyOn = PaperApp.getRecPushNotification() || PaperApp.getIntPushNotification();
                            failedHint.setVisibility(anyOn ? View.VISIBLE : View.GONE);
                            space.setVisibility(anyOn ? View.GONE : View.VISIBLE);
                        } else {
                            button.setCheckedImmediatelyNoEvent(!checked);
                        }
                    }, error -> button.setCheckedImmediatelyNoEvent(!checked));
        });
    }

    /** The news switch as last cached, for the main push switch of the settings page. */
    public static PushSwitchBean getPushSwitchBean() {
        return new PushSwitchBean(NEWS_SWITCH, PaperApp.getRecPushNotification() ? "1" : "0");
    }

    private static void cacheSwitch(String name, boolean open) {
        if (NEWS_SWITCH.equals(name)) {
            PaperApp.setRecPushNotification(open);
        } else if (INTERACTION_SWITCH.equals(name)) {
            PaperApp.setIntPushNotification(open);
        }
    }
}
