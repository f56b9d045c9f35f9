/*
 * Maps user-type codes to Chinese display labels.
 */
package cn.daltefen.paper.util.cache2;

import android.text.TextUtils;

public class UserTypeUtils {

    /**
     * Codes "0" to "3" map to fixed labels, for example "2" gives "政务"; null, empty or any other
     * code gives an empty string.
     */
    public static String userTypeName(String userType) {
        String typeName = "";
        if (!TextUtils.isEmpty(userType)) {
            switch (userType) {
                case "0":
                    typeName = "湃客";
                    break;
                case "1":
                    typeName = "媒体";
                    break;
                case "2":
                    typeName = "政务";
                    break;
                case "3":
                    typeName = "普通用户";
                default:
                    break;
            }
        }
        return typeName;
    }

}
