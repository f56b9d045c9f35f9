/*
 * Gson-mapped holder for an applet id and path, each read from the JSON key of the same name.
 */
package cn.daltefen.paper.ui.web.js.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 小程序bean
 */
public class AppletBean {

    @SerializedName("appletId")
    public String appletId;
    @SerializedName("appletPath")
    public String appletPath;
}
