/*
 * Maps a power type code of "0", "1" or "2" to its localized name from string resources. A null or
 * empty value, or any other code, gives an empty string.
 */
package cn.daltefen.paper.util.ui;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;

public class PowerNameUtils {

    public static String getPowerName(String powerType) {
        if (TextUtils.isEmpty(powerType)) {
            return "";
        }
        switch (powerType) {
            case "0":
                return PaperApp.appContext.getString(R.string.power_name_paike);
            case "1":
                return PaperApp.appContext.getString(R.string.power_name_media);
            case "2":
                return PaperApp.appContext.getString(R.string.power_name_gov);
            default:
                return "";
        }
    }
}
