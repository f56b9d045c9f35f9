package cn.daltefen.paper.prefs;

import cn.daltefen.network.response.body.WelcomeInfoBody;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.config.AppConfig;

// HomeChildFirstFragment's solar-term skin prompt: the stored welcome info and skin settings.
public class WelcomeHelper {
    public static String getSkinConfig() {
        return AppConfig.getSkinSwitchValue();
    }

    public static WelcomeInfoBody getWelcomeInfo() {
        return AppConfig.getWelcomeInfo();
    }

    public static boolean isSkinDialogShown() {
        return AppSettings.isSolarTermSkinShown();
    }
}
