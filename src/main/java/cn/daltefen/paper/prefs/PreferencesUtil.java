package cn.daltefen.paper.prefs;

import cn.daltefen.paper.app.BaseSpApp;

// The pay type the user last chose on the order screen (BasePaymentOfOrderActivity): 1 or 2.
public final class PreferencesUtil {

    private PreferencesUtil() {
    }

    public static void savePayType(int type) {
        BaseSpApp.setPayType(type);
    }

    public static int loadPayType() {
        return BaseSpApp.getPayType();
    }
}
