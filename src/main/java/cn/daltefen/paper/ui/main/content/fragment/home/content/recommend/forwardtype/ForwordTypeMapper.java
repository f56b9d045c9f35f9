/*
 * Maps an item's attention forward-type string to a code: "1" and "2" give "1", "7" and "8" give
 * "3", "9" gives "4", and "10" gives "2".
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.forwardtype;

import android.text.TextUtils;

import cn.daltefen.paper.bean.ListContObject;

public class ForwordTypeMapper {
    public static String forwordTypeToCode(ListContObject item) {
        // getAttentionInfo must not be null here. A null or unlisted type falls through to an
        // empty code.
        String type = item.getAttentionInfo().getForwordType();
        String code = "";

        if (TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) {
            code = "1";
        } else if (TextUtils.equals(type, "7") || TextUtils.equals(type, "8")) {
            code = "3";
        } else if (TextUtils.equals(type, "9")) {
            code = "4";
        } else if (TextUtils.equals(type, "10")) {
            code = "2";
        }
        return code;
    }
}
