/*
 * Gson-mapped holder for share data (URL, picture, title, description and type), each field bound
 * to its own snake_case JSON key by its annotation.
 */
package cn.daltefen.paper.ui.web.js.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 分享bean
 */
public class ShareBean {

    @SerializedName("share_url")
    public String shareUrl;
    @SerializedName("share_pic")
    public String sharePic;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_des")
    public String shareDes;
    @SerializedName("share_type")
    public String shareType;
}
