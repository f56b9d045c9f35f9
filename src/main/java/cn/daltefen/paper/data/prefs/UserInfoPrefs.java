/*
 * Keeps a UserInfo as a single Gson JSON string in the user.prop file. Saving and clearing both go
 * through storeUserInfo, and clearing writes an empty string that getUserInfo reads back as null.
 */
package cn.daltefen.paper.data.prefs;

import android.text.TextUtils;

import cn.daltefen.paper.bean.UserInfo;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

/**
 * 用户信息本地存储
 */
public class UserInfoPrefs {

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(UserInfo userInfo) {
        storeUserInfo(userInfo);
    }

    /**
     * 清除用户信息
     */
    public static void clearUserInfo() {
        storeUserInfo(null);
    }

    public static synchronized void storeUserInfo(UserInfo userInfo) {
        SPUtils spUtils = SPUtils.getInstance("user.prop");
        String jsonString = "";
        if (userInfo != null) {
            jsonString = new Gson().toJson(userInfo);
        }
        // Passes isCommit true, so the value is written to disk with commit() before the call
        // returns.
        spUtils.put("user_info", jsonString, true);
    }

    /**
     * 获取用户信息
     *
     * @return null if nothing is stored
     */
    public static synchronized UserInfo getUserInfo() {
        SPUtils spUtils = SPUtils.getInstance("user.prop");
        String userInfoJson = spUtils.getString("user_info");
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty(userInfoJson)) {
            userInfo = new Gson().fromJson(userInfoJson, UserInfo.class);
        }
        return userInfo;
    }
}
